/*
 * Holds typed references to the fragment_notices_list views, including a nested binding for the
 * included no-internet layout. It also offers static factories that inflate the layout or bind to
 * an existing view. Each inflate overload resolves to inflateInternal with the
 * fragment_notices_list id, and the two bind overloads cast the base lookup result. The
 * constructor assigns the fields once and ties the included binding to this one.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrezo.smsglobal.R;

public abstract class FragmentNoticesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePath;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView listN;

  /**
   * This is the include's binding object rather than a view; its own views are reached through it.
   */
  @NonNull
  public final NoInternetConnectionBinding llNoInternet;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtAlert;

  protected FragmentNoticesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePath, RelativeLayout layout, RecyclerView listN,
      NoInternetConnectionBinding llNoInternet, SwipeRefreshLayout swipeRefreshLayout,
      TextView txtAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePath = imagePath;
    this.layout = layout;
    this.listN = listN;
    this.llNoInternet = llNoInternet;
    // Registers this binding as the include's container right after the field is set, so rebind
    // requests from the include are routed through this binding.
    setContainedBinding(this.llNoInternet);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAlert = txtAlert;
  }

  @NonNull
  public static FragmentNoticesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoticesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticesListBinding>inflateInternal(inflater, R.layout.fragment_notices_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNoticesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<FragmentNoticesListBinding>inflateInternal(inflater, R.layout.fragment_notices_list, null, false, component);
  }

  public static FragmentNoticesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_notices_list layout id and casts it to this type.
    return (FragmentNoticesListBinding)bind(component, view, R.layout.fragment_notices_list);
  }
}
