/*
 * Holds typed references to the three views of layout_item_date_wise_month_attendance: the
 * RelativeLayout rl and the tvDate and tvSerialnumber TextViews. Inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout's id, and bind overloads end in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * A concrete subclass supplies the found views through the protected constructor, which stores
 * each one once in a final field.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.smsglobal.R;

/**
 * Binding for one date row of a monthly attendance report; rl is tinted by status.
 */
public abstract class LayoutItemDateWiseMonthAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSerialnumber;

  /**
   * _localFieldCount is passed to the base class as the number of observable local fields. The
   * views are stored as given, in alphabetical order of the field names.
   */
  protected LayoutItemDateWiseMonthAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rl, TextView tvDate, TextView tvSerialnumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.tvDate = tvDate;
    this.tvSerialnumber = tvSerialnumber;
  }

  @NonNull
  public static LayoutItemDateWiseMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the deprecated component form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemDateWiseMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDateWiseMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned view.
    return ViewDataBinding.<LayoutItemDateWiseMonthAttendanceBinding>inflateInternal(inflater, R.layout.layout_item_date_wise_month_attendance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemDateWiseMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_ attributes are ignored.
    return ViewDataBinding.<LayoutItemDateWiseMonthAttendanceBinding>inflateInternal(inflater, R.layout.layout_item_date_wise_month_attendance, null, false, component);
  }

  public static LayoutItemDateWiseMonthAttendanceBinding bind(@NonNull View view) {
    // Uses the default component, then casts the base lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDateWiseMonthAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated layout_item_date_wise_month_attendance, since the
    // lookup is keyed by that layout id.
    return (LayoutItemDateWiseMonthAttendanceBinding)bind(component, view, R.layout.layout_item_date_wise_month_attendance);
  }
}
