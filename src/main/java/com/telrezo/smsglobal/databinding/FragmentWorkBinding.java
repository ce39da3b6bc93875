/*
 * Exposes the eleven views of the fragment_work layout as final, typed fields: two Spinners
 * (class1 and section), a date TextView, topic and description EditTexts, two attach TextViews
 * each paired by name with a RecyclerView, the ivDelete ImageView and a submit Button. Callers
 * create it with an inflate overload, which resolves to ViewDataBinding.inflateInternal with
 * R.layout.fragment_work, or wrap an already inflated root with bind. Overloads that lack a
 * component argument fill it from DataBindingUtil.getDefaultComponent(). The subclass supplies the
 * views through the protected constructor.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;

/**
 * Binding for the teacher work form; ivDelete stays GONE until an existing work is edited.
 */
public abstract class FragmentWorkBinding extends ViewDataBinding {
  @NonNull
  public final TextView attachClassWork;

  @NonNull
  public final TextView attachHomeWork;

  @NonNull
  public final Spinner class1;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText description;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvClasswork;

  @NonNull
  public final RecyclerView rvHomework;

  @NonNull
  public final Spinner section;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText topic;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout's slot order. The
   * subclass picks each one from its slot, so adding a view means changing both this signature and
   * the subclass's cast list.
   */
  protected FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attachClassWork, TextView attachHomeWork, Spinner class1, TextView date,
      EditText description, ImageView ivDelete, RecyclerView rvClasswork, RecyclerView rvHomework,
      Spinner section, Button submit, EditText topic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachClassWork = attachClassWork;
    this.attachHomeWork = attachHomeWork;
    this.class1 = class1;
    this.date = date;
    this.description = description;
    this.ivDelete = ivDelete;
    this.rvClasswork = rvClasswork;
    this.rvHomework = rvHomework;
    this.section = section;
    this.submit = submit;
    this.topic = topic;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. When attachToRoot is false, the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the layout_ attributes on the root element are ignored.
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, null, false, component);
  }

  public static FragmentWorkBinding bind(@NonNull View view) {
    // Uses the default component, then casts the base lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from fragment_work, since the lookup is keyed by that layout
    // id.
    return (FragmentWorkBinding)bind(component, view, R.layout.fragment_work);
  }
}
