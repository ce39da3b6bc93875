/*
 * Exposes the three views of the fragment_show_file_dialog layout, which are a back image, a file
 * title text and a WebView. Static inflate and bind factories produce an instance, and a concrete
 * subclass supplies the views through the protected constructor. The layout has no included
 * layouts and no variables, so the class only holds view references.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.smsglobal.R;

public abstract class FragmentShowFileDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks; the three views
   * are stored as passed.
   */
  protected FragmentShowFileDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvFile, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvFile = tvFile;
    this.webview = webview;
  }

  @NonNull
  public static FragmentShowFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShowFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next one. Each inflates
   * R.layout.fragment_show_file_dialog and returns the binding made for its root.
   */
  @NonNull
  @Deprecated
  public static FragmentShowFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowFileDialogBinding>inflateInternal(inflater, R.layout.fragment_show_file_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShowFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowFileDialogBinding>inflateInternal(inflater, R.layout.fragment_show_file_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_show_file_dialog layout, since the result is
   * cast to this class.
   */
  public static FragmentShowFileDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowFileDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShowFileDialogBinding)bind(component, view, R.layout.fragment_show_file_dialog);
  }
}
