/*
 * Declares the binding type for a monthly attendance summary row, with four TextView fields
 * (tvSerialnumber, tvAdmissionnumber, tvPresents, tvAbsents) set once in the constructor. The
 * static inflate overloads resolve to inflateInternal with layout_item_monthly_attendance, and the
 * static bind overloads resolve to ViewDataBinding.bind. The shorter forms supply
 * DataBindingUtil's default component.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.smsglobal.R;

/**
 * Binding for one student row of a monthly attendance summary.
 */
public abstract class LayoutItemMonthlyAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAbsents;

  @NonNull
  public final TextView tvAdmissionnumber;

  @NonNull
  public final TextView tvPresents;

  @NonNull
  public final TextView tvSerialnumber;

  /**
   * Parameters run tvAbsents, tvAdmissionnumber, tvPresents, tvSerialnumber, each stored in the
   * field of the same name, and the subclass must supply them in this order.
   */
  protected LayoutItemMonthlyAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAbsents, TextView tvAdmissionnumber, TextView tvPresents,
      TextView tvSerialnumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAbsents = tvAbsents;
    this.tvAdmissionnumber = tvAdmissionnumber;
    this.tvPresents = tvPresents;
    this.tvSerialnumber = tvSerialnumber;
  }

  @NonNull
  public static LayoutItemMonthlyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout parameters for the root, and with attachToRoot true the inflater
   * also adds the row to it.
   */
  @NonNull
  public static LayoutItemMonthlyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMonthlyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemMonthlyAttendanceBinding>inflateInternal(inflater, R.layout.layout_item_monthly_attendance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemMonthlyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemMonthlyAttendanceBinding>inflateInternal(inflater, R.layout.layout_item_monthly_attendance, null, false, component);
  }

  public static LayoutItemMonthlyAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default one. The returned binding is cast, so it must
   * belong to this layout.
   */
  @Deprecated
  public static LayoutItemMonthlyAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemMonthlyAttendanceBinding)bind(component, view, R.layout.layout_item_monthly_attendance);
  }
}
