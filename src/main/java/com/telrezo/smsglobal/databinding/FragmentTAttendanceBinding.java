/*
 * Holds the three TextViews of the fragment_t_attendance layout: serial number, admission number
 * and status. The same layout is included inside fragment_show_attendance, where it is exposed as
 * the layout field of that binding. Static factories inflate or bind it, and the concrete subclass
 * passes the views through the protected constructor.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.smsglobal.R;

public abstract class FragmentTAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdmissionnumber;

  @NonNull
  public final TextView tvSerialnumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * The parameter order is admission, serial, status, which is not the order of the views' slots
   * in the subclass. Callers must pass each view in the matching position.
   */
  protected FragmentTAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdmissionnumber, TextView tvSerialnumber, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdmissionnumber = tvAdmissionnumber;
    this.tvSerialnumber = tvSerialnumber;
    this.tvStatus = tvStatus;
  }

  /**
   * Uses the default DataBindingComponent and no parent view.
   */
  @NonNull
  public static FragmentTAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end in inflateInternal with R.layout.fragment_t_attendance.
   */
  @NonNull
  @Deprecated
  public static FragmentTAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTAttendanceBinding>inflateInternal(inflater, R.layout.fragment_t_attendance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTAttendanceBinding>inflateInternal(inflater, R.layout.fragment_t_attendance, null, false, component);
  }

  /**
   * The view must be the root of a fragment_t_attendance layout; the result is cast to this class.
   */
  public static FragmentTAttendanceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTAttendanceBinding)bind(component, view, R.layout.fragment_t_attendance);
  }
}
