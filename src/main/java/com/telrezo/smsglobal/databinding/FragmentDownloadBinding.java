/*
 * Typed holder for the fragment_download row layout, exposing five text views and the gradient
 * container as final fields that the protected constructor sets once. The inflate overloads all
 * end in inflateInternal with R.layout.fragment_download, and those without a component use
 * DataBindingUtil's default component. bind wraps a view already inflated from that layout and
 * casts the result to this type.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.smsglobal.R;

/**
 * Binding for the fragment_download row; DownloadAdapter looks these views up by id instead.
 */
public abstract class FragmentDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView classWork;

  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView homeWork;

  @NonNull
  public final LinearLayout linearbgGradient;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in field order, not layout order, and the subclass picks each one from its own
   * slot; for example, classWork comes from slot 5 and linearbgGradient from slot 1.
   */
  protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classWork, TextView dates, TextView description, TextView homeWork,
      LinearLayout linearbgGradient, TextView title) {
    // The subclass passes 0 observed fields, since this layout binds no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.classWork = classWork;
    this.dates = dates;
    this.description = description;
    this.homeWork = homeWork;
    this.linearbgGradient = linearbgGradient;
    this.title = title;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root: the parent is null and attachToRoot false, so the caller adds it to
    // a container.
    return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, null, false, component);
  }

  public static FragmentDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_download layout for the cast to this type to hold.
    return (FragmentDownloadBinding)bind(component, view, R.layout.fragment_download);
  }
}
