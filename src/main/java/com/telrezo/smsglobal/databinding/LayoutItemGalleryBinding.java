/*
 * Declares the gallery tile binding type: five public view fields set once in the constructor,
 * plus static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_item_gallery, filling in the default
 * component or a null parent where the caller leaves them out. Each bind overload ends in
 * ViewDataBinding.bind with the same layout id.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.smsglobal.R;

/**
 * Binding for one gallery tile; ivMultiple starts GONE.
 */
public abstract class LayoutItemGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imGalary;

  @NonNull
  public final ImageView ivMultiple;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The implementing subclass calls this with views it has already located in the inflated tree,
   * and _localFieldCount sets how many observable fields the base class tracks.
   */
  protected LayoutItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imGalary, ImageView ivMultiple, RelativeLayout rl, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imGalary = imGalary;
    this.ivMultiple = ivMultiple;
    this.rl = rl;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToRoot false lets the inflater apply the row's layout parameters
   * without adding the row to the parent, which list adapters need.
   */
  @NonNull
  public static LayoutItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemGalleryBinding>inflateInternal(inflater, R.layout.layout_item_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  @Deprecated
  public static LayoutItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemGalleryBinding>inflateInternal(inflater, R.layout.layout_item_gallery, null, false, component);
  }

  public static LayoutItemGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemGalleryBinding)bind(component, view, R.layout.layout_item_gallery);
  }
}
