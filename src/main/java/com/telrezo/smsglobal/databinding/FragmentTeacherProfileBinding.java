/*
 * Declares the typed view fields of the teacher profile layout and the static ways to obtain a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_teacher_profile. Each bind overload ends in the base bind with that same id.
 * The protected constructor stores the eight views, and a concrete subclass decides which array
 * slot feeds each one. No field is kept for the included no-internet label, so that include is
 * reachable only through the subclass.
 */
package com.telrezo.smsglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.telrezo.smsglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so callers always get a subclass instance, such as FragmentTeacherProfileBindingImpl,
 * typed as this class.
 */
public abstract class FragmentTeacherProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final CircleImageView userProfilePhoto;

  /**
   * _localFieldCount is the number of observed fields; FragmentTeacherProfileBindingImpl passes 0.
   * The views are stored in parameter order, with no checks.
   */
  protected FragmentTeacherProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, Button btEdit, TextView contact, TextView email, LinearLayout ll,
      TextView name, TextView profileName, CircleImageView userProfilePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btEdit = btEdit;
    this.contact = contact;
    this.email = email;
    this.ll = ll;
    this.name = name;
    this.profileName = profileName;
    this.userProfilePhoto = userProfilePhoto;
  }

  @NonNull
  public static FragmentTeacherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through. With attachToRoot false, the parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentTeacherProfileBinding>inflateInternal(inflater, R.layout.fragment_teacher_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, for callers that supply a parent but no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentTeacherProfileBinding>inflateInternal(inflater, R.layout.fragment_teacher_profile, null, false, component);
  }

  @NonNull
  public static FragmentTeacherProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_teacher_profile instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build, and the result is cast to
    // this type.
    return (FragmentTeacherProfileBinding)bind(component, view, R.layout.fragment_teacher_profile);
  }
}
