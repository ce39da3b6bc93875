/*
 * Typed holder for the fragment_download_list layout. It exposes the empty-state layout, progress
 * bar, RecyclerView, swipe-refresh container and the nested binding of the included no-internet
 * layout as final fields, which a concrete subclass supplies through the protected constructor.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_download_list, and those
 * without a component use DataBindingUtil's default component; bind wraps an already inflated
 * view.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrezo.smsglobal.R;

/**
 * Binding for the student work list; layout is the empty state, llNoInternet the included panel.
 */
public abstract class FragmentDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final NoInternetConnectionBinding llNoInternet;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final RecyclerView rvDownloads;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * llNoInternet is a binding, not a view, so its own fields reach the included layout's children.
   */
  protected FragmentDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, NoInternetConnectionBinding llNoInternet, ProgressBar prgLoading,
      RecyclerView rvDownloads, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.llNoInternet = llNoInternet;
    // Marks this binding as the container of the included one so the child is treated as part of
    // this binding; this requires llNoInternet to be non-null.
    setContainedBinding(this.llNoInternet);
    this.prgLoading = prgLoading;
    this.rvDownloads = rvDownloads;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadListBinding>inflateInternal(inflater, R.layout.fragment_download_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot give a root with no parent, which the caller must
    // attach.
    return ViewDataBinding.<FragmentDownloadListBinding>inflateInternal(inflater, R.layout.fragment_download_list, null, false, component);
  }

  public static FragmentDownloadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_download_list layout, or the cast to this type does
    // not hold.
    return (FragmentDownloadListBinding)bind(component, view, R.layout.fragment_download_list);
  }
}
