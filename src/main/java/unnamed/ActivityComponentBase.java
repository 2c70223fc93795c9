/*
 * Declares what an activity component must provide: one inject method per activity screen, the set
 * of view-model factories, and a builder for fragment components. ActivityComponentManager builds
 * one of these per activity and hands it out through generatedComponent. Each activity's inject
 * then calls its own method, as CreateReportActivity does with injectCreateReportActivity.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.midelia.auditing.ui.add_project.AddProjectActivity;
import com.midelia.auditing.ui.add_snag.AddSnagActivity;
import com.midelia.auditing.ui.common_setup.CommonSetupActivity;
import com.midelia.auditing.ui.company_setting.CompanySettingActivity;
import com.midelia.auditing.ui.create_report.CreateReportActivity;
import com.midelia.auditing.ui.crud_common_setup.CrudCommonSetupActivity;
import com.midelia.auditing.ui.custom_setting.CustomSettingActivity;
import com.midelia.auditing.ui.date_setting.DateSettingActivity;
import com.midelia.auditing.ui.general_setting.GeneralSettingActivity;
import com.midelia.auditing.ui.image_view.ImageViewActivity;
import com.midelia.auditing.ui.imagemarkup.ImageMarkUpActivity;
import com.midelia.auditing.ui.intro.IntroActivity;
import com.midelia.auditing.ui.main.MainActivity;
import com.midelia.auditing.ui.other_apps.OtherAppsActivity;
import com.midelia.auditing.ui.project_details.ProjectDetailsActivity;
import com.midelia.auditing.ui.report_detail_setting.ReportDetailSettingActivity;
import com.midelia.auditing.ui.report_setting.ReportSettingActivity;
import com.midelia.auditing.ui.signature.SignatureActivity;
import com.midelia.auditing.ui.splash.SplashActivity;
import com.midelia.auditing.ui.themes.ThemesActivity;
import com.midelia.auditing.ui.webview.WebViewActivity;

import java.util.Set;

/**
 * The component of one activity: sets each screen's members and gives the view-model factory of
 * the screens whose view models come from the factory map.
 */
public abstract class ActivityComponentBase implements InjectableComponent {

  /**
   * Each inject method takes exactly one activity type, so adding a screen means adding a method
   * here and calling it from that activity's inject.
   */
  public abstract void injectAddProjectActivity(AddProjectActivity activity);

  public abstract void injectAddSnagActivity(AddSnagActivity activity);

  public abstract void injectCommonSetupActivity(CommonSetupActivity activity);

  public abstract void injectCompanySettingActivity(CompanySettingActivity activity);

  public abstract void injectCreateReportActivity(CreateReportActivity activity);

  public abstract void injectCrudCommonSetupActivity(CrudCommonSetupActivity activity);

  public abstract void injectCustomSettingActivity(CustomSettingActivity activity);

  public abstract void injectDateSettingActivity(DateSettingActivity activity);

  public abstract void injectGeneralSettingActivity(GeneralSettingActivity activity);

  public abstract void injectImageMarkUpActivity(ImageMarkUpActivity activity);

  public abstract void injectImageViewActivity(ImageViewActivity activity);

  public abstract void injectIntroActivity(IntroActivity activity);

  public abstract void injectMainActivity(MainActivity activity);

  public abstract void injectOtherAppsActivity(OtherAppsActivity activity);

  public abstract void injectProjectDetailsActivity(ProjectDetailsActivity activity);

  public abstract void injectReportDetailSettingActivity(ReportDetailSettingActivity activity);

  public abstract void injectReportSettingActivity(ReportSettingActivity activity);

  public abstract void injectSignatureActivity(SignatureActivity activity);

  public abstract void injectSplashActivity(SplashActivity activity);

  public abstract void injectThemesActivity(ThemesActivity activity);

  public abstract void injectWebViewActivity(WebViewActivity activity);

  /**
   * Factories for the screens whose view models come from the factory map; being a Set, it gives
   * no order among them.
   */
  public abstract Set<ViewModelProvider.Factory> getModelItems();

  /**
   * Fragment component builders are taken from here, so each one belongs to a particular
   * activity's component.
   */
  public abstract FragmentBuilderInterface fragmentBuilder();
}
