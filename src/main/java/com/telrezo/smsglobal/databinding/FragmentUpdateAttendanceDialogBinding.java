/*
 * Declares the non-null view handles of fragment_update_attendance_dialog, along with its static
 * inflate and bind entry points. The inflate overloads funnel into ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads go into the base bind.
 * DataBindingUtil.getDefaultComponent() is used when no component is given. The constructor stores
 * the four views and passes the local field count on; it keeps no other state.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;

/**
 * Binding for the update-attendance dialog: date header, student rows and the update button.
 */
public abstract class FragmentUpdateAttendanceDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btUpdate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tvDate;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass its casts in exactly
   * this order.
   */
  protected FragmentUpdateAttendanceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btUpdate, ImageView ivBack, RecyclerView rvDetails, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdate = btUpdate;
    this.ivBack = ivBack;
    this.rvDetails = rvDetails;
    this.tvDate = tvDate;
  }

  @NonNull
  public static FragmentUpdateAttendanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateAttendanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; attaching follows attachToRoot.
    return ViewDataBinding.<FragmentUpdateAttendanceDialogBinding>inflateInternal(inflater, R.layout.fragment_update_attendance_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateAttendanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateAttendanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, leaving the root view unattached.
    return ViewDataBinding.<FragmentUpdateAttendanceDialogBinding>inflateInternal(inflater, R.layout.fragment_update_attendance_dialog, null, false, component);
  }

  public static FragmentUpdateAttendanceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateAttendanceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class with this layout's id and narrows the result to this type.
    return (FragmentUpdateAttendanceDialogBinding)bind(component, view, R.layout.fragment_update_attendance_dialog);
  }
}
