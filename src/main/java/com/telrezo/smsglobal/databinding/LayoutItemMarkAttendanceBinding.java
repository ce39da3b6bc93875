/*
 * Declares the attendance-row binding type, with three public view fields fixed at construction
 * and static factories for the layout_item_mark_attendance layout. The overloads without a
 * component fetch DataBindingUtil's default component and pass it on, so every path reaches
 * inflateInternal or ViewDataBinding.bind with the same layout id.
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
 * Binding for one attendance row; rl is tinted and clicked to toggle the student.
 */
public abstract class LayoutItemMarkAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerialnumber;

  /**
   * Parameters run in alphabetical order (rl, tvName, tvSerialnumber), and a subclass must pass
   * its views in that order.
   */
  protected LayoutItemMarkAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rl, TextView tvName, TextView tvSerialnumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.tvName = tvName;
    this.tvSerialnumber = tvSerialnumber;
  }

  @NonNull
  public static LayoutItemMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemMarkAttendanceBinding>inflateInternal(inflater, R.layout.layout_item_mark_attendance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemMarkAttendanceBinding>inflateInternal(inflater, R.layout.layout_item_mark_attendance, null, false, component);
  }

  /**
   * The view must come from this layout, because the two-argument overload casts the binding it
   * looks up to this type.
   */
  public static LayoutItemMarkAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMarkAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemMarkAttendanceBinding)bind(component, view, R.layout.layout_item_mark_attendance);
  }
}
