/*
 * Declares the typed fields of the gallery detail dialog layout: a close button, an image slider
 * and two text views. It also provides the static ways to obtain a binding for that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_teachergallery_detail_dialog. Every bind overload ends in the base bind with
 * the same id. The protected constructor stores each view once, in parameter order, and a concrete
 * subclass supplies them.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.denzcoskun.imageslider.ImageSlider;
import com.telrezo.smsglobal.R;

/**
 * Abstract, so an instance always comes from a concrete subclass, returned typed as this class.
 */
public abstract class FragmentTeachergalleryDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btClose;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of fields the subclass observes. The views are stored as given,
   * with no checks.
   */
  protected FragmentTeachergalleryDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btClose, ImageSlider imageSlider, TextView tvDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.imageSlider = imageSlider;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTeachergalleryDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeachergalleryDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through. With attachToRoot false, the parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentTeachergalleryDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_teachergallery_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeachergalleryDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, for callers that give a parent but no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeachergalleryDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentTeachergalleryDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_teachergallery_detail_dialog, null, false, component);
  }

  @NonNull
  public static FragmentTeachergalleryDetailDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_teachergallery_detail_dialog instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeachergalleryDetailDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to create, and the result is cast to
    // this type.
    return (FragmentTeachergalleryDetailDialogBinding)bind(component, view, R.layout.fragment_teachergallery_detail_dialog);
  }
}
