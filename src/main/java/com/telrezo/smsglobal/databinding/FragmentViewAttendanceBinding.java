/*
 * Exposes the month spinner, the attendance list, the empty-state text and the included panel's
 * binding for fragment_view_attendance, along with static inflate and bind entry points. All
 * inflate overloads reach ViewDataBinding.inflateInternal with that layout, and bind reaches the
 * base bind. DataBindingUtil.getDefaultComponent() is used where no component is given. The
 * constructor links the included binding to this one through setContainedBinding right after
 * storing it.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;

/**
 * Binding for the student attendance screen; llNoInternet is the included no-internet panel.
 */
public abstract class FragmentViewAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final NoInternetConnectionBinding llNoInternet;

  @NonNull
  public final RecyclerView rvAttendance;

  @NonNull
  public final Spinner spMonth;

  @NonNull
  public final TextView tvNoAttendance;

  /**
   * Parameters follow field-name order, and a subclass must cast its slots to match.
   */
  protected FragmentViewAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoInternetConnectionBinding llNoInternet, RecyclerView rvAttendance, Spinner spMonth,
      TextView tvNoAttendance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoInternet = llNoInternet;
    // Only the include needs this link, which routes its rebind requests through this binding.
    setContainedBinding(this.llNoInternet);
    this.rvAttendance = rvAttendance;
    this.spMonth = spMonth;
    this.tvNoAttendance = tvNoAttendance;
  }

  @NonNull
  public static FragmentViewAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; attaching follows attachToRoot.
    return ViewDataBinding.<FragmentViewAttendanceBinding>inflateInternal(inflater, R.layout.fragment_view_attendance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentViewAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewAttendanceBinding>inflateInternal(inflater, R.layout.fragment_view_attendance, null, false, component);
  }

  public static FragmentViewAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class with this layout's id and narrows the result.
    return (FragmentViewAttendanceBinding)bind(component, view, R.layout.fragment_view_attendance);
  }
}
