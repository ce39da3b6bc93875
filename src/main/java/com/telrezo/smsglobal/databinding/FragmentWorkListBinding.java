/*
 * Exposes the fragment_work_list views, a RecyclerView, a TextView and a FloatingActionButton,
 * together with llNoInternet. llNoInternet is not a view but the nested binding of an included
 * layout. The constructor registers that nested binding as contained, so its rebinds run through
 * this binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_work_list, and every bind overload ends in ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is filled in where no component is passed.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the teacher work list with its add button and the no-internet panel.
 */
public abstract class FragmentWorkListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  /**
   * A NoInternetConnectionBinding for an included layout; its views are reached through its own
   * fields.
   */
  @NonNull
  public final NoInternetConnectionBinding llNoInternet;

  @NonNull
  public final RecyclerView rcWorkList;

  @NonNull
  public final TextView tvNoWork;

  protected FragmentWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, NoInternetConnectionBinding llNoInternet, RecyclerView rcWorkList,
      TextView tvNoWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.llNoInternet = llNoInternet;
    // Must come after the assignment. It marks this binding as the container of llNoInternet, so
    // the nested binding's rebind requests go to this one instead of being scheduled separately.
    setContainedBinding(this.llNoInternet);
    this.rcWorkList = rcWorkList;
    this.tvNoWork = tvNoWork;
  }

  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view.
    return ViewDataBinding.<FragmentWorkListBinding>inflateInternal(inflater, R.layout.fragment_work_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkListBinding>inflateInternal(inflater, R.layout.fragment_work_list, null, false, component);
  }

  public static FragmentWorkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_work_list, since the lookup is keyed by that layout
    // id.
    return (FragmentWorkListBinding)bind(component, view, R.layout.fragment_work_list);
  }
}
