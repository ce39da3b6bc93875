/*
 * Gives typed access to the views of the monthly attendance report dialog layout: a back
 * ImageView, a RecyclerView and two TextViews, stored in public final fields. The constructor
 * receives those views already found by the subclass and only stores them. Each inflate or bind
 * overload without a component forwards with the default component to a deprecated overload. Those
 * deprecated overloads call ViewDataBinding.inflateInternal or bind with the layout id, so every
 * entry point ends in one of those two calls.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;

public abstract class FragmentMontlyAttendanceReportDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tvAdmNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvAdmNo and tvTitle are both TextViews, so swapping them at the call site would compile yet
   * point each field at the other view.
   */
  protected FragmentMontlyAttendanceReportDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvDetails, TextView tvAdmNo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvDetails = rvDetails;
    this.tvAdmNo = tvAdmNo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMontlyAttendanceReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMontlyAttendanceReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root. If
    // attachToRoot is false, root only supplies the layout parameters and the caller attaches the
    // view later.
    return ViewDataBinding.<FragmentMontlyAttendanceReportDialogBinding>inflateInternal(inflater, R.layout.fragment_montly_attendance_report_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMontlyAttendanceReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // All no-parent inflation goes through the two-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMontlyAttendanceReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMontlyAttendanceReportDialogBinding>inflateInternal(inflater, R.layout.fragment_montly_attendance_report_dialog, null, false, component);
  }

  public static FragmentMontlyAttendanceReportDialogBinding bind(@NonNull View view) {
    // Uses the same component as inflate, via DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMontlyAttendanceReportDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of this dialog's layout; the returned ViewDataBinding
    // is cast to this type.
    return (FragmentMontlyAttendanceReportDialogBinding)bind(component, view, R.layout.fragment_montly_attendance_report_dialog);
  }
}
