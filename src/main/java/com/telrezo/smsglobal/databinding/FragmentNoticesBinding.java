/*
 * Holds typed references to the views of the fragment_notices layout and offers static factories
 * that either inflate that layout or bind to a view that is already inflated. The subclass fills
 * the seven final fields once through the protected constructor. Every inflate overload ends in
 * inflateInternal with the same layout id, and both bind overloads cast the result of the base
 * bind lookup.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.github.ybq.android.spinkit.SpinKitView;
import com.telrezo.smsglobal.R;

public abstract class FragmentNoticesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdView;

  @NonNull
  public final TextView imNoticeImage;

  @NonNull
  public final LinearLayout linearbgGradient;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count goes straight to the base class; the view arguments arrive already cast
   * from their mapped slots.
   */
  protected FragmentNoticesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdView, TextView imNoticeImage, LinearLayout linearbgGradient, SpinKitView spinKit,
      TextView tvDate, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdView = cdView;
    this.imNoticeImage = imNoticeImage;
    this.linearbgGradient = linearbgGradient;
    this.spinKit = spinKit;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and forwards to the overload that inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the overload above, but it keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticesBinding>inflateInternal(inflater, R.layout.fragment_notices, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<FragmentNoticesBinding>inflateInternal(inflater, R.layout.fragment_notices, null, false, component);
  }

  public static FragmentNoticesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_notices layout id and casts it to this type.
    return (FragmentNoticesBinding)bind(component, view, R.layout.fragment_notices);
  }
}
