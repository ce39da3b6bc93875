/*
 * Typed holder for the fragment_about_message layout, exposing its two views as final fields that
 * the protected constructor sets once. The inflate overloads all end in inflateInternal with
 * R.layout.fragment_about_message; those without a component use DataBindingUtil's default
 * component. bind attaches to a view already inflated from that layout.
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
 * Binding for fragment_about_message: the logo and the message text.
 */
public abstract class FragmentAboutMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imView;

  @NonNull
  public final TextView tvMsg;

  protected FragmentAboutMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imView, TextView tvMsg) {
    // The field count is the number of observed fields, and the concrete subclass passes 0 because
    // this layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.imView = imView;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static FragmentAboutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutMessageBinding>inflateInternal(inflater, R.layout.fragment_about_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the root detached, so the caller
    // must add it to a parent.
    return ViewDataBinding.<FragmentAboutMessageBinding>inflateInternal(inflater, R.layout.fragment_about_message, null, false, component);
  }

  public static FragmentAboutMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a fragment_about_message layout.
    return (FragmentAboutMessageBinding)bind(component, view, R.layout.fragment_about_message);
  }
}
