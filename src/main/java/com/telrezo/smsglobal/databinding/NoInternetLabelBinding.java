/*
 * Holds the dismiss text and the internetLabel layout of the no_internet_label layout, and offers
 * the static ways to get a binding for it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, using the default binding component when
 * none is given. bind wraps a view already inflated from the layout.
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
 * Binding for the no-internet banner included as llNoInternet; internetLabel starts GONE.
 */
public abstract class NoInternetLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView dismiss;

  @NonNull
  public final RelativeLayout internetLabel;

  /**
   * Both views are stored once here and are final, so they stay the same objects for the life of
   * the binding.
   */
  protected NoInternetLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dismiss, RelativeLayout internetLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismiss = dismiss;
    this.internetLabel = internetLabel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the new view is also
   * added to root.
   */
  @NonNull
  public static NoInternetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoInternetLabelBinding>inflateInternal(inflater, R.layout.no_internet_label, root, attachToRoot, component);
  }

  @NonNull
  public static NoInternetLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoInternetLabelBinding>inflateInternal(inflater, R.layout.no_internet_label, null, false, component);
  }

  public static NoInternetLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the binding mapper which binding class to build for the view.
   */
  @Deprecated
  public static NoInternetLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoInternetLabelBinding)bind(component, view, R.layout.no_internet_label);
  }
}
