/*
 * Declares the typed view fields of the teacher home layout and the static ways to obtain a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_teacher_home. Every bind overload ends in the base bind with the same layout
 * id. Whichever subclass the runtime builds, callers receive it as this type. The protected
 * constructor sets each final field once from the views found in the layout.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.telrezo.smsglobal.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Abstract, so only a concrete subclass such as FragmentTeacherHomeBindingImpl can be built, and
 * that subclass supplies the views in constructor order.
 */
public abstract class FragmentTeacherHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView about;

  @NonNull
  public final CardView gallary;

  @NonNull
  public final SliderView imSlider;

  @NonNull
  public final RelativeLayout markAttendance;

  @NonNull
  public final CardView notice;

  @NonNull
  public final RelativeLayout showAttendance;

  @NonNull
  public final ImageView view;

  @NonNull
  public final RelativeLayout work;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * FragmentTeacherHomeBindingImpl passes 0. Each view is stored exactly as it is passed in.
   */
  protected FragmentTeacherHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView about, CardView gallary, SliderView imSlider, RelativeLayout markAttendance,
      CardView notice, RelativeLayout showAttendance, ImageView view, RelativeLayout work) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.gallary = gallary;
    this.imSlider = imSlider;
    this.markAttendance = markAttendance;
    this.notice = notice;
    this.showAttendance = showAttendance;
    this.view = view;
    this.work = work;
  }

  @NonNull
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(), so custom adapters registered there apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to the inflation. With attachToRoot false, the
    // parent only supplies layout params and the new root is not added to it.
    return ViewDataBinding.<FragmentTeacherHomeBinding>inflateInternal(inflater, R.layout.fragment_teacher_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, for callers that need a parent but have no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // from a parent.
    return ViewDataBinding.<FragmentTeacherHomeBinding>inflateInternal(inflater, R.layout.fragment_teacher_home, null, false, component);
  }

  @NonNull
  public static FragmentTeacherHomeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_teacher_home instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create; the result is then cast to
    // this type.
    return (FragmentTeacherHomeBinding)bind(component, view, R.layout.fragment_teacher_home);
  }
}
