/*
 * Reads settings_version and chooses a builder: version 3 uses SettingsV3Transform and any other
 * number uses DefaultSettingsTransform. getInt throws JSONException when the key is missing or its
 * value is not a number.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsParser {

  public final SettingsContext settingsCache;

  public SettingsParser(SettingsContext settingsCache) {
    this.settingsCache = settingsCache;
  }

  public Settings parse(JSONObject settingsJson) throws JSONException {
    int settingsVersion = settingsJson.getInt("settings_version");
    return (settingsVersion != 3 ? new DefaultSettingsTransform() : new SettingsV3Transform())
        .buildSettings(settingsCache, settingsJson);
  }
}
