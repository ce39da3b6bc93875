/*
 * Declares the typed fields of the teacher gallery layout and the static ways to obtain a binding
 * for it. The layout holds the included no_internet_connection binding, the root RelativeLayout, a
 * RecyclerView and an empty-state TextView. Unlike the other bindings shown, this base constructor
 * itself links the include as a contained binding, so every subclass gets that link. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_teachergallery, and every bind overload
 * ends in the base bind with the same id.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;

/**
 * Abstract, so callers receive a subclass such as FragmentTeachergalleryBindingImpl, typed as this
 * class.
 */
public abstract class FragmentTeachergalleryBinding extends ViewDataBinding {
  @NonNull
  public final NoInternetConnectionBinding llNoInternet;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvNoEvents;

  protected FragmentTeachergalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoInternetConnectionBinding llNoInternet, RelativeLayout rlParent,
      RecyclerView rvGallery, TextView tvNoEvents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoInternet = llNoInternet;
    // The include is registered as contained as soon as it is stored. Later calls on this binding
    // that reach the include therefore work on a child that is already linked.
    setContainedBinding(this.llNoInternet);
    this.rlParent = rlParent;
    this.rvGallery = rvGallery;
    this.tvNoEvents = tvNoEvents;
  }

  @NonNull
  public static FragmentTeachergalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeachergalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through. With attachToRoot false, the parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentTeachergalleryBinding>inflateInternal(inflater, R.layout.fragment_teachergallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeachergalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, for callers that supply a parent but no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeachergalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentTeachergalleryBinding>inflateInternal(inflater, R.layout.fragment_teachergallery, null, false, component);
  }

  @NonNull
  public static FragmentTeachergalleryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_teachergallery.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeachergalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the base bind builds, and the result is cast to
    // this type.
    return (FragmentTeachergalleryBinding)bind(component, view, R.layout.fragment_teachergallery);
  }
}
