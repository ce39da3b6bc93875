/*
 * Declares the binding for one uploaded-work row, with a CardView, a SpinKitView and five
 * TextViews exposed as final fields assigned in the constructor. The static inflate overloads
 * create the row from layout_item_work_uploaded through ViewDataBinding.inflateInternal. The bind
 * overloads wrap an existing view through ViewDataBinding.bind, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.telrezo.smsglobal.R;

/**
 * Binding for one uploaded work row; spinKit starts GONE.
 */
public abstract class LayoutItemWorkUploadedBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdView;

  @NonNull
  public final SpinKitView spinKit;

  /**
   * tvClassImage and tvHomeImage are typed TextView, so only TextView methods reach them through
   * these fields.
   */
  @NonNull
  public final TextView tvClassImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHomeImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in alphabetical field order, cdView first and tvTitle last. A subclass passing
   * them in another order would still compile wherever the types match, so TextView arguments
   * could land in the wrong fields.
   */
  protected LayoutItemWorkUploadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdView, SpinKitView spinKit, TextView tvClassImage, TextView tvDate, TextView tvDes,
      TextView tvHomeImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdView = cdView;
    this.spinKit = spinKit;
    this.tvClassImage = tvClassImage;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvHomeImage = tvHomeImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutItemWorkUploadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemWorkUploadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemWorkUploadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemWorkUploadedBinding>inflateInternal(inflater, R.layout.layout_item_work_uploaded, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutItemWorkUploadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemWorkUploadedBinding>inflateInternal(inflater, R.layout.layout_item_work_uploaded, null, false, component);
  }

  public static LayoutItemWorkUploadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding is cast to this type, so the view must be the root of a
   * layout_item_work_uploaded inflation.
   */
  @Deprecated
  public static LayoutItemWorkUploadedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemWorkUploadedBinding)bind(component, view, R.layout.layout_item_work_uploaded);
  }
}
