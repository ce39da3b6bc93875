/*
 * Holds typed references to the image view and two text views of fragment_president_message, and
 * provides static factories that inflate that layout or bind to an existing view. All inflate
 * overloads end in inflateInternal with the fragment_president_message id, and the bind overloads
 * cast the base lookup result.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.telrezo.smsglobal.R;

public abstract class FragmentPresidentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  /**
   * The fields are set once here, from views the subclass has already mapped and cast.
   */
  protected FragmentPresidentMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imView, TextView tvMsg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imView = imView;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentPresidentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the overload that inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPresidentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPresidentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged; the non-deprecated overloads pass DataBindingUtil's
    // default.
    return ViewDataBinding.<FragmentPresidentMessageBinding>inflateInternal(inflater, R.layout.fragment_president_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPresidentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPresidentMessageBinding>inflateInternal(inflater, R.layout.fragment_president_message, null, false, component);
  }

  public static FragmentPresidentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPresidentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_president_message layout id and casts it to this type.
    return (FragmentPresidentMessageBinding)bind(component, view, R.layout.fragment_president_message);
  }
}
