/*
 * Typed view holder for the notice detail dialog layout: a close Button, an ImageView, a
 * LinearLayout and three TextViews for the title, date and description, each in a public final
 * field. The subclass finds the views and hands them to the constructor, which stores them
 * unchanged. Inflation with a parent goes through the four-argument overload, and inflation
 * without one goes through the two-argument overload with a null parent and attachToRoot false.
 * bind wraps a view already inflated. All three paths pass this layout's id to ViewDataBinding.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.telrezo.smsglobal.R;

public abstract class FragmentNoticeDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btClose;

  @NonNull
  public final ImageView imNoticeImage;

  @NonNull
  public final LinearLayout linearbgGradient;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDate, tvDescription and tvTitle are all TextViews, so the compiler cannot catch them being
   * passed in the wrong order.
   */
  protected FragmentNoticeDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btClose, ImageView imNoticeImage, LinearLayout linearbgGradient,
      TextView tvDate, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.imNoticeImage = imNoticeImage;
    this.linearbgGradient = linearbgGradient;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNoticeDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated view is added to root depends on attachToRoot; the binding for its root
    // is returned either way.
    return ViewDataBinding.<FragmentNoticeDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_notice_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same component as the other overloads, from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached anywhere and the caller places it itself.
    return ViewDataBinding.<FragmentNoticeDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_notice_detail_dialog, null, false, component);
  }

  public static FragmentNoticeDetailDialogBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil.getDefaultComponent() so bound and inflated instances share one component source.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeDetailDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of fragment_notice_detail_dialog.
    return (FragmentNoticeDetailDialogBinding)bind(component, view, R.layout.fragment_notice_detail_dialog);
  }
}
