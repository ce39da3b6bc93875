/*
 * Exposes the rvAccounts list of the show_popup_list layout and the static ways to get its
 * binding. The no-argument-component inflate overloads fill in the default binding component and
 * defer to the deprecated overloads. Those call ViewDataBinding.inflateInternal with the layout
 * id. bind wraps a view already inflated from that layout.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;

/**
 * Binding for the switch-account bottom sheet.
 */
public abstract class ShowPopupListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAccounts;

  /**
   * The list arrives from the subclass after the view lookup; this class only stores it.
   */
  protected ShowPopupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAccounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAccounts = rvAccounts;
  }

  /**
   * Inflates with no parent, so the root view is returned detached and gets no layout params from
   * a parent.
   */
  @NonNull
  public static ShowPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShowPopupListBinding>inflateInternal(inflater, R.layout.show_popup_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShowPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShowPopupListBinding>inflateInternal(inflater, R.layout.show_popup_list, null, false, component);
  }

  public static ShowPopupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowPopupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShowPopupListBinding)bind(component, view, R.layout.show_popup_list);
  }
}
