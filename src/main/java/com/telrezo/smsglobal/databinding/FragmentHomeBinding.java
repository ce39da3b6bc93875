/*
 * Typed handle on the fragment_home layout's views: three CardViews, three RelativeLayouts, a
 * SliderView and an ImageView, each in a public final field. The constructor only stores the views
 * it receives; the subclass finds them and passes them in. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those pass the layout
 * id to ViewDataBinding.inflateInternal, or to bind for a view that is already inflated.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView about;

  @NonNull
  public final RelativeLayout attendance;

  @NonNull
  public final RelativeLayout download;

  @NonNull
  public final CardView gallary;

  @NonNull
  public final RelativeLayout homework;

  @NonNull
  public final SliderView imSlider;

  @NonNull
  public final CardView notice;

  @NonNull
  public final ImageView view;

  /**
   * Parameters come in alphabetical field order, which need not match where the views sit in the
   * layout. Callers must pass each view in the matching position: swapping two views of the same
   * type, such as about and gallary, would still compile but would store each view in the other's
   * field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView about, RelativeLayout attendance, RelativeLayout download, CardView gallary,
      RelativeLayout homework, SliderView imSlider, CardView notice, ImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.attendance = attendance;
    this.download = download;
    this.gallary = gallary;
    this.homework = homework;
    this.imSlider = imSlider;
    this.notice = notice;
    this.view = view;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, the same as the two-argument inflate and bind below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of fragment_home; the cast narrows the ViewDataBinding returned for
    // that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
