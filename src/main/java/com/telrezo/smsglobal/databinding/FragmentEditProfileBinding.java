/*
 * Declares typed, non-null handles to the nine id-bearing views of the fragment_edit_profile
 * layout, plus the static entry points that create a binding for it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout, and both bind overloads end in the base
 * class bind with it, so callers receive a concrete instance through the abstract type. Overloads
 * without a component take it from DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the views and passes the local field count through; it holds no observable state.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.smsglobal.R;

/**
 * Binding for the student edit-profile form; name, edFname and edMname are editable.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView admno;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView clss;

  @NonNull
  public final EditText edFname;

  @NonNull
  public final TextView edGender;

  @NonNull
  public final EditText edMname;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView rollno;

  /**
   * Parameters arrive in alphabetical field order, and a subclass must pass views in exactly this
   * order. The three EditText parameters share a type, so a mixed-up order would still compile but
   * wire the wrong fields.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView admno, AppCompatButton btnSubmit, TextView clss, EditText edFname, TextView edGender,
      EditText edMname, EditText name, TextView profileName, TextView rollno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admno = admno;
    this.btnSubmit = btnSubmit;
    this.clss = clss;
    this.edFname = edFname;
    this.edGender = edGender;
    this.edMname = edMname;
    this.name = name;
    this.profileName = profileName;
    this.rollno = rollno;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view is not attached anywhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build or find for the view; the cast
    // narrows its result to this type.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
