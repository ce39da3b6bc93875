/*
 * Declares the notice row binding type, with seven public view fields fixed at construction, among
 * them a CardView, the LinearLayout linearbgGradient and a SpinKitView. The static inflate and
 * bind overloads target layout_item_notice. Those without a component argument pass
 * DataBindingUtil's default component to the deprecated forms, which call inflateInternal or
 * ViewDataBinding.bind.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.telrezo.smsglobal.R;

/**
 * Binding for one teacher notice row, the same shape as fragment_notices.
 */
public abstract class LayoutItemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdView;

  /**
   * imNoticeImage is typed TextView, so only TextView methods are available on it through this
   * field.
   */
  @NonNull
  public final TextView imNoticeImage;

  @NonNull
  public final LinearLayout linearbgGradient;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order, cdView through tvTitle, and the subclass must match it when
   * passing the mapped views.
   */
  protected LayoutItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdView, TextView imNoticeImage, LinearLayout linearbgGradient, SpinKitView spinKit,
      TextView tvDate, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdView = cdView;
    this.imNoticeImage = imNoticeImage;
    this.linearbgGradient = linearbgGradient;
    this.spinKit = spinKit;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates without a parent, so the row is neither attached nor given layout parameters derived
   * from a parent.
   */
  @NonNull
  public static LayoutItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemNoticeBinding>inflateInternal(inflater, R.layout.layout_item_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemNoticeBinding>inflateInternal(inflater, R.layout.layout_item_notice, null, false, component);
  }

  /**
   * Returns the binding for an existing view inflated from layout_item_notice, or creates one,
   * using the default component.
   */
  public static LayoutItemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemNoticeBinding)bind(component, view, R.layout.layout_item_notice);
  }
}
