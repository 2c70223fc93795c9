package com.midelia.auditing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MainActivityBinding;
import unnamed.ItemBinding;
import unnamed.DateSettingBinding;
import unnamed.CoverColorBinding;
import unnamed.MoreBinding;
import unnamed.ReportDetailSettingBinding;
import unnamed.ReportSettingActivityBinding;
import unnamed.OtherAppsBinding2;
import unnamed.OtherAppsItemBinding;
import unnamed.ProjectItemBinding;
import unnamed.ProjectDetailsBinding;
import unnamed.ReportDetailSettingBinding2;
import unnamed.ReportDetailSettingBinding3;
import unnamed.GeneralSettingContentBinding;
import unnamed.GeneralSettingActivityBinding;
import unnamed.AddProjectBinding2;
import unnamed.ImageMarkUpToolsBinding;
import unnamed.SettingItemBinding;
import unnamed.SettingItemBinding2;
import unnamed.SettingItemDetailBinding;
import unnamed.CreateReportBinding2;
import unnamed.MoreBinding3;
import unnamed.MoreBinding4;
import unnamed.SnagItemBinding;
import unnamed.SnagBinding;
import unnamed.SnagCommentItemBinding;
import unnamed.SnagMediaItemBinding;
import unnamed.SnagPhotoBinding;
import unnamed.AddSnagBinding;
import unnamed.AddSnagActivityBinding;
import unnamed.CommonSetupActivityBinding;
import unnamed.CompanySettingActivityBinding;
import unnamed.CreateReportActivityBinding;
import unnamed.CrudCommonActivityBinding;
import unnamed.CustomSettingActivityBinding;
import unnamed.SplashActivityBinding;
import unnamed.ThemesActivityBinding;
import unnamed.WebViewActivityBinding;
import unnamed.SignatureActivityBinding;
import unnamed.ReportSettingBinding;
import unnamed.DateSettingActivityBinding;
import unnamed.ImageMarkupActivityBinding;
import unnamed.ImageViewBinding;
import unnamed.CommonItemBinding;
import unnamed.CrudCommonItemBinding;
import unnamed.LocationItemBinding;
import unnamed.ThemeItemBinding;
import unnamed.AddProjectContentBinding;
import unnamed.AddSnagContentBinding;
import unnamed.CommonSetupContentBinding;
import unnamed.CompanySettingContentBinding;
import unnamed.CreateReportContentBinding;
import unnamed.CrudCommonContentBinding;
import unnamed.CustomSettingBinding;
import unnamed.OtherAppContentBinding;
import unnamed.SignatureContentBinding;
import unnamed.ThemeContentBinding;
import unnamed.WebViewContentBinding;
import unnamed.AddLocationFragmentBinding;
import unnamed.BottomPickerFragmentBinding;
import unnamed.ImageOpsFragmentBinding;
import unnamed.LocationBinding;
import unnamed.ProjectFragmentBinding;
import unnamed.ReportFragmentBinding;
import unnamed.SettingFragmentBinding;
import unnamed.AppSettingsBinding;
import unnamed.SettingBinding;
import unnamed.AuditorDetailsBinding;
import unnamed.ClientDetailsBinding;
import unnamed.CommonSetupBinding;
import unnamed.HelpSupportBinding;
import unnamed.MoreIncludeBinding;
import unnamed.PriorityBinding;
import unnamed.AddProjectBinding3;
import unnamed.ReportAssignToBinding;
import unnamed.CreateReportBinding3;
import unnamed.CreateReportBinding4;
import unnamed.ReportFormatBinding;
import unnamed.ReportInfoBinding;
import unnamed.ReportLocationBinding;
import unnamed.ReportPriorityBinding;
import unnamed.ReportSortOrderBinding;
import unnamed.ReportStatusBinding;
import unnamed.AppVersionBinding;
import unnamed.SettingCustomBinding;
import unnamed.MoreItemBinding;
import unnamed.SettingHelpBinding;
import unnamed.SettingLanguageBinding;
import unnamed.SettingOtherAppBinding;
import unnamed.SettingRateUsBinding;
import unnamed.SettingReportBinding;
import unnamed.SettingVisitBinding;
import unnamed.TagBinding;
import unnamed.IntroLayout1Binding;
import unnamed.TwoLineItemBinding;
import unnamed.IntroLayout3Binding;
import unnamed.TextPairBinding;
import unnamed.IntroLayout5Binding;
import unnamed.ItemRecordNotFoundBinding;
import unnamed.ProgressDialogBinding;
import unnamed.ReportDetailSettingBindingImpl;

/**
 * Maps Android layout resource ids to their generated binding classes for this module. Three
 * tables must stay in step: the local indices below, INTERNAL_LAYOUT_ID_LOOKUP, and
 * LayoutTags.LAYOUT_TAG_TO_ID. Each layout also needs a matching case in getDataBinder. A layout
 * added to only some of them either returns null from getDataBinder or is found by getLayoutId and
 * then rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 101 with no gaps, in alphabetical order of layout name. Zero is
   * never used, because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
   * as "not a layout of this module". Inserting a layout in the middle shifts every later index.
   * It can also move a layout across the 50 and 100 boundaries that split the switches in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDPROJECT = 1;

  private static final int LAYOUT_ACTIVITYADDSNAG = 2;

  private static final int LAYOUT_ACTIVITYCOMMONSETUP = 3;

  private static final int LAYOUT_ACTIVITYCOMPANYSETTING = 4;

  private static final int LAYOUT_ACTIVITYCREATEREPORT = 5;

  private static final int LAYOUT_ACTIVITYCRUDCOMMON = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMSETTING = 7;

  private static final int LAYOUT_ACTIVITYDATESETTING = 8;

  private static final int LAYOUT_ACTIVITYGENERALSETTING = 9;

  private static final int LAYOUT_ACTIVITYIMAGEMARKUP = 10;

  private static final int LAYOUT_ACTIVITYIMAGEVIEW = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYOTHERAPP = 13;

  private static final int LAYOUT_ACTIVITYPROJECTDETAILS = 14;

  private static final int LAYOUT_ACTIVITYREPORTDETAILSETTING = 15;

  private static final int LAYOUT_ACTIVITYREPORTSETTING = 16;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYTHEMES = 19;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 20;

  /**
   * Indices 21 to 30 cover the adapter_ layouts. Like every index up to 50, they are handled by
   * the first switch in getDataBinder.
   */
  private static final int LAYOUT_ADAPTERCOMMONITEM = 21;

  private static final int LAYOUT_ADAPTERCRUDCOMMON = 22;

  private static final int LAYOUT_ADAPTERLOCATION = 23;

  private static final int LAYOUT_ADAPTEROTHERAPPS = 24;

  private static final int LAYOUT_ADAPTERPDFLIST = 25;

  private static final int LAYOUT_ADAPTERPROJECT = 26;

  private static final int LAYOUT_ADAPTERSNAG = 27;

  private static final int LAYOUT_ADAPTERSNAGCOMMENTITEM = 28;

  private static final int LAYOUT_ADAPTERSNAGMEDIAITEM = 29;

  private static final int LAYOUT_ADAPTERTHEME = 30;

  private static final int LAYOUT_CONTENTADDPROJECT = 31;

  private static final int LAYOUT_CONTENTADDSNAG = 32;

  private static final int LAYOUT_CONTENTCOMMONSETUP = 33;

  private static final int LAYOUT_CONTENTCOMPANYSETTING = 34;

  private static final int LAYOUT_CONTENTCREATEREPORT = 35;

  private static final int LAYOUT_CONTENTCRUDCOMMON = 36;

  private static final int LAYOUT_CONTENTCUSTOMSETTING = 37;

  private static final int LAYOUT_CONTENTDATESETTING = 38;

  private static final int LAYOUT_CONTENTGENERALSETTING = 39;

  private static final int LAYOUT_CONTENTIMAGEMARKUP = 40;

  private static final int LAYOUT_CONTENTOTHERAPP = 41;

  private static final int LAYOUT_CONTENTREPORTDETAILSETTING = 42;

  private static final int LAYOUT_CONTENTREPORTISSUEDETAILSETTING = 43;

  private static final int LAYOUT_CONTENTREPORTPROJECTDETAILSETTING = 44;

  private static final int LAYOUT_CONTENTREPORTSETTING = 45;

  private static final int LAYOUT_CONTENTSIGNATURE = 46;

  private static final int LAYOUT_CONTENTTHEME = 47;

  private static final int LAYOUT_CONTENTWEBVIEW = 48;

  /**
   * Indices 49 and 50 are the last two handled by the first switch in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTADDLOCATION = 49;

  private static final int LAYOUT_FRAGMENTBOTTOMPICKER = 50;

  /**
   * Index 51 is the first one handled by the second switch in getDataBinder. That switch is
   * entered only when the index is greater than 50. An index at or below 50 with no case in the
   * first switch would fall through every block and return null.
   */
  private static final int LAYOUT_FRAGMENTCOVERCOLOR = 51;

  private static final int LAYOUT_FRAGMENTIMAGEOPS = 52;

  private static final int LAYOUT_FRAGMENTLOCATION = 53;

  private static final int LAYOUT_FRAGMENTMORE = 54;

  private static final int LAYOUT_FRAGMENTPROJECT = 55;

  private static final int LAYOUT_FRAGMENTREPORT = 56;

  private static final int LAYOUT_FRAGMENTSETTING = 57;

  private static final int LAYOUT_FRAGMENTSNAG = 58;

  private static final int LAYOUT_INCAPPSETTINGS = 59;

  private static final int LAYOUT_INCASSIGNTO = 60;

  private static final int LAYOUT_INCAUDITORDETAILS = 61;

  private static final int LAYOUT_INCCLIENTDETAILS = 62;

  private static final int LAYOUT_INCCOMMONSETUP = 63;

  private static final int LAYOUT_INCFEEDACK = 64;

  private static final int LAYOUT_INCHELPSUPPORT = 65;

  private static final int LAYOUT_INCISSUEDESCRIPTION = 66;

  private static final int LAYOUT_INCISSUETITLE = 67;

  private static final int LAYOUT_INCMORE = 68;

  private static final int LAYOUT_INCPRIORITY = 69;

  private static final int LAYOUT_INCPROJECTDETAILS = 70;

  private static final int LAYOUT_INCREPASSIGNTO = 71;

  private static final int LAYOUT_INCREPDATERANGE = 72;

  private static final int LAYOUT_INCREPFILTER = 73;

  private static final int LAYOUT_INCREPFORMAT = 74;

  private static final int LAYOUT_INCREPINFO = 75;

  private static final int LAYOUT_INCREPLOCATION = 76;

  private static final int LAYOUT_INCREPPRIORITY = 77;

  private static final int LAYOUT_INCREPSORTORDER = 78;

  private static final int LAYOUT_INCREPSTATUS = 79;

  private static final int LAYOUT_INCREPTAG = 80;

  private static final int LAYOUT_INCSETTINGAPPVERSION = 81;

  private static final int LAYOUT_INCSETTINGCUSTOM = 82;

  private static final int LAYOUT_INCSETTINGFEEDBACK = 83;

  private static final int LAYOUT_INCSETTINGHELP = 84;

  private static final int LAYOUT_INCSETTINGHTU = 85;

  private static final int LAYOUT_INCSETTINGLANGUAGE = 86;

  private static final int LAYOUT_INCSETTINGOTHERAPP = 87;

  private static final int LAYOUT_INCSETTINGRATEUS = 88;

  private static final int LAYOUT_INCSETTINGREPORT = 89;

  private static final int LAYOUT_INCSETTINGVISIT = 90;

  private static final int LAYOUT_INCSNAGDETAILS = 91;

  private static final int LAYOUT_INCSNAGPHOTO = 92;

  private static final int LAYOUT_INCSTATUS = 93;

  private static final int LAYOUT_INCTAG = 94;

  private static final int LAYOUT_INTROLAYOUT1 = 95;

  private static final int LAYOUT_INTROLAYOUT2 = 96;

  private static final int LAYOUT_INTROLAYOUT3 = 97;

  private static final int LAYOUT_INTROLAYOUT4 = 98;

  private static final int LAYOUT_INTROLAYOUT5 = 99;

  private static final int LAYOUT_ITEMRECORDNOTFOUND = 100;

  /**
   * Index 101 is the only one above 100, so it alone is handled by the third switch. Any layout
   * added after it needs its case placed in that third block.
   */
  private static final int LAYOUT_PROGRESSDIALOG = 101;

  // Maps resource layout ids to the local 1-based indices used in the switches below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(101);

  static {
    // Keys are R.layout ids and values are the local indices above. put replaces an earlier value
    // for the same key, so each layout id must appear once. The 101 passed to the SparseIntArray
    // constructor is only an initial capacity, not a limit.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_add_project, LAYOUT_ACTIVITYADDPROJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_add_snag, LAYOUT_ACTIVITYADDSNAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_common_setup, LAYOUT_ACTIVITYCOMMONSETUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_company_setting, LAYOUT_ACTIVITYCOMPANYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_create_report, LAYOUT_ACTIVITYCREATEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_crud_common, LAYOUT_ACTIVITYCRUDCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_custom_setting, LAYOUT_ACTIVITYCUSTOMSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_date_setting, LAYOUT_ACTIVITYDATESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_general_setting, LAYOUT_ACTIVITYGENERALSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_image_markup, LAYOUT_ACTIVITYIMAGEMARKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_image_view, LAYOUT_ACTIVITYIMAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_other_app, LAYOUT_ACTIVITYOTHERAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_project_details, LAYOUT_ACTIVITYPROJECTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_report_detail_setting, LAYOUT_ACTIVITYREPORTDETAILSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_report_setting, LAYOUT_ACTIVITYREPORTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_themes, LAYOUT_ACTIVITYTHEMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.adapter_common_item, LAYOUT_ADAPTERCOMMONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.adapter_crud_common, LAYOUT_ADAPTERCRUDCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.adapter_location, LAYOUT_ADAPTERLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.adapter_other_apps, LAYOUT_ADAPTEROTHERAPPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.adapter_pdf_list, LAYOUT_ADAPTERPDFLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.adapter_project, LAYOUT_ADAPTERPROJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.adapter_snag, LAYOUT_ADAPTERSNAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.adapter_snag_comment_item, LAYOUT_ADAPTERSNAGCOMMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.adapter_snag_media_item, LAYOUT_ADAPTERSNAGMEDIAITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.adapter_theme, LAYOUT_ADAPTERTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_add_project, LAYOUT_CONTENTADDPROJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_add_snag, LAYOUT_CONTENTADDSNAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_common_setup, LAYOUT_CONTENTCOMMONSETUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_company_setting, LAYOUT_CONTENTCOMPANYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_create_report, LAYOUT_CONTENTCREATEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_crud_common, LAYOUT_CONTENTCRUDCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_custom_setting, LAYOUT_CONTENTCUSTOMSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_date_setting, LAYOUT_CONTENTDATESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_general_setting, LAYOUT_CONTENTGENERALSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_image_markup, LAYOUT_CONTENTIMAGEMARKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_other_app, LAYOUT_CONTENTOTHERAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_report_detail_setting, LAYOUT_CONTENTREPORTDETAILSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_report_issue_detail_setting, LAYOUT_CONTENTREPORTISSUEDETAILSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_report_project_detail_setting, LAYOUT_CONTENTREPORTPROJECTDETAILSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_report_setting, LAYOUT_CONTENTREPORTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_signature, LAYOUT_CONTENTSIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_theme, LAYOUT_CONTENTTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.content_web_view, LAYOUT_CONTENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.fragment_add_location, LAYOUT_FRAGMENTADDLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.fragment_bottom_picker, LAYOUT_FRAGMENTBOTTOMPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.fragment_cover_color, LAYOUT_FRAGMENTCOVERCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.fragment_image_ops, LAYOUT_FRAGMENTIMAGEOPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.fragment_project, LAYOUT_FRAGMENTPROJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.fragment_snag, LAYOUT_FRAGMENTSNAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_app_settings, LAYOUT_INCAPPSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_assign_to, LAYOUT_INCASSIGNTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_auditor_details, LAYOUT_INCAUDITORDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_client_details, LAYOUT_INCCLIENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_common_setup, LAYOUT_INCCOMMONSETUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_feedack, LAYOUT_INCFEEDACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_help_support, LAYOUT_INCHELPSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_issue_description, LAYOUT_INCISSUEDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_issue_title, LAYOUT_INCISSUETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_more, LAYOUT_INCMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_priority, LAYOUT_INCPRIORITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_project_details, LAYOUT_INCPROJECTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_rep_assign_to, LAYOUT_INCREPASSIGNTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_rep_date_range, LAYOUT_INCREPDATERANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_rep_filter, LAYOUT_INCREPFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_rep_format, LAYOUT_INCREPFORMAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_rep_info, LAYOUT_INCREPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_rep_location, LAYOUT_INCREPLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_rep_priority, LAYOUT_INCREPPRIORITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_rep_sort_order, LAYOUT_INCREPSORTORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_rep_status, LAYOUT_INCREPSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_rep_tag, LAYOUT_INCREPTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_setting_app_version, LAYOUT_INCSETTINGAPPVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_setting_custom, LAYOUT_INCSETTINGCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_setting_feedback, LAYOUT_INCSETTINGFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_setting_help, LAYOUT_INCSETTINGHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_setting_htu, LAYOUT_INCSETTINGHTU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_setting_language, LAYOUT_INCSETTINGLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_setting_other_app, LAYOUT_INCSETTINGOTHERAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_setting_rateus, LAYOUT_INCSETTINGRATEUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_setting_report, LAYOUT_INCSETTINGREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_setting_visit, LAYOUT_INCSETTINGVISIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_snag_details, LAYOUT_INCSNAGDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_snag_photo, LAYOUT_INCSNAGPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_status, LAYOUT_INCSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.inc_tag, LAYOUT_INCTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.intro_layout_1, LAYOUT_INTROLAYOUT1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.intro_layout_2, LAYOUT_INTROLAYOUT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.intro_layout_3, LAYOUT_INTROLAYOUT3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.intro_layout_4, LAYOUT_INTROLAYOUT4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.intro_layout_5, LAYOUT_INTROLAYOUT5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.item_record_not_found, LAYOUT_ITEMRECORDNOTFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrivex.R.layout.progress_dialog, LAYOUT_PROGRESSDIALOG);
  }

  /**
   * Returns mappers for two library modules: the base adapters module and the signature pad
   * library. With data binding's merged mapper, a layout not found here can be resolved by one of
   * them. The list is built new on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the binding for a single inflated root view. It returns null only when layoutId is not
   * a layout of this module, or when layoutId is 0. For every known layout it either returns a
   * binding or throws. A view with no tag throws RuntimeException. A view whose tag is not the
   * expected string throws IllegalArgumentException, and the message includes the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which fails all three range checks and leads to the null
    // return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The switch is split into three blocks by index range: 1 to 50, 51 to 100, and 101. A block
    // is entered whenever the index is above its lower bound. A case inside a block always returns
    // or throws, so control passes to the next block only when the first switch has no case for
    // that index.
    if(localizedLayoutId > 0) {
      // The tag is read again at the top of each block. For index 101 that means three reads. The
      // null check in the first block already fires for any known layout, so the later null checks
      // never see a missing tag first.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has cases only for indices 1 to 50. A higher index matches nothing and leaves
      // the switch without a return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPROJECT: {
          // Only the exact "layout/<name>_0" string is accepted. Calling equals on the literal
          // means a tag that is not a String simply fails the match and reaches the throw below,
          // with no ClassCastException. Any other suffix on the tag also ends in the throw.
          if ("layout/activity_add_project_0".equals(tag)) {
            return new AddProjectBinding2(bindingComponent, view);
          }
          // The message names the expected layout and appends whatever tag the view actually
          // carried. That makes a mismatched inflation visible in the stack trace.
          throw new IllegalArgumentException("The tag for activity_add_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSNAG: {
          if ("layout/activity_add_snag_0".equals(tag)) {
            return new AddSnagActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_snag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONSETUP: {
          if ("layout/activity_common_setup_0".equals(tag)) {
            return new CommonSetupActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYSETTING: {
          if ("layout/activity_company_setting_0".equals(tag)) {
            return new CompanySettingActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEREPORT: {
          if ("layout/activity_create_report_0".equals(tag)) {
            return new CreateReportActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRUDCOMMON: {
          if ("layout/activity_crud_common_0".equals(tag)) {
            return new CrudCommonActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_crud_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMSETTING: {
          if ("layout/activity_custom_setting_0".equals(tag)) {
            return new CustomSettingActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATESETTING: {
          if ("layout/activity_date_setting_0".equals(tag)) {
            return new DateSettingActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERALSETTING: {
          if ("layout/activity_general_setting_0".equals(tag)) {
            return new GeneralSettingActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEMARKUP: {
          if ("layout/activity_image_markup_0".equals(tag)) {
            return new ImageMarkupActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_markup is invalid. Received: " + tag);
        }
        // The binding class created in each case does not always follow the layout name. Trace a
        // layout to its binding through this switch, not by matching names.
        case  LAYOUT_ACTIVITYIMAGEVIEW: {
          if ("layout/activity_image_view_0".equals(tag)) {
            return new ImageViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERAPP: {
          if ("layout/activity_other_app_0".equals(tag)) {
            return new OtherAppsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTDETAILS: {
          if ("layout/activity_project_details_0".equals(tag)) {
            return new ProjectDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTDETAILSETTING: {
          if ("layout/activity_report_detail_setting_0".equals(tag)) {
            return new ReportDetailSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_detail_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTSETTING: {
          if ("layout/activity_report_setting_0".equals(tag)) {
            return new ReportSettingActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATURE: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new SignatureActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMES: {
          if ("layout/activity_themes_0".equals(tag)) {
            return new ThemesActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_themes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMMONITEM: {
          if ("layout/adapter_common_item_0".equals(tag)) {
            return new CommonItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_common_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCRUDCOMMON: {
          if ("layout/adapter_crud_common_0".equals(tag)) {
            return new CrudCommonItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_crud_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLOCATION: {
          if ("layout/adapter_location_0".equals(tag)) {
            return new LocationItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEROTHERAPPS: {
          if ("layout/adapter_other_apps_0".equals(tag)) {
            return new OtherAppsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_other_apps is invalid. Received: " + tag);
        }
        // adapter_pdf_list binds to ItemBinding. Nothing in the class name ties it to this layout,
        // so this case is the only place that link is written.
        case  LAYOUT_ADAPTERPDFLIST: {
          if ("layout/adapter_pdf_list_0".equals(tag)) {
            return new ItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pdf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPROJECT: {
          if ("layout/adapter_project_0".equals(tag)) {
            return new ProjectItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSNAG: {
          if ("layout/adapter_snag_0".equals(tag)) {
            return new SnagItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_snag is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSNAGCOMMENTITEM: {
          if ("layout/adapter_snag_comment_item_0".equals(tag)) {
            return new SnagCommentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_snag_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSNAGMEDIAITEM: {
          if ("layout/adapter_snag_media_item_0".equals(tag)) {
            return new SnagMediaItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_snag_media_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTHEME: {
          if ("layout/adapter_theme_0".equals(tag)) {
            return new ThemeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTADDPROJECT: {
          if ("layout/content_add_project_0".equals(tag)) {
            return new AddProjectContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_add_project is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTADDSNAG: {
          if ("layout/content_add_snag_0".equals(tag)) {
            return new AddSnagContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_add_snag is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCOMMONSETUP: {
          if ("layout/content_common_setup_0".equals(tag)) {
            return new CommonSetupContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_common_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCOMPANYSETTING: {
          if ("layout/content_company_setting_0".equals(tag)) {
            return new CompanySettingContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_company_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCREATEREPORT: {
          if ("layout/content_create_report_0".equals(tag)) {
            return new CreateReportContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_create_report is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCRUDCOMMON: {
          if ("layout/content_crud_common_0".equals(tag)) {
            return new CrudCommonContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_crud_common is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCUSTOMSETTING: {
          if ("layout/content_custom_setting_0".equals(tag)) {
            return new CustomSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_custom_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDATESETTING: {
          if ("layout/content_date_setting_0".equals(tag)) {
            return new DateSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_date_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTGENERALSETTING: {
          if ("layout/content_general_setting_0".equals(tag)) {
            return new GeneralSettingContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_general_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTIMAGEMARKUP: {
          if ("layout/content_image_markup_0".equals(tag)) {
            return new ImageMarkUpToolsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_image_markup is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTOTHERAPP: {
          if ("layout/content_other_app_0".equals(tag)) {
            return new OtherAppContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_other_app is invalid. Received: " + tag);
        }
        // Three report detail setting layouts bind to three different classes. Those are
        // ReportDetailSettingBinding2, ReportDetailSettingBinding3 and
        // ReportDetailSettingBindingImpl. activity_report_detail_setting uses a fourth class,
        // ReportDetailSettingBinding. Keep each layout paired with its own class when editing.
        case  LAYOUT_CONTENTREPORTDETAILSETTING: {
          if ("layout/content_report_detail_setting_0".equals(tag)) {
            return new ReportDetailSettingBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_report_detail_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTREPORTISSUEDETAILSETTING: {
          if ("layout/content_report_issue_detail_setting_0".equals(tag)) {
            return new ReportDetailSettingBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_report_issue_detail_setting is invalid. Received: " + tag);
        }
        // This case creates ReportDetailSettingBindingImpl, not a numbered
        // ReportDetailSettingBinding. Keep it that way unless the class itself is changed.
        case  LAYOUT_CONTENTREPORTPROJECTDETAILSETTING: {
          if ("layout/content_report_project_detail_setting_0".equals(tag)) {
            return new ReportDetailSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_report_project_detail_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTREPORTSETTING: {
          if ("layout/content_report_setting_0".equals(tag)) {
            return new ReportSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_report_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSIGNATURE: {
          if ("layout/content_signature_0".equals(tag)) {
            return new SignatureContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTHEME: {
          if ("layout/content_theme_0".equals(tag)) {
            return new ThemeContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWEBVIEW: {
          if ("layout/content_web_view_0".equals(tag)) {
            return new WebViewContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDLOCATION: {
          if ("layout/fragment_add_location_0".equals(tag)) {
            return new AddLocationFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMPICKER: {
          if ("layout/fragment_bottom_picker_0".equals(tag)) {
            return new BottomPickerFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the first switch had no case, which means the index is 51 or higher.
    // Example: fragment_more looks up to 54. The first block's switch has no case 54, so control
    // arrives here. Since 54 > 50, this switch returns MoreBinding3 when the tag matches.
    if(localizedLayoutId > 50) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases here cover indices 51 to 100. Index 101 matches none of them and continues to the
      // third block.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOVERCOLOR: {
          if ("layout/fragment_cover_color_0".equals(tag)) {
            return new CoverColorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cover_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEOPS: {
          if ("layout/fragment_image_ops_0".equals(tag)) {
            return new ImageOpsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_ops is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new LocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new MoreBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECT: {
          if ("layout/fragment_project_0".equals(tag)) {
            return new ProjectFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new ReportFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new SettingFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSNAG: {
          if ("layout/fragment_snag_0".equals(tag)) {
            return new SnagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snag is invalid. Received: " + tag);
        }
        case  LAYOUT_INCAPPSETTINGS: {
          if ("layout/inc_app_settings_0".equals(tag)) {
            return new AppSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_app_settings is invalid. Received: " + tag);
        }
        // inc_assign_to binds to SettingBinding and inc_rep_assign_to binds to
        // ReportAssignToBinding. The two include layouts are not interchangeable.
        case  LAYOUT_INCASSIGNTO: {
          if ("layout/inc_assign_to_0".equals(tag)) {
            return new SettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_assign_to is invalid. Received: " + tag);
        }
        case  LAYOUT_INCAUDITORDETAILS: {
          if ("layout/inc_auditor_details_0".equals(tag)) {
            return new AuditorDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_auditor_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INCCLIENTDETAILS: {
          if ("layout/inc_client_details_0".equals(tag)) {
            return new ClientDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_client_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INCCOMMONSETUP: {
          if ("layout/inc_common_setup_0".equals(tag)) {
            return new CommonSetupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_common_setup is invalid. Received: " + tag);
        }
        // The layout name and the tag are both spelled "inc_feedack". They must stay identical to
        // the resource name and to the LayoutTags entry.
        case  LAYOUT_INCFEEDACK: {
          if ("layout/inc_feedack_0".equals(tag)) {
            return new MoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_feedack is invalid. Received: " + tag);
        }
        case  LAYOUT_INCHELPSUPPORT: {
          if ("layout/inc_help_support_0".equals(tag)) {
            return new HelpSupportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_help_support is invalid. Received: " + tag);
        }
        case  LAYOUT_INCISSUEDESCRIPTION: {
          if ("layout/inc_issue_description_0".equals(tag)) {
            return new SettingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_issue_description is invalid. Received: " + tag);
        }
        case  LAYOUT_INCISSUETITLE: {
          if ("layout/inc_issue_title_0".equals(tag)) {
            return new SettingItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_issue_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCMORE: {
          if ("layout/inc_more_0".equals(tag)) {
            return new MoreIncludeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_more is invalid. Received: " + tag);
        }
        case  LAYOUT_INCPRIORITY: {
          if ("layout/inc_priority_0".equals(tag)) {
            return new PriorityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_priority is invalid. Received: " + tag);
        }
        case  LAYOUT_INCPROJECTDETAILS: {
          if ("layout/inc_project_details_0".equals(tag)) {
            return new AddProjectBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_project_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INCREPASSIGNTO: {
          if ("layout/inc_rep_assign_to_0".equals(tag)) {
            return new ReportAssignToBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_rep_assign_to is invalid. Received: " + tag);
        }
        case  LAYOUT_INCREPDATERANGE: {
          if ("layout/inc_rep_date_range_0".equals(tag)) {
            return new CreateReportBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_rep_date_range is invalid. Received: " + tag);
        }
        case  LAYOUT_INCREPFILTER: {
          if ("layout/inc_rep_filter_0".equals(tag)) {
            return new CreateReportBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_rep_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_INCREPFORMAT: {
          if ("layout/inc_rep_format_0".equals(tag)) {
            return new ReportFormatBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_rep_format is invalid. Received: " + tag);
        }
        case  LAYOUT_INCREPINFO: {
          if ("layout/inc_rep_info_0".equals(tag)) {
            return new ReportInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_rep_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCREPLOCATION: {
          if ("layout/inc_rep_location_0".equals(tag)) {
            return new ReportLocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_rep_location is invalid. Received: " + tag);
        }
        case  LAYOUT_INCREPPRIORITY: {
          if ("layout/inc_rep_priority_0".equals(tag)) {
            return new ReportPriorityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_rep_priority is invalid. Received: " + tag);
        }
        case  LAYOUT_INCREPSORTORDER: {
          if ("layout/inc_rep_sort_order_0".equals(tag)) {
            return new ReportSortOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_rep_sort_order is invalid. Received: " + tag);
        }
        case  LAYOUT_INCREPSTATUS: {
          if ("layout/inc_rep_status_0".equals(tag)) {
            return new ReportStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_rep_status is invalid. Received: " + tag);
        }
        case  LAYOUT_INCREPTAG: {
          if ("layout/inc_rep_tag_0".equals(tag)) {
            return new CreateReportBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_rep_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_INCSETTINGAPPVERSION: {
          if ("layout/inc_setting_app_version_0".equals(tag)) {
            return new AppVersionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_setting_app_version is invalid. Received: " + tag);
        }
        case  LAYOUT_INCSETTINGCUSTOM: {
          if ("layout/inc_setting_custom_0".equals(tag)) {
            return new SettingCustomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_setting_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_INCSETTINGFEEDBACK: {
          if ("layout/inc_setting_feedback_0".equals(tag)) {
            return new MoreItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_setting_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_INCSETTINGHELP: {
          if ("layout/inc_setting_help_0".equals(tag)) {
            return new SettingHelpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_setting_help is invalid. Received: " + tag);
        }
        case  LAYOUT_INCSETTINGHTU: {
          if ("layout/inc_setting_htu_0".equals(tag)) {
            return new MoreBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_setting_htu is invalid. Received: " + tag);
        }
        case  LAYOUT_INCSETTINGLANGUAGE: {
          if ("layout/inc_setting_language_0".equals(tag)) {
            return new SettingLanguageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_setting_language is invalid. Received: " + tag);
        }
        case  LAYOUT_INCSETTINGOTHERAPP: {
          if ("layout/inc_setting_other_app_0".equals(tag)) {
            return new SettingOtherAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_setting_other_app is invalid. Received: " + tag);
        }
        case  LAYOUT_INCSETTINGRATEUS: {
          if ("layout/inc_setting_rateus_0".equals(tag)) {
            return new SettingRateUsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_setting_rateus is invalid. Received: " + tag);
        }
        case  LAYOUT_INCSETTINGREPORT: {
          if ("layout/inc_setting_report_0".equals(tag)) {
            return new SettingReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_setting_report is invalid. Received: " + tag);
        }
        case  LAYOUT_INCSETTINGVISIT: {
          if ("layout/inc_setting_visit_0".equals(tag)) {
            return new SettingVisitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_setting_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_INCSNAGDETAILS: {
          if ("layout/inc_snag_details_0".equals(tag)) {
            return new AddSnagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_snag_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INCSNAGPHOTO: {
          if ("layout/inc_snag_photo_0".equals(tag)) {
            return new SnagPhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_snag_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_INCSTATUS: {
          if ("layout/inc_status_0".equals(tag)) {
            return new SettingItemDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_status is invalid. Received: " + tag);
        }
        case  LAYOUT_INCTAG: {
          if ("layout/inc_tag_0".equals(tag)) {
            return new TagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inc_tag is invalid. Received: " + tag);
        }
        // The five intro layouts do not share one naming pattern for their bindings. Layouts 2 and
        // 4 use TwoLineItemBinding and TextPairBinding, while 1, 3 and 5 use IntroLayoutNBinding.
        case  LAYOUT_INTROLAYOUT1: {
          if ("layout/intro_layout_1_0".equals(tag)) {
            return new IntroLayout1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for intro_layout_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTROLAYOUT2: {
          if ("layout/intro_layout_2_0".equals(tag)) {
            return new TwoLineItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for intro_layout_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTROLAYOUT3: {
          if ("layout/intro_layout_3_0".equals(tag)) {
            return new IntroLayout3Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for intro_layout_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTROLAYOUT4: {
          if ("layout/intro_layout_4_0".equals(tag)) {
            return new TextPairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for intro_layout_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTROLAYOUT5: {
          if ("layout/intro_layout_5_0".equals(tag)) {
            return new IntroLayout5Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for intro_layout_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDNOTFOUND: {
          if ("layout/item_record_not_found_0".equals(tag)) {
            return new ItemRecordNotFoundBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_record_not_found is invalid. Received: " + tag);
        }
      }
    }
    // Only progress_dialog, index 101, gets this far. Example: 101 > 0 enters the first block with
    // no match, and 101 > 50 enters the second with no match. 101 > 100 then lands here.
    if(localizedLayoutId > 100) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PROGRESSDIALOG: {
          if ("layout/progress_dialog_0".equals(tag)) {
            return new ProgressDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when the layout is not one of this module's
    // 101. Every known index returns or throws in one of the blocks above.
    return null;
  }

  /**
   * Variant for a layout inflated with several root views. It returns null for a null or empty
   * array and for unknown layouts. For a known layout it still returns null, after checking that
   * the first view carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module binds to multiple root views.
    return null;
  }

  /**
   * Returns the resource layout id for a view tag such as "layout/activity_main_0", or 0 when
   * there is none. This is the reverse of what getDataBinder expects, so a tag that resolves here
   * must also match the literal in the corresponding case there.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup. Zero is never a valid Android resource id, so
    // callers can treat it as "not found".
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, which is turned into 0 here rather than unboxed.
    // Unboxing a null Integer would throw NullPointerException.
    Integer tmpVal = LayoutTags.LAYOUT_TAG_TO_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps view tags such as "layout/activity_main_0" back to resource layout ids.
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /** Names of the BR ids, as com.valrivex.BR declares them. */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(com.valrivex.BR._all, "_all");
      sKeys.put(com.valrivex.BR.viewModel, "viewModel");
    }
  }

  public static class LayoutTags {
    /** Puts four tag/layout pairs into the map: the tag is the key and the layout id the value. */
    static void putLayoutTags(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2,
        int id3, String tag3, int id4, String tag4) {
      map.put(tag1, id1);
      map.put(tag2, id2);
      map.put(tag3, id3);
      map.put(tag4, id4);
    }

    /**
     * 101 is an initial capacity, not a size limit. HashMap rounds it up to a 128-slot table with
     * a resize threshold of 96 at the default load factor. The 101 entries therefore cause one
     * resize during static initialisation.
     */
    public static final HashMap<String, Integer> LAYOUT_TAG_TO_ID = new HashMap<String, Integer>(101);

    static {
      // Each call registers four layouts. It takes the first layout id, the map, and that layout's
      // tag, followed by three more id and tag pairs. Every tag string here must equal, character
      // for character, the literal checked in getDataBinder's case for the same layout. A
      // one-character difference makes getLayoutId succeed while getDataBinder throws
      // IllegalArgumentException.
      putLayoutTags(com.valrivex.R.layout.activity_add_project, LAYOUT_TAG_TO_ID, "layout/activity_add_project_0",
                com.valrivex.R.layout.activity_add_snag, "layout/activity_add_snag_0",
                com.valrivex.R.layout.activity_common_setup, "layout/activity_common_setup_0",
                com.valrivex.R.layout.activity_company_setting, "layout/activity_company_setting_0");
      putLayoutTags(com.valrivex.R.layout.activity_create_report, LAYOUT_TAG_TO_ID, "layout/activity_create_report_0",
                com.valrivex.R.layout.activity_crud_common, "layout/activity_crud_common_0",
                com.valrivex.R.layout.activity_custom_setting, "layout/activity_custom_setting_0",
                com.valrivex.R.layout.activity_date_setting, "layout/activity_date_setting_0");
      putLayoutTags(com.valrivex.R.layout.activity_general_setting, LAYOUT_TAG_TO_ID, "layout/activity_general_setting_0",
                com.valrivex.R.layout.activity_image_markup, "layout/activity_image_markup_0",
                com.valrivex.R.layout.activity_image_view, "layout/activity_image_view_0",
                com.valrivex.R.layout.activity_main, "layout/activity_main_0");
      putLayoutTags(com.valrivex.R.layout.activity_other_app, LAYOUT_TAG_TO_ID, "layout/activity_other_app_0",
                com.valrivex.R.layout.activity_project_details, "layout/activity_project_details_0",
                com.valrivex.R.layout.activity_report_detail_setting, "layout/activity_report_detail_setting_0",
                com.valrivex.R.layout.activity_report_setting, "layout/activity_report_setting_0");
      putLayoutTags(com.valrivex.R.layout.activity_signature, LAYOUT_TAG_TO_ID, "layout/activity_signature_0",
                com.valrivex.R.layout.activity_splash, "layout/activity_splash_0",
                com.valrivex.R.layout.activity_themes, "layout/activity_themes_0",
                com.valrivex.R.layout.activity_web_view, "layout/activity_web_view_0");
      putLayoutTags(com.valrivex.R.layout.adapter_common_item, LAYOUT_TAG_TO_ID, "layout/adapter_common_item_0",
                com.valrivex.R.layout.adapter_crud_common, "layout/adapter_crud_common_0",
                com.valrivex.R.layout.adapter_location, "layout/adapter_location_0",
                com.valrivex.R.layout.adapter_other_apps, "layout/adapter_other_apps_0");
      putLayoutTags(com.valrivex.R.layout.adapter_pdf_list, LAYOUT_TAG_TO_ID, "layout/adapter_pdf_list_0",
                com.valrivex.R.layout.adapter_project, "layout/adapter_project_0",
                com.valrivex.R.layout.adapter_snag, "layout/adapter_snag_0",
                com.valrivex.R.layout.adapter_snag_comment_item, "layout/adapter_snag_comment_item_0");
      putLayoutTags(com.valrivex.R.layout.adapter_snag_media_item, LAYOUT_TAG_TO_ID, "layout/adapter_snag_media_item_0",
                com.valrivex.R.layout.adapter_theme, "layout/adapter_theme_0",
                com.valrivex.R.layout.content_add_project, "layout/content_add_project_0",
                com.valrivex.R.layout.content_add_snag, "layout/content_add_snag_0");
      putLayoutTags(com.valrivex.R.layout.content_common_setup, LAYOUT_TAG_TO_ID, "layout/content_common_setup_0",
                com.valrivex.R.layout.content_company_setting, "layout/content_company_setting_0",
                com.valrivex.R.layout.content_create_report, "layout/content_create_report_0",
                com.valrivex.R.layout.content_crud_common, "layout/content_crud_common_0");
      putLayoutTags(com.valrivex.R.layout.content_custom_setting, LAYOUT_TAG_TO_ID, "layout/content_custom_setting_0",
                com.valrivex.R.layout.content_date_setting, "layout/content_date_setting_0",
                com.valrivex.R.layout.content_general_setting, "layout/content_general_setting_0",
                com.valrivex.R.layout.content_image_markup, "layout/content_image_markup_0");
      putLayoutTags(com.valrivex.R.layout.content_other_app, LAYOUT_TAG_TO_ID, "layout/content_other_app_0",
                com.valrivex.R.layout.content_report_detail_setting, "layout/content_report_detail_setting_0",
                com.valrivex.R.layout.content_report_issue_detail_setting, "layout/content_report_issue_detail_setting_0",
                com.valrivex.R.layout.content_report_project_detail_setting, "layout/content_report_project_detail_setting_0");
      putLayoutTags(com.valrivex.R.layout.content_report_setting, LAYOUT_TAG_TO_ID, "layout/content_report_setting_0",
                com.valrivex.R.layout.content_signature, "layout/content_signature_0",
                com.valrivex.R.layout.content_theme, "layout/content_theme_0",
                com.valrivex.R.layout.content_web_view, "layout/content_web_view_0");
      // fragment_bottom_picker (index 50) and fragment_cover_color (index 51) are registered in
      // the same call. Grouping here has nothing to do with the 50 and 100 switch boundaries in
      // getDataBinder.
      putLayoutTags(com.valrivex.R.layout.fragment_add_location, LAYOUT_TAG_TO_ID, "layout/fragment_add_location_0",
                com.valrivex.R.layout.fragment_bottom_picker, "layout/fragment_bottom_picker_0",
                com.valrivex.R.layout.fragment_cover_color, "layout/fragment_cover_color_0",
                com.valrivex.R.layout.fragment_image_ops, "layout/fragment_image_ops_0");
      putLayoutTags(com.valrivex.R.layout.fragment_location, LAYOUT_TAG_TO_ID, "layout/fragment_location_0",
                com.valrivex.R.layout.fragment_more, "layout/fragment_more_0",
                com.valrivex.R.layout.fragment_project, "layout/fragment_project_0",
                com.valrivex.R.layout.fragment_report, "layout/fragment_report_0");
      putLayoutTags(com.valrivex.R.layout.fragment_setting, LAYOUT_TAG_TO_ID, "layout/fragment_setting_0",
                com.valrivex.R.layout.fragment_snag, "layout/fragment_snag_0",
                com.valrivex.R.layout.inc_app_settings, "layout/inc_app_settings_0",
                com.valrivex.R.layout.inc_assign_to, "layout/inc_assign_to_0");
      putLayoutTags(com.valrivex.R.layout.inc_auditor_details, LAYOUT_TAG_TO_ID, "layout/inc_auditor_details_0",
                com.valrivex.R.layout.inc_client_details, "layout/inc_client_details_0",
                com.valrivex.R.layout.inc_common_setup, "layout/inc_common_setup_0",
                com.valrivex.R.layout.inc_feedack, "layout/inc_feedack_0");
      putLayoutTags(com.valrivex.R.layout.inc_help_support, LAYOUT_TAG_TO_ID, "layout/inc_help_support_0",
                com.valrivex.R.layout.inc_issue_description, "layout/inc_issue_description_0",
                com.valrivex.R.layout.inc_issue_title, "layout/inc_issue_title_0",
                com.valrivex.R.layout.inc_more, "layout/inc_more_0");
      putLayoutTags(com.valrivex.R.layout.inc_priority, LAYOUT_TAG_TO_ID, "layout/inc_priority_0",
                com.valrivex.R.layout.inc_project_details, "layout/inc_project_details_0",
                com.valrivex.R.layout.inc_rep_assign_to, "layout/inc_rep_assign_to_0",
                com.valrivex.R.layout.inc_rep_date_range, "layout/inc_rep_date_range_0");
      putLayoutTags(com.valrivex.R.layout.inc_rep_filter, LAYOUT_TAG_TO_ID, "layout/inc_rep_filter_0",
                com.valrivex.R.layout.inc_rep_format, "layout/inc_rep_format_0",
                com.valrivex.R.layout.inc_rep_info, "layout/inc_rep_info_0",
                com.valrivex.R.layout.inc_rep_location, "layout/inc_rep_location_0");
      putLayoutTags(com.valrivex.R.layout.inc_rep_priority, LAYOUT_TAG_TO_ID, "layout/inc_rep_priority_0",
                com.valrivex.R.layout.inc_rep_sort_order, "layout/inc_rep_sort_order_0",
                com.valrivex.R.layout.inc_rep_status, "layout/inc_rep_status_0",
                com.valrivex.R.layout.inc_rep_tag, "layout/inc_rep_tag_0");
      putLayoutTags(com.valrivex.R.layout.inc_setting_app_version, LAYOUT_TAG_TO_ID, "layout/inc_setting_app_version_0",
                com.valrivex.R.layout.inc_setting_custom, "layout/inc_setting_custom_0",
                com.valrivex.R.layout.inc_setting_feedback, "layout/inc_setting_feedback_0",
                com.valrivex.R.layout.inc_setting_help, "layout/inc_setting_help_0");
      putLayoutTags(com.valrivex.R.layout.inc_setting_htu, LAYOUT_TAG_TO_ID, "layout/inc_setting_htu_0",
                com.valrivex.R.layout.inc_setting_language, "layout/inc_setting_language_0",
                com.valrivex.R.layout.inc_setting_other_app, "layout/inc_setting_other_app_0",
                com.valrivex.R.layout.inc_setting_rateus, "layout/inc_setting_rateus_0");
      putLayoutTags(com.valrivex.R.layout.inc_setting_report, LAYOUT_TAG_TO_ID, "layout/inc_setting_report_0",
                com.valrivex.R.layout.inc_setting_visit, "layout/inc_setting_visit_0",
                com.valrivex.R.layout.inc_snag_details, "layout/inc_snag_details_0",
                com.valrivex.R.layout.inc_snag_photo, "layout/inc_snag_photo_0");
      putLayoutTags(com.valrivex.R.layout.inc_status, LAYOUT_TAG_TO_ID, "layout/inc_status_0",
                com.valrivex.R.layout.inc_tag, "layout/inc_tag_0",
                com.valrivex.R.layout.intro_layout_1, "layout/intro_layout_1_0",
                com.valrivex.R.layout.intro_layout_2, "layout/intro_layout_2_0");
      putLayoutTags(com.valrivex.R.layout.intro_layout_3, LAYOUT_TAG_TO_ID, "layout/intro_layout_3_0",
                com.valrivex.R.layout.intro_layout_4, "layout/intro_layout_4_0",
                com.valrivex.R.layout.intro_layout_5, "layout/intro_layout_5_0",
                com.valrivex.R.layout.item_record_not_found, "layout/item_record_not_found_0");
      // 25 calls of four cover 100 layouts, and progress_dialog is the 101st, so it is put on its
      // own. Note the argument order: HashMap.put takes the tag as key and the id as value, unlike
      // the helper calls above, which pass the id first.
      LAYOUT_TAG_TO_ID.put("layout/progress_dialog_0", com.valrivex.R.layout.progress_dialog);
    }
  }
}
