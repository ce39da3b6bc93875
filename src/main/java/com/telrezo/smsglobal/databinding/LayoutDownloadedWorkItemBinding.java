/*
 * Holds the three views of layout_downloaded_work_item: the LinearLayout ll and the two TextViews
 * tvWorkListDate and tvWorkListTitle. The inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout's id, and the bind overloads route to
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * A subclass supplies the found views through the protected constructor.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.smsglobal.R;

/**
 * Binding for one downloaded work row: a date header, then the tinted ll holding the title.
 */
public abstract class LayoutDownloadedWorkItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvWorkListDate;

  @NonNull
  public final TextView tvWorkListTitle;

  /**
   * Parameters are in alphabetical field order. In the subclass ll comes from slot 2 and
   * tvWorkListDate from slot 1, so the two orders differ.
   */
  protected LayoutDownloadedWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView tvWorkListDate, TextView tvWorkListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvWorkListDate = tvWorkListDate;
    this.tvWorkListTitle = tvWorkListTitle;
  }

  @NonNull
  public static LayoutDownloadedWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDownloadedWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDownloadedWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned view.
    return ViewDataBinding.<LayoutDownloadedWorkItemBinding>inflateInternal(inflater, R.layout.layout_downloaded_work_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDownloadedWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root element's layout_ attributes are ignored.
    return ViewDataBinding.<LayoutDownloadedWorkItemBinding>inflateInternal(inflater, R.layout.layout_downloaded_work_item, null, false, component);
  }

  public static LayoutDownloadedWorkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDownloadedWorkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by layout_downloaded_work_item, so the view should be the root of that layout.
    return (LayoutDownloadedWorkItemBinding)bind(component, view, R.layout.layout_downloaded_work_item);
  }
}
