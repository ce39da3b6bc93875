/*
 * Typed holder for fragment_director_message, exposing one image and two text views as final
 * fields that the protected constructor sets once. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_director_message, and the overloads without a component fall back to
 * DataBindingUtil's default component. bind wraps a view that was already inflated from that
 * layout.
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
 * Binding for fragment_director_message: photo, message, and name with designation.
 */
public abstract class FragmentDirectorMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  protected FragmentDirectorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imView, TextView tvMsg, TextView tvName) {
    // The concrete subclass passes 0 observed fields, so no field changes ever reach this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imView = imView;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentDirectorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectorMessageBinding>inflateInternal(inflater, R.layout.fragment_director_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDirectorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<FragmentDirectorMessageBinding>inflateInternal(inflater, R.layout.fragment_director_message, null, false, component);
  }

  public static FragmentDirectorMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDirectorMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view is the root of a fragment_director_message layout.
    return (FragmentDirectorMessageBinding)bind(component, view, R.layout.fragment_director_message);
  }
}
