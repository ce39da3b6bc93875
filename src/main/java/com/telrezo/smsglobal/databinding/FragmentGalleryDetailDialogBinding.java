/*
 * Holds typed handles to the close button, the image slider and the two text views of
 * fragment_gallery_detail_dialog, and provides the static ways to get a binding for that layout.
 * The inflate overloads, with or without a parent, all end in ViewDataBinding.inflateInternal for
 * that layout. The bind overloads look up an existing view's binding through the base class. Where
 * no component is passed, DataBindingUtil.getDefaultComponent() is used.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.denzcoskun.imageslider.ImageSlider;
import com.telrezo.smsglobal.R;

/**
 * Abstract binding for the gallery detail dialog layout, holding its four id-bearing views.
 */
public abstract class FragmentGalleryDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btClose;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order is alphabetical by field name and must match the casts in
   * FragmentGalleryDetailDialogBindingImpl.
   */
  protected FragmentGalleryDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btClose, ImageSlider imageSlider, TextView tvDate,
      TextView tvTitle) {
    // The fields are final and set once here; the constructor does nothing beyond storing them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.imageSlider = imageSlider;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGalleryDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so all parented inflation goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_gallery_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent, so the root view gets no layout parameters from a container and
    // is not attached.
    return ViewDataBinding.<FragmentGalleryDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_gallery_detail_dialog, null, false, component);
  }

  public static FragmentGalleryDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build or find; the cast narrows the
    // result.
    return (FragmentGalleryDetailDialogBinding)bind(component, view, R.layout.fragment_gallery_detail_dialog);
  }
}
