/*
 * Holds references to the views of the fragment_teacher_attendance_list layout. These are session,
 * class and section spinners, find and submit buttons, three CardViews, a RecyclerView list,
 * several TextViews, a SpinKitView and the included no-internet label binding. The static inflate
 * and bind factories build an instance, and a concrete subclass passes each view into the
 * protected constructor. llNoInternet is the only field that is a binding rather than a View. It
 * is registered as a child in the constructor so that its rebinds run under this binding.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.telrezo.smsglobal.R;

public abstract class FragmentTeacherAttendanceListBinding extends ViewDataBinding {
  @NonNull
  public final Button btFind;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CardView cdView1;

  @NonNull
  public final CardView cdView2;

  @NonNull
  public final CardView cvSelectAll;

  /**
   * Binding of the included no_internet_label layout, not a View; its own views are reached
   * through this object.
   */
  @NonNull
  public final NoInternetLabelBinding llNoInternet;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Spinner spClass;

  @NonNull
  public final Spinner spSection;

  @NonNull
  public final Spinner spSession;

  /**
   * View from the imported com.github.ybq spinkit library.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoStudents;

  @NonNull
  public final TextView tvSelectdate;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks. Each view
   * argument must already be cast to its declared type.
   */
  protected FragmentTeacherAttendanceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btFind, Button btSubmit, CardView cdView1, CardView cdView2,
      CardView cvSelectAll, NoInternetLabelBinding llNoInternet, RelativeLayout rl,
      RelativeLayout rlTop, RecyclerView rvList, Spinner spClass, Spinner spSection,
      Spinner spSession, SpinKitView spinKit, TextView tvClass, TextView tvDate, TextView tvDesc,
      TextView tvName, TextView tvNoStudents, TextView tvSelectdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFind = btFind;
    this.btSubmit = btSubmit;
    this.cdView1 = cdView1;
    this.cdView2 = cdView2;
    this.cvSelectAll = cvSelectAll;
    this.llNoInternet = llNoInternet;
    // Links the included binding to this parent, so its pending bindings and rebind requests are
    // handled as part of this binding.
    setContainedBinding(this.llNoInternet);
    this.rl = rl;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.spClass = spClass;
    this.spSection = spSection;
    this.spSession = spSession;
    this.spinKit = spinKit;
    this.tvClass = tvClass;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNoStudents = tvNoStudents;
    this.tvSelectdate = tvSelectdate;
  }

  @NonNull
  public static FragmentTeacherAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root only provides layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static FragmentTeacherAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or below. inflateInternal inflates
   * R.layout.fragment_teacher_attendance_list and returns the binding for its root.
   */
  @NonNull
  @Deprecated
  public static FragmentTeacherAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherAttendanceListBinding>inflateInternal(inflater, R.layout.fragment_teacher_attendance_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherAttendanceListBinding>inflateInternal(inflater, R.layout.fragment_teacher_attendance_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_teacher_attendance_list layout, because the result is
   * cast to this class.
   */
  public static FragmentTeacherAttendanceListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherAttendanceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTeacherAttendanceListBinding)bind(component, view, R.layout.fragment_teacher_attendance_list);
  }
}
