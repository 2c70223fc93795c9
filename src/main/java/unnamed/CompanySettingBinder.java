/*
 * Declares one callback that binds settings onto a CompanySettingActivity.
 */
package unnamed;

import com.midelia.auditing.ui.company_setting.CompanySettingActivity;

public interface CompanySettingBinder {

    void bindSettings(CompanySettingActivity activity);
}
