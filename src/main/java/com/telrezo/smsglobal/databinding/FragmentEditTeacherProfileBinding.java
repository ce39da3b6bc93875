/*
 * Gives typed access to the four id-bearing views of fragment_edit_teacher_profile and to the
 * binding of its included no-internet label. It also offers static inflate and bind entry points
 * for that layout. All inflate overloads reach ViewDataBinding.inflateInternal and the bind
 * overloads reach the base bind, with DataBindingUtil.getDefaultComponent() filling in the
 * component when none is given. The constructor registers the included binding as contained, so it
 * is parented to this one.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.smsglobal.R;

/**
 * Binding for the teacher edit-profile form with the no-internet banner on top.
 */
public abstract class FragmentEditTeacherProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btUpdate;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etName;

  @NonNull
  public final NoInternetLabelBinding llNoInternet;

  /**
   * Parameter order follows the field names alphabetically. The three EditText parameters share a
   * type, so a mixed-up order compiles but wires the wrong fields.
   */
  protected FragmentEditTeacherProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btUpdate, EditText etAddress, EditText etContact, EditText etName,
      NoInternetLabelBinding llNoInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdate = btUpdate;
    this.etAddress = etAddress;
    this.etContact = etContact;
    this.etName = etName;
    this.llNoInternet = llNoInternet;
    // Registering after the field is set makes the include a child of this binding, so its rebind
    // requests go through this binding.
    setContainedBinding(this.llNoInternet);
  }

  @NonNull
  public static FragmentEditTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so only this layout produces this type; attaching follows
    // attachToRoot.
    return ViewDataBinding.<FragmentEditTeacherProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_teacher_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditTeacherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root view is left unattached.
    return ViewDataBinding.<FragmentEditTeacherProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_teacher_profile, null, false, component);
  }

  public static FragmentEditTeacherProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditTeacherProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class with this layout's id and narrows the result.
    return (FragmentEditTeacherProfileBinding)bind(component, view, R.layout.fragment_edit_teacher_profile);
  }
}
