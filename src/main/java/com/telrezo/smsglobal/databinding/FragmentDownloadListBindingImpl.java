/*
 * Connects the download-list layout's views to the FragmentDownloadListBinding fields and keeps
 * the included no-internet panel in step with this binding. The public constructor has mapBindings
 * walk the inflated tree into a six-slot array. sIncludes puts the included layout's binding in
 * slot 5, sViewsWithIds puts the id-bearing views in slots 1 to 4, and slot 0 holds the root. The
 * private constructor casts each slot to its field, then invalidateAll marks the binding dirty and
 * asks for a rebind. mDirtyFlags is read and written under the instance lock, and executeBindings
 * clears it before forwarding to the include, as the layout has no variables of its own.
 */
package com.telrezo.smsglobal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrezo.smsglobal.BR;
import com.telrezo.smsglobal.R;

public class FragmentDownloadListBindingImpl extends FragmentDownloadListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the four id-bearing views at 1 to 4 and the include at 5,
        // matching the 6 passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly under the root (index 0), is named no_internet_connection and
        // lands in slot 5 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"no_internet_connection"},
            new int[] {5},
            new int[] {R.layout.no_internet_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.rvDownloads, 2);
        sViewsWithIds.put(R.id.prgLoading, 3);
        sViewsWithIds.put(R.id.layout, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentDownloadListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the include, which onFieldChange
        // handles as local field 0. The casts follow the superclass constructor's argument order,
        // not the slot numbers, so slot 4 comes first and slot 1 last.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[4]
            , (NoInternetConnectionBinding) bindings[5]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own flag. Plain assignment drops any pending 0x1 from
                // the include, which is then invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        llNoInternet.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers see the pair as one unit.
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
        // The include gets the same lifecycle owner, so its observers follow the same lifecycle as
        // this binding's.
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is llNoInternet; any other id reports no change.
                return onChangeLlNoInternet((NoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoInternet(NoInternetConnectionBinding LlNoInternet, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets flag 0x1; returning true reports the change so a rebind
            // follows.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, so a change raised while the include rebinds sets a fresh
        // bit instead of being wiped out afterwards.
        executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoInternet
        flag 1 (0x2L): null
    flag mapping end*/
}
