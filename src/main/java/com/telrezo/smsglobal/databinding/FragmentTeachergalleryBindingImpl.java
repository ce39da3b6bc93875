/*
 * Binds the teacher gallery layout in four slots: the root at 0, which is also exposed as
 * rlParent, the included no_internet_connection binding at 1, rvGallery at 2 and tvNoEvents at 3.
 * The include is the single observed field. A whole-object change it reports sets dirty flag 0,
 * and invalidateAll sets flag 1. executeBindings clears both flags and rebinds the include.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the include.
 */
package com.telrezo.smsglobal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentTeachergalleryBindingImpl extends FragmentTeachergalleryBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the include, 2 and 3 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include lives in the root (slot 0) and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"no_internet_connection"},
            new int[] {1},
            new int[] {com.telrezo.smsglobal.R.layout.no_internet_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.rvGallery, 2);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.tvNoEvents, 3);
    }

    public FragmentTeachergalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTeachergalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, used for the include at localFieldId 0. Slot 0 is cast
        // to rlParent, so the root needs no separate field here.
        super(bindingComponent, root, 1
            , (com.telrezo.smsglobal.databinding.NoInternetConnectionBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // After rlParent's tag is cleared, setRootTag stores this binding on the root.
        this.rlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending include-change flag, because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        llNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. Pending work in the include counts as pending here.
        if (llNoInternet.hasPendingBindings()) {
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
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id returns false.
                return onChangeLlNoInternet((com.telrezo.smsglobal.databinding.NoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoInternet(com.telrezo.smsglobal.databinding.NoInternetConnectionBinding LlNoInternet, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == com.telrezo.smsglobal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs, so a change during the pass sets a
            // flag again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoInternet
        flag 1 (0x2L): null
    flag mapping end*/
}
