/*
 * Typed access to the notice list layout: an included no-internet layout, exposed through its own
 * NoInternetConnectionBinding, plus a RecyclerView and a TextView. The constructor stores the
 * three and links the included binding to this one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call ViewDataBinding with
 * the fragment_notice_list layout id.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;

public abstract class FragmentNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final NoInternetConnectionBinding llNoInternet;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final TextView tvNoNotice;

  protected FragmentNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoInternetConnectionBinding llNoInternet, RecyclerView rvNotice, TextView tvNoNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoInternet = llNoInternet;
    // Registers llNoInternet as contained in this binding, so the included layout's binding is
    // tied to this parent rather than standing alone. The call must come after the assignment
    // above, because it reads the field.
    setContainedBinding(this.llNoInternet);
    this.rvNotice = rvNotice;
    this.tvNoNotice = tvNoNotice;
  }

  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeListBinding>inflateInternal(inflater, R.layout.fragment_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached, and the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentNoticeListBinding>inflateInternal(inflater, R.layout.fragment_notice_list, null, false, component);
  }

  public static FragmentNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_notice_list; the result is cast to this class.
    return (FragmentNoticeListBinding)bind(component, view, R.layout.fragment_notice_list);
  }
}
