/*
 * Holds direct references to the views of the fragment_show_attendance layout so calling code can
 * reach them without looking up ids. The layout has class, section, show-by and month spinners,
 * show and update buttons, a RecyclerView and two nested bindings for included layouts. The static
 * inflate and bind factories create an instance. A concrete subclass maps the inflated tree and
 * passes each view into the protected constructor. Because of that, every field is final and
 * already set once a factory returns.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;

public abstract class FragmentShowAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btShow;

  @NonNull
  public final Button btUpdate;

  /**
   * Binding of the included fragment_t_attendance layout, not a plain View; reach its rows through
   * this object.
   */
  @NonNull
  public final FragmentTAttendanceBinding layout;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Binding of the included no_internet_label layout; like layout, it is registered as a child
   * binding in the constructor.
   */
  @NonNull
  public final NoInternetLabelBinding llNoInternet;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlMonthDate;

  @NonNull
  public final RecyclerView rvShowAttendance;

  @NonNull
  public final Spinner spClass;

  @NonNull
  public final Spinner spMonth;

  @NonNull
  public final Spinner spSection;

  @NonNull
  public final Spinner spShowBy;

  @NonNull
  public final TextView tvNoAttendance;

  @NonNull
  public final TextView tvSelectdate;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks. The view
   * arguments must already be cast to the declared types by the caller.
   */
  protected FragmentShowAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btShow, Button btUpdate, FragmentTAttendanceBinding layout, LinearLayout ll1,
      NoInternetLabelBinding llNoInternet, RelativeLayout rl, RelativeLayout rlMonthDate,
      RecyclerView rvShowAttendance, Spinner spClass, Spinner spMonth, Spinner spSection,
      Spinner spShowBy, TextView tvNoAttendance, TextView tvSelectdate, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btShow = btShow;
    this.btUpdate = btUpdate;
    this.layout = layout;
    // Registering the included binding as contained links it to this binding, so its rebind
    // requests and pending-binding checks go through this parent rather than running on their own.
    setContainedBinding(this.layout);
    this.ll1 = ll1;
    this.llNoInternet = llNoInternet;
    setContainedBinding(this.llNoInternet);
    this.rl = rl;
    this.rlMonthDate = rlMonthDate;
    this.rvShowAttendance = rvShowAttendance;
    this.spClass = spClass;
    this.spMonth = spMonth;
    this.spSection = spSection;
    this.spShowBy = spShowBy;
    this.tvNoAttendance = tvNoAttendance;
    this.tvSelectdate = tvSelectdate;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentShowAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, following normal
   * LayoutInflater rules.
   */
  @NonNull
  public static FragmentShowAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the overload below. inflateInternal inflates
   * R.layout.fragment_show_attendance and returns the binding created for its root.
   */
  @NonNull
  @Deprecated
  public static FragmentShowAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowAttendanceBinding>inflateInternal(inflater, R.layout.fragment_show_attendance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShowAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowAttendanceBinding>inflateInternal(inflater, R.layout.fragment_show_attendance, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_show_attendance layout, because the result
   * is cast to this type.
   */
  public static FragmentShowAttendanceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShowAttendanceBinding)bind(component, view, R.layout.fragment_show_attendance);
  }
}
