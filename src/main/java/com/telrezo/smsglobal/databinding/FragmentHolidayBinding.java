/*
 * Creates the binding for the fragment_holiday layout, which exposes only its root and no child
 * views. Each inflate or bind overload that takes no component fetches
 * DataBindingUtil.getDefaultComponent(). It then forwards to the deprecated overload that takes
 * one, which hands the layout id to ViewDataBinding. The parent-less inflate passes null and
 * false, so its result is never attached to a container.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.telrezo.smsglobal.R;

public abstract class FragmentHolidayBinding extends ViewDataBinding {
  protected FragmentHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument call goes through the deprecated overload with DataBindingUtil.getDefaultComponent() as the component,
    // so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root. If root is
    // non-null and attachToRoot is false, root only supplies the layout parameters and the caller
    // attaches the view later.
    return ViewDataBinding.<FragmentHolidayBinding>inflateInternal(inflater, R.layout.fragment_holiday, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHolidayBinding>inflateInternal(inflater, R.layout.fragment_holiday, null, false, component);
  }

  public static FragmentHolidayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHolidayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_holiday; the cast narrows the
    // ViewDataBinding returned for that layout id to this class.
    return (FragmentHolidayBinding)bind(component, view, R.layout.fragment_holiday);
  }
}
