/*
 * Declares the binding for a single-TextView spinner row, exposing tvItem, which is set once in
 * the constructor. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout_item_spinner. The shorter
 * forms fill in DataBindingUtil's default component, and inflate(inflater) also passes a null
 * parent with attachToRoot false.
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
 * Binding for one spinner row.
 */
public abstract class LayoutItemSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * tvItem must be the view mapped from the layout, and since the field is final it cannot be
   * replaced after construction.
   */
  protected LayoutItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static LayoutItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the spinner's parent with attachToRoot false gives the row layout parameters based on
   * that parent without adding the row to it.
   */
  @NonNull
  public static LayoutItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSpinnerBinding>inflateInternal(inflater, R.layout.layout_item_spinner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSpinnerBinding>inflateInternal(inflater, R.layout.layout_item_spinner, null, false, component);
  }

  public static LayoutItemSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemSpinnerBinding)bind(component, view, R.layout.layout_item_spinner);
  }
}
