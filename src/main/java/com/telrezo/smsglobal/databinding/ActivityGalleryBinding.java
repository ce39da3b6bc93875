/*
 * Typed view holder for the activity_gallery layout. It exposes the grid, the label and the nested
 * binding of the included no-internet layout as final fields, which a concrete subclass supplies
 * through the protected constructor. Every inflate overload ends in inflateInternal with
 * R.layout.activity_gallery, and the overloads without a component pass DataBindingUtil's default
 * component. bind wraps a view already inflated from that layout.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.smsglobal.R;

/**
 * Binding for the gallery activity: the album grid, its empty label and the no-internet panel.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final GridView galleryGridView;

  @NonNull
  public final NoInternetConnectionBinding llNoInternet;

  @NonNull
  public final TextView tvGallaryNotFound;

  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView galleryGridView, NoInternetConnectionBinding llNoInternet,
      TextView tvGallaryNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryGridView = galleryGridView;
    this.llNoInternet = llNoInternet;
    // Records this binding as the container of the included one, so the child is handled as part
    // of this binding; llNoInternet must already be non-null here.
    setContainedBinding(this.llNoInternet);
    this.tvGallaryNotFound = tvGallaryNotFound;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and the caller
    // must attach it.
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
  }

  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an activity_gallery layout.
    return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
  }
}
