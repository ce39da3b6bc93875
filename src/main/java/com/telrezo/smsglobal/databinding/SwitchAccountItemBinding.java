/*
 * Exposes the check icon and the two text views of the switch_account_item layout, and the static
 * ways to get its binding. The overloads without a component use the default binding component and
 * defer to the deprecated overloads, which inflate through ViewDataBinding.inflateInternal with
 * the layout id. bind wraps a view already inflated from that layout.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.smsglobal.R;

/**
 * Binding for one account row of the switch-account sheet.
 */
public abstract class SwitchAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final TextView profileName1;

  @NonNull
  public final TextView tvAccountName;

  /**
   * The three views are stored once as final fields in the order imCheck, profileName1,
   * tvAccountName. The subclass must pass them in that order.
   */
  protected SwitchAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imCheck, TextView profileName1, TextView tvAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCheck = imCheck;
    this.profileName1 = profileName1;
    this.tvAccountName = tvAccountName;
  }

  /**
   * Inflates with no parent, so the row is returned detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static SwitchAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * row is also added to it.
   */
  @NonNull
  public static SwitchAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchAccountItemBinding>inflateInternal(inflater, R.layout.switch_account_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SwitchAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwitchAccountItemBinding>inflateInternal(inflater, R.layout.switch_account_item, null, false, component);
  }

  public static SwitchAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwitchAccountItemBinding)bind(component, view, R.layout.switch_account_item);
  }
}
