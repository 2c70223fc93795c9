package unnamed;

import java.util.List;

/**
 * Data access for Settings rows (name, value).
 */
public abstract class BaseSettingsDao extends RowIdResolver<Setting> {
    public abstract List<Long> insertAll(List<Setting> settings);

    public abstract List<Setting> getAllSettings();

    public abstract List<Setting> getSettingsByNames(List<String> names);

    public abstract void updateValueByName(String name, String value);

    public abstract void deleteAll();
}
