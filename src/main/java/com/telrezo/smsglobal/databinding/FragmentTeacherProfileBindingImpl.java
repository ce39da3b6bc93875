/*
 * Binds the teacher profile layout, which holds an include of no_internet_label inside its root.
 * mapBindings fills ten slots: slot 0 is the root RelativeLayout (mboundView01), slot 1 the
 * included label binding (mboundView0), and slots 2–9 the profile views passed to the base class.
 * The include is linked only through setContainedBinding and is not an observed field, so the
 * local field count is 0 and onFieldChange returns false for every input. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the include, so the two
 * bindings act as one.
 */
package com.telrezo.smsglobal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentTeacherProfileBindingImpl extends FragmentTeacherProfileBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the include, and 2–9 the named views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits in the root (slot 0) and its binding goes to slot 1. The base class has
        // no field for it, so it is reached only through mboundView0.
        sIncludes.setIncludes(0,
            new String[] {"no_internet_label"},
            new int[] {1},
            new int[] {com.telrezo.smsglobal.R.layout.no_internet_label});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.ll, 2);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.user_profile_photo, 3);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.profile_name, 4);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.name, 5);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.email, 6);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.contact, 7);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.address, 8);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.btEdit, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final com.telrezo.smsglobal.databinding.NoInternetLabelBinding mboundView0;

    public FragmentTeacherProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the include is linked as a contained binding instead of being
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            );
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView0 = (com.telrezo.smsglobal.databinding.NoInternetLabelBinding) bindings[1];
        // Registers this binding as the include's container, so a rebind the include requests is
        // routed through this binding.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks a full rebind. No flag exists for include changes
                // because they are not observed.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the include as well, so one call refreshes both bindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. Pending work in the include counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include as well, so both bindings share one lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before work starts, so a later invalidate is not
            // lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, as part of this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
