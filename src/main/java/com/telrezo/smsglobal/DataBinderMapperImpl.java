/*
 * Turns an inflated root view into the matching ViewDataBinding, and maps tag strings and small
 * ids back to layout ids and names. A binding request runs in two steps. INTERNAL_LAYOUT_ID_LOOKUP
 * first turns an R.layout id into a local constant from 1 to 44. A switch on that constant then
 * checks the view's tag against the one string expected for that layout before it constructs the
 * binding. Layout ids not in the table yield null, which leaves them to the mapper from
 * collectDependencies. Every table is static, is filled once by a static initializer and is only
 * read afterwards.
 */
package com.telrezo.smsglobal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrezo.smsglobal.databinding.ActivityGalleryBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentAboutMessageBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentDirectorMessageBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentDownloadBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentDownloadListBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentEditProfileBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentEditTeacherProfileBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentGalleryDetailDialogBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentHolidayBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentHomeBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentMontlyAttendanceReportDialogBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentNoticeDetailDialogBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentNoticeListBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentNoticesBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentNoticesListBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentPresidentMessageBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentPrincipalMessageBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentShowAttendanceBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentShowFileDialogBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentTAttendanceBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentTeacherAttendanceListBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentTeacherHomeBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentTeacherProfileBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentTeachergalleryBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentTeachergalleryDetailDialogBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentUpdateAttendanceDialogBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentViewAttendanceBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentViewWeekListBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentWorkBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentWorkDetailBindingImpl;
import com.telrezo.smsglobal.databinding.FragmentWorkListBindingImpl;
import com.telrezo.smsglobal.databinding.LayoutDownloadedWorkItemBindingImpl;
import com.telrezo.smsglobal.databinding.LayoutItemDateWiseMonthAttendanceBindingImpl;
import com.telrezo.smsglobal.databinding.LayoutItemGalleryBindingImpl;
import com.telrezo.smsglobal.databinding.LayoutItemMarkAttendanceBindingImpl;
import com.telrezo.smsglobal.databinding.LayoutItemMonthlyAttendanceBindingImpl;
import com.telrezo.smsglobal.databinding.LayoutItemNoticeBindingImpl;
import com.telrezo.smsglobal.databinding.LayoutItemSpinnerBindingImpl;
import com.telrezo.smsglobal.databinding.LayoutItemWorkUploadedBindingImpl;
import com.telrezo.smsglobal.databinding.NoInternetConnectionBindingImpl;
import com.telrezo.smsglobal.databinding.NoInternetLabelBindingImpl;
import com.telrezo.smsglobal.databinding.ShowPopupListBindingImpl;
import com.telrezo.smsglobal.databinding.SliderItemViewBindingImpl;
import com.telrezo.smsglobal.databinding.SwitchAccountItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides both getDataBinder forms, getLayoutId, convertBrIdToString and collectDependencies. It
 * has no instance fields, so separate instances behave identically and share the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats a result of 0 as an unknown layout. A constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYGALLERY = 1;

  /**
   * Each constant is used exactly twice: once in the static block that pairs it with its R.layout
   * id, and once as a case label in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTABOUTMESSAGE = 2;

  private static final int LAYOUT_FRAGMENTDIRECTORMESSAGE = 3;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 4;

  private static final int LAYOUT_FRAGMENTDOWNLOADLIST = 5;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 6;

  private static final int LAYOUT_FRAGMENTEDITTEACHERPROFILE = 7;

  private static final int LAYOUT_FRAGMENTGALLERYDETAILDIALOG = 8;

  private static final int LAYOUT_FRAGMENTHOLIDAY = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTMONTLYATTENDANCEREPORTDIALOG = 11;

  private static final int LAYOUT_FRAGMENTNOTICEDETAILDIALOG = 12;

  private static final int LAYOUT_FRAGMENTNOTICELIST = 13;

  private static final int LAYOUT_FRAGMENTNOTICES = 14;

  private static final int LAYOUT_FRAGMENTNOTICESLIST = 15;

  private static final int LAYOUT_FRAGMENTPRESIDENTMESSAGE = 16;

  private static final int LAYOUT_FRAGMENTPRINCIPALMESSAGE = 17;

  private static final int LAYOUT_FRAGMENTSHOWATTENDANCE = 18;

  private static final int LAYOUT_FRAGMENTSHOWFILEDIALOG = 19;

  private static final int LAYOUT_FRAGMENTTATTENDANCE = 20;

  private static final int LAYOUT_FRAGMENTTEACHERATTENDANCELIST = 21;

  /**
   * This constant is numbered 24 even though it is declared before the teacher home and profile
   * constants at 22 and 23. The values only need to be distinct and positive, because the table
   * and the switch refer to the names, not to declaration order.
   */
  private static final int LAYOUT_FRAGMENTTEACHERGALLERY = 24;

  private static final int LAYOUT_FRAGMENTTEACHERGALLERYDETAILDIALOG = 25;

  /**
   * The value 22 continues after the 21 of the teacher attendance list. The values 1 to 44 are
   * each used once, with no gaps and no repeats.
   */
  private static final int LAYOUT_FRAGMENTTEACHERHOME = 22;

  private static final int LAYOUT_FRAGMENTTEACHERPROFILE = 23;

  private static final int LAYOUT_FRAGMENTUPDATEATTENDANCEDIALOG = 26;

  private static final int LAYOUT_FRAGMENTVIEWATTENDANCE = 27;

  private static final int LAYOUT_FRAGMENTVIEWWEEKLIST = 28;

  private static final int LAYOUT_FRAGMENTWORK = 29;

  private static final int LAYOUT_FRAGMENTWORKDETAIL = 30;

  private static final int LAYOUT_FRAGMENTWORKLIST = 31;

  private static final int LAYOUT_LAYOUTDOWNLOADEDWORKITEM = 32;

  private static final int LAYOUT_LAYOUTITEMDATEWISEMONTHATTENDANCE = 33;

  private static final int LAYOUT_LAYOUTITEMGALLERY = 34;

  private static final int LAYOUT_LAYOUTITEMMARKATTENDANCE = 35;

  private static final int LAYOUT_LAYOUTITEMMONTHLYATTENDANCE = 36;

  private static final int LAYOUT_LAYOUTITEMNOTICE = 37;

  private static final int LAYOUT_LAYOUTITEMSPINNER = 38;

  private static final int LAYOUT_LAYOUTITEMWORKUPLOADED = 39;

  private static final int LAYOUT_NOINTERNETCONNECTION = 40;

  private static final int LAYOUT_NOINTERNETLABEL = 41;

  private static final int LAYOUT_SHOWPOPUPLIST = 42;

  private static final int LAYOUT_SLIDERITEMVIEW = 43;

  /**
   * The highest local id, 44, equals the number of layouts handled here. It also equals the
   * initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_SWITCHACCOUNTITEM = 44;

  /**
   * Maps each R.layout id to its local constant. The static block below fills it when the class is
   * initialized, before any method here can run, and it is never changed afterwards. The 44
   * entries fit its initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each put pairs a layout with the constant whose case in getDataBinder builds that layout's
    // binding. Adding a layout needs four things: a new constant, a put here, a case in the switch
    // and a tag entry in InnerLayoutIdLookup. If the put is missing, getDataBinder returns null
    // for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_message, LAYOUT_FRAGMENTABOUTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_director_message, LAYOUT_FRAGMENTDIRECTORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_list, LAYOUT_FRAGMENTDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_teacher_profile, LAYOUT_FRAGMENTEDITTEACHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_detail_dialog, LAYOUT_FRAGMENTGALLERYDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_holiday, LAYOUT_FRAGMENTHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_montly_attendance_report_dialog, LAYOUT_FRAGMENTMONTLYATTENDANCEREPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_detail_dialog, LAYOUT_FRAGMENTNOTICEDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_list, LAYOUT_FRAGMENTNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notices, LAYOUT_FRAGMENTNOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notices_list, LAYOUT_FRAGMENTNOTICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_president_message, LAYOUT_FRAGMENTPRESIDENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_principal_message, LAYOUT_FRAGMENTPRINCIPALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_attendance, LAYOUT_FRAGMENTSHOWATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_file_dialog, LAYOUT_FRAGMENTSHOWFILEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_t_attendance, LAYOUT_FRAGMENTTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_attendance_list, LAYOUT_FRAGMENTTEACHERATTENDANCELIST);
    // The puts follow resource-name order, so teacher home (22) and teacher profile (23) come
    // before teacher gallery (24), although their constants were declared after it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_home, LAYOUT_FRAGMENTTEACHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_profile, LAYOUT_FRAGMENTTEACHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teachergallery, LAYOUT_FRAGMENTTEACHERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teachergallery_detail_dialog, LAYOUT_FRAGMENTTEACHERGALLERYDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_attendance_dialog, LAYOUT_FRAGMENTUPDATEATTENDANCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_attendance, LAYOUT_FRAGMENTVIEWATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_week_list, LAYOUT_FRAGMENTVIEWWEEKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_detail, LAYOUT_FRAGMENTWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_list, LAYOUT_FRAGMENTWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_downloaded_work_item, LAYOUT_LAYOUTDOWNLOADEDWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_date_wise_month_attendance, LAYOUT_LAYOUTITEMDATEWISEMONTHATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_gallery, LAYOUT_LAYOUTITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_mark_attendance, LAYOUT_LAYOUTITEMMARKATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_monthly_attendance, LAYOUT_LAYOUTITEMMONTHLYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_notice, LAYOUT_LAYOUTITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_spinner, LAYOUT_LAYOUTITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_work_uploaded, LAYOUT_LAYOUTITEMWORKUPLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_internet_connection, LAYOUT_NOINTERNETCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_internet_label, LAYOUT_NOINTERNETLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_popup_list, LAYOUT_SHOWPOPUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_item_view, LAYOUT_SLIDERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_account_item, LAYOUT_SWITCHACCOUNTITEM);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.fragment_home maps to local
   * id 10, the tag must equal "layout/fragment_home_0", and a FragmentHomeBindingImpl is returned.
   * A layout id missing from the table maps to 0, skips the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Because SparseIntArray.get yields 0 for ids not in the table, the check below treats such
    // ids as not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a layout id from elsewhere never needs a tagged
      // view. Passing a null view for a known layout raises a NullPointerException on this call.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any binding. The method
        // therefore throws instead of returning null, so no other mapper is tried.
        throw new RuntimeException("view must have a tag");
      }
      // Each local id from 1 to 44 has a case, and each case block ends in a return or a throw.
      // The null return after the switch is therefore reached only for unknown layout ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGALLERY: {
          // The literal's equals is called, so a tag that is not a String, or a String with any
          // other text, fails the check and reaches the exception below.
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          // A tag naming another layout, or carrying a different suffix for this one, is rejected.
          // The message includes the received tag value.
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTMESSAGE: {
          if ("layout/fragment_about_message_0".equals(tag)) {
            return new FragmentAboutMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIRECTORMESSAGE: {
          if ("layout/fragment_director_message_0".equals(tag)) {
            return new FragmentDirectorMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_director_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADLIST: {
          if ("layout/fragment_download_list_0".equals(tag)) {
            return new FragmentDownloadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITTEACHERPROFILE: {
          if ("layout/fragment_edit_teacher_profile_0".equals(tag)) {
            return new FragmentEditTeacherProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_teacher_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYDETAILDIALOG: {
          if ("layout/fragment_gallery_detail_dialog_0".equals(tag)) {
            return new FragmentGalleryDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_detail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOLIDAY: {
          if ("layout/fragment_holiday_0".equals(tag)) {
            return new FragmentHolidayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_holiday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // This is the path traced in the example above: local id 10, tag
            // "layout/fragment_home_0", and a new FragmentHomeBindingImpl built from the component
            // and the view.
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The constant, the R.layout field, the tag string and the binding class all use the
        // spelling "montly". They must stay in step with one another, or the lookup or the tag
        // match fails.
        case  LAYOUT_FRAGMENTMONTLYATTENDANCEREPORTDIALOG: {
          if ("layout/fragment_montly_attendance_report_dialog_0".equals(tag)) {
            return new FragmentMontlyAttendanceReportDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_montly_attendance_report_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICEDETAILDIALOG: {
          if ("layout/fragment_notice_detail_dialog_0".equals(tag)) {
            return new FragmentNoticeDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_detail_dialog is invalid. Received: " + tag);
        }
        // fragment_notice_list and fragment_notices_list, two cases below, are separate layouts
        // with separate tags. A view inflated from one is rejected by the other's case.
        case  LAYOUT_FRAGMENTNOTICELIST: {
          if ("layout/fragment_notice_list_0".equals(tag)) {
            return new FragmentNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICES: {
          if ("layout/fragment_notices_0".equals(tag)) {
            return new FragmentNoticesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICESLIST: {
          if ("layout/fragment_notices_list_0".equals(tag)) {
            return new FragmentNoticesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notices_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESIDENTMESSAGE: {
          if ("layout/fragment_president_message_0".equals(tag)) {
            return new FragmentPresidentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_president_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRINCIPALMESSAGE: {
          if ("layout/fragment_principal_message_0".equals(tag)) {
            return new FragmentPrincipalMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_principal_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWATTENDANCE: {
          if ("layout/fragment_show_attendance_0".equals(tag)) {
            return new FragmentShowAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWFILEDIALOG: {
          if ("layout/fragment_show_file_dialog_0".equals(tag)) {
            return new FragmentShowFileDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_file_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTATTENDANCE: {
          if ("layout/fragment_t_attendance_0".equals(tag)) {
            return new FragmentTAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_t_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERATTENDANCELIST: {
          if ("layout/fragment_teacher_attendance_list_0".equals(tag)) {
            return new FragmentTeacherAttendanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_attendance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERHOME: {
          if ("layout/fragment_teacher_home_0".equals(tag)) {
            return new FragmentTeacherHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERPROFILE: {
          if ("layout/fragment_teacher_profile_0".equals(tag)) {
            return new FragmentTeacherProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_profile is invalid. Received: " + tag);
        }
        // This case is matched by its value, 24, so its place after the teacher profile case has
        // no effect on dispatch.
        case  LAYOUT_FRAGMENTTEACHERGALLERY: {
          if ("layout/fragment_teachergallery_0".equals(tag)) {
            return new FragmentTeachergalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teachergallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERGALLERYDETAILDIALOG: {
          if ("layout/fragment_teachergallery_detail_dialog_0".equals(tag)) {
            return new FragmentTeachergalleryDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teachergallery_detail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEATTENDANCEDIALOG: {
          if ("layout/fragment_update_attendance_dialog_0".equals(tag)) {
            return new FragmentUpdateAttendanceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_attendance_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWATTENDANCE: {
          if ("layout/fragment_view_attendance_0".equals(tag)) {
            return new FragmentViewAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWWEEKLIST: {
          if ("layout/fragment_view_week_list_0".equals(tag)) {
            return new FragmentViewWeekListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_week_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORK: {
          if ("layout/fragment_work_0".equals(tag)) {
            return new FragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKDETAIL: {
          if ("layout/fragment_work_detail_0".equals(tag)) {
            return new FragmentWorkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKLIST: {
          if ("layout/fragment_work_list_0".equals(tag)) {
            return new FragmentWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOWNLOADEDWORKITEM: {
          if ("layout/layout_downloaded_work_item_0".equals(tag)) {
            return new LayoutDownloadedWorkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_downloaded_work_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMDATEWISEMONTHATTENDANCE: {
          if ("layout/layout_item_date_wise_month_attendance_0".equals(tag)) {
            return new LayoutItemDateWiseMonthAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_date_wise_month_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMGALLERY: {
          if ("layout/layout_item_gallery_0".equals(tag)) {
            return new LayoutItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMARKATTENDANCE: {
          if ("layout/layout_item_mark_attendance_0".equals(tag)) {
            return new LayoutItemMarkAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_mark_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMONTHLYATTENDANCE: {
          if ("layout/layout_item_monthly_attendance_0".equals(tag)) {
            return new LayoutItemMonthlyAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_monthly_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMNOTICE: {
          if ("layout/layout_item_notice_0".equals(tag)) {
            return new LayoutItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSPINNER: {
          if ("layout/layout_item_spinner_0".equals(tag)) {
            return new LayoutItemSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMWORKUPLOADED: {
          if ("layout/layout_item_work_uploaded_0".equals(tag)) {
            return new LayoutItemWorkUploadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_work_uploaded is invalid. Received: " + tag);
        }
        // no_internet_connection and no_internet_label are distinct layouts. Each accepts only its
        // own tag.
        case  LAYOUT_NOINTERNETCONNECTION: {
          if ("layout/no_internet_connection_0".equals(tag)) {
            return new NoInternetConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_internet_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_NOINTERNETLABEL: {
          if ("layout/no_internet_label_0".equals(tag)) {
            return new NoInternetLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_internet_label is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWPOPUPLIST: {
          if ("layout/show_popup_list_0".equals(tag)) {
            return new ShowPopupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_popup_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDERITEMVIEW: {
          if ("layout/slider_item_view_0".equals(tag)) {
            return new SliderItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slider_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHACCOUNTITEM: {
          if ("layout/switch_account_item_0".equals(tag)) {
            return new SwitchAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switch_account_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. For such layouts the
    // caller gets null rather than an exception.
    return null;
  }

  /**
   * Handles layouts whose root is made of several views. A null or empty array returns null at
   * once. For a layout known to this mapper, the first view must carry a tag, or a
   * RuntimeException is thrown. In every other case, including after a passing tag check, the
   * method returns null, because no switch follows the check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, so an empty array cannot raise an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in the reverse direction from getDataBinder: it turns a tag such as
   * "layout/fragment_work_0" into R.layout.fragment_work. A null tag, or any string that is not
   * one of the 44 keys, gives 0, the same value SparseIntArray returns above for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the map is built
    // only when a tag is first resolved. The JVM runs that initializer once, even if several
    // threads make the first call at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so the missing-key case is
    // tested before the value is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a small id. Only id 0 is registered, and it maps to "_all".
   * SparseArray.get returns null for any other id, so callers receive null names for those ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the mappers this one relies on. A layout id that getDataBinder does not know can then
   * still be handled by androidx.databinding.library.baseAdapters.DataBinderMapperImpl. The list is rebuilt on every call and holds
   * exactly one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested static class, it is
   * initialized on its first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 2 exceeds the single entry stored. SparseArray grows on its own if
     * more ids are put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all". No other id is put, so every other lookup in this table returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. Because it is kept in a nested holder class, its 44
   * string keys are created on the first tag lookup rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 44 rounds up to a table of 64 buckets. At the default load factor of
     * 0.75 that gives a resize threshold of 48, so the 44 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key is the exact string that getDataBinder compares with the view tag for the same
      // layout. The two must be edited together, or a tag accepted in one place would be unknown
      // in the other.
      sKeys.put("layout/activity_gallery_0", com.telrezo.smsglobal.R.layout.activity_gallery);
      sKeys.put("layout/fragment_about_message_0", com.telrezo.smsglobal.R.layout.fragment_about_message);
      sKeys.put("layout/fragment_director_message_0", com.telrezo.smsglobal.R.layout.fragment_director_message);
      sKeys.put("layout/fragment_download_0", com.telrezo.smsglobal.R.layout.fragment_download);
      sKeys.put("layout/fragment_download_list_0", com.telrezo.smsglobal.R.layout.fragment_download_list);
      sKeys.put("layout/fragment_edit_profile_0", com.telrezo.smsglobal.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_edit_teacher_profile_0", com.telrezo.smsglobal.R.layout.fragment_edit_teacher_profile);
      sKeys.put("layout/fragment_gallery_detail_dialog_0", com.telrezo.smsglobal.R.layout.fragment_gallery_detail_dialog);
      sKeys.put("layout/fragment_holiday_0", com.telrezo.smsglobal.R.layout.fragment_holiday);
      sKeys.put("layout/fragment_home_0", com.telrezo.smsglobal.R.layout.fragment_home);
      sKeys.put("layout/fragment_montly_attendance_report_dialog_0", com.telrezo.smsglobal.R.layout.fragment_montly_attendance_report_dialog);
      sKeys.put("layout/fragment_notice_detail_dialog_0", com.telrezo.smsglobal.R.layout.fragment_notice_detail_dialog);
      sKeys.put("layout/fragment_notice_list_0", com.telrezo.smsglobal.R.layout.fragment_notice_list);
      sKeys.put("layout/fragment_notices_0", com.telrezo.smsglobal.R.layout.fragment_notices);
      sKeys.put("layout/fragment_notices_list_0", com.telrezo.smsglobal.R.layout.fragment_notices_list);
      sKeys.put("layout/fragment_president_message_0", com.telrezo.smsglobal.R.layout.fragment_president_message);
      sKeys.put("layout/fragment_principal_message_0", com.telrezo.smsglobal.R.layout.fragment_principal_message);
      sKeys.put("layout/fragment_show_attendance_0", com.telrezo.smsglobal.R.layout.fragment_show_attendance);
      sKeys.put("layout/fragment_show_file_dialog_0", com.telrezo.smsglobal.R.layout.fragment_show_file_dialog);
      sKeys.put("layout/fragment_t_attendance_0", com.telrezo.smsglobal.R.layout.fragment_t_attendance);
      sKeys.put("layout/fragment_teacher_attendance_list_0", com.telrezo.smsglobal.R.layout.fragment_teacher_attendance_list);
      sKeys.put("layout/fragment_teacher_home_0", com.telrezo.smsglobal.R.layout.fragment_teacher_home);
      sKeys.put("layout/fragment_teacher_profile_0", com.telrezo.smsglobal.R.layout.fragment_teacher_profile);
      sKeys.put("layout/fragment_teachergallery_0", com.telrezo.smsglobal.R.layout.fragment_teachergallery);
      sKeys.put("layout/fragment_teachergallery_detail_dialog_0", com.telrezo.smsglobal.R.layout.fragment_teachergallery_detail_dialog);
      sKeys.put("layout/fragment_update_attendance_dialog_0", com.telrezo.smsglobal.R.layout.fragment_update_attendance_dialog);
      sKeys.put("layout/fragment_view_attendance_0", com.telrezo.smsglobal.R.layout.fragment_view_attendance);
      sKeys.put("layout/fragment_view_week_list_0", com.telrezo.smsglobal.R.layout.fragment_view_week_list);
      sKeys.put("layout/fragment_work_0", com.telrezo.smsglobal.R.layout.fragment_work);
      sKeys.put("layout/fragment_work_detail_0", com.telrezo.smsglobal.R.layout.fragment_work_detail);
      sKeys.put("layout/fragment_work_list_0", com.telrezo.smsglobal.R.layout.fragment_work_list);
      sKeys.put("layout/layout_downloaded_work_item_0", com.telrezo.smsglobal.R.layout.layout_downloaded_work_item);
      sKeys.put("layout/layout_item_date_wise_month_attendance_0", com.telrezo.smsglobal.R.layout.layout_item_date_wise_month_attendance);
      sKeys.put("layout/layout_item_gallery_0", com.telrezo.smsglobal.R.layout.layout_item_gallery);
      sKeys.put("layout/layout_item_mark_attendance_0", com.telrezo.smsglobal.R.layout.layout_item_mark_attendance);
      sKeys.put("layout/layout_item_monthly_attendance_0", com.telrezo.smsglobal.R.layout.layout_item_monthly_attendance);
      sKeys.put("layout/layout_item_notice_0", com.telrezo.smsglobal.R.layout.layout_item_notice);
      sKeys.put("layout/layout_item_spinner_0", com.telrezo.smsglobal.R.layout.layout_item_spinner);
      sKeys.put("layout/layout_item_work_uploaded_0", com.telrezo.smsglobal.R.layout.layout_item_work_uploaded);
      sKeys.put("layout/no_internet_connection_0", com.telrezo.smsglobal.R.layout.no_internet_connection);
      sKeys.put("layout/no_internet_label_0", com.telrezo.smsglobal.R.layout.no_internet_label);
      sKeys.put("layout/show_popup_list_0", com.telrezo.smsglobal.R.layout.show_popup_list);
      sKeys.put("layout/slider_item_view_0", com.telrezo.smsglobal.R.layout.slider_item_view);
      // This is the last of the 44 entries, one for each local id declared at the top of the
      // class.
      sKeys.put("layout/switch_account_item_0", com.telrezo.smsglobal.R.layout.switch_account_item);
    }
  }
}
