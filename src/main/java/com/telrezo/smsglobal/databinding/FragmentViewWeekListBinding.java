/*
 * Holds typed references to the three views of the fragment_view_week_list layout, the
 * LinearLayout rl and the tvDate and tvStatus TextViews, so callers reach them without
 * findViewById. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * resource id, and each bind overload ends in ViewDataBinding.bind. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and
 * hands them to the protected constructor.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.smsglobal.R;

/**
 * Binding for one attendance row of the student attendance list; rl is tinted by status.
 */
public abstract class FragmentViewWeekListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The views
   * arrive already found and cast, in alphabetical order of the field names, and each is stored
   * once in a final field.
   */
  protected FragmentViewWeekListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rl, TextView tvDate, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentViewWeekListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewWeekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewWeekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentViewWeekListBinding>inflateInternal(inflater, R.layout.fragment_view_week_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentViewWeekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_ attributes are ignored.
    return ViewDataBinding.<FragmentViewWeekListBinding>inflateInternal(inflater, R.layout.fragment_view_week_list, null, false, component);
  }

  public static FragmentViewWeekListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewWeekListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup to this type. The view is expected to be the root of an inflated
    // fragment_view_week_list layout, since the lookup is keyed by that layout id.
    return (FragmentViewWeekListBinding)bind(component, view, R.layout.fragment_view_week_list);
  }
}
