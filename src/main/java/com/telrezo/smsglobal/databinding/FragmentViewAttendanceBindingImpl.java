/*
 * Fills the view-attendance binding's fields from the inflated layout and keeps the included
 * no_internet_connection binding in step with it. The private constructor casts the bindings array
 * from mapBindings, then invalidateAll sets this binding's bit and also invalidates the include.
 * Two dirty bits share the instance lock: 0x1 is set when the include reports a BR._all change
 * through onFieldChange, and 0x2 belongs to this binding. hasPendingBindings counts either bit or
 * pending work in the include. executeBindings clears the bits and then runs the include's
 * bindings, as the layout has no variables of its own.
 */
package com.telrezo.smsglobal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.BR;
import com.telrezo.smsglobal.R;

public class FragmentViewAttendanceBindingImpl extends FragmentViewAttendanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included layout, then the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include hangs off the root at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"no_internet_connection"},
            new int[] {1},
            new int[] {R.layout.no_internet_connection});
        sViewsWithIds = new SparseIntArray();
        // The spinner, list and empty-state text take slots 2 to 4, giving a total of 5, which
        // must match the count passed to mapBindings.
        sViewsWithIds.put(R.id.spMonth, 2);
        sViewsWithIds.put(R.id.rvAttendance, 3);
        sViewsWithIds.put(R.id.tvNoAttendance, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentViewAttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentViewAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the include, which becomes local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (NoInternetConnectionBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (Spinner) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after a BR._all change from the include the flags hold 0x1; this
                // assignment replaces them with 0x2, and the include is invalidated directly on
                // the next line.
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
        // The include may have work pending even when this binding's flags are 0.
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id is ignored and reports no change.
                return onChangeLlNoInternet((NoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoInternet(NoInternetConnectionBinding LlNoInternet, int fieldId) {
        // Only BR._all marks flag 0x1; returning true reports the change so a rebind follows.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // The flags are cleared before the include runs, so a change raised during its pass sets a
        // fresh bit.
        executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoInternet
        flag 1 (0x2L): null
    flag mapping end*/
}
