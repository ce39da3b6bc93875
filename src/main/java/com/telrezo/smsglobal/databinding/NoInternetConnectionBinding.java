/*
 * Holds the retry button and the noInternet panel of the no_internet_connection layout, and offers
 * the static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, using the default binding component when
 * none is passed. bind instead wraps a view already inflated from the layout without inflating a
 * new one.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.smsglobal.R;

/**
 * Binding for the no-internet panel included as llNoInternet; noInternet starts GONE.
 */
public abstract class NoInternetConnectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btRetry;

  @NonNull
  public final LinearLayout noInternet;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected NoInternetConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRetry, LinearLayout noInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRetry = btRetry;
    this.noInternet = noInternet;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * view is also added to it.
   */
  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoInternetConnectionBinding>inflateInternal(inflater, R.layout.no_internet_connection, root, attachToRoot, component);
  }

  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<NoInternetConnectionBinding>inflateInternal(inflater, R.layout.no_internet_connection, null, false, component);
  }

  public static NoInternetConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoInternetConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoInternetConnectionBinding)bind(component, view, R.layout.no_internet_connection);
  }
}
