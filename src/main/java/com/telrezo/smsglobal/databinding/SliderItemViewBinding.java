/*
 * Exposes the image view of the slider_item_view layout and the static ways to get its binding.
 * The overloads without a component parameter use the default binding component and defer to the
 * deprecated overloads, which inflate through ViewDataBinding.inflateInternal with the layout id.
 * bind wraps a view already inflated from that layout instead of inflating another.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.smsglobal.R;

/**
 * Binding for one image slider page.
 */
public abstract class SliderItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAutoImageSlider;

  /**
   * The image view arrives from the subclass after the view lookup and is stored once as a final
   * field.
   */
  protected SliderItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAutoImageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAutoImageSlider = ivAutoImageSlider;
  }

  @NonNull
  public static SliderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only provides layout parameters unless attachToRoot is true, in which case the inflated
   * view is also added to it.
   */
  @NonNull
  public static SliderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SliderItemViewBinding>inflateInternal(inflater, R.layout.slider_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SliderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SliderItemViewBinding>inflateInternal(inflater, R.layout.slider_item_view, null, false, component);
  }

  public static SliderItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SliderItemViewBinding)bind(component, view, R.layout.slider_item_view);
  }
}
