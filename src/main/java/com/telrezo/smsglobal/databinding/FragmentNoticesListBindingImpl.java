/*
 * Fills the fragment_notices_list binding: mapBindings places the root RelativeLayout, the
 * included no-internet layout and five views with ids into seven slots, and the private
 * constructor casts them into the base fields. A single lock-guarded dirty-flag word tracks
 * pending work. invalidateAll sets it and cascades to the include, and a whole-object change from
 * the include sets bit 0. executeBindings clears the word before running the include, and
 * hasPendingBindings reports work pending in either binding.
 */
package com.telrezo.smsglobal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrezo.smsglobal.R;

public class FragmentNoticesListBindingImpl extends FragmentNoticesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the root in slot 0 contains the include, which is stored in slot 1 with the
        // no_internet_connection layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"no_internet_connection"},
            new int[] {1},
            new int[] {R.layout.no_internet_connection});
        // Ids take slots 2 to 6. For example, listN goes to slot 3, which the constructor casts to
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.listN, 3);
        sViewsWithIds.put(R.id.txtAlert, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.imagePath, 6);
    }

    private final RelativeLayout mboundView0;
    public FragmentNoticesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNoticesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include, which is dispatched as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (NoInternetConnectionBinding) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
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
            // Assigns rather than ORs, so only bit 1 (full rebind) remains set until the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        // The include gets its own full invalidation, because this binding's flags do not cover
        // its views.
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
        // Checked outside this object's lock; the include guards its own flags.
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoInternet((NoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoInternet(NoInternetConnectionBinding LlNoInternet, int fieldId) {
        // Only BR._all marks the include dirty; any other field id is ignored and returns false.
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
            // Cleared before the include runs, so a change that arrives mid-pass marks new work
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; the pass consists of executing the include.
        executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoInternet
        flag 1 (0x2L): null
    flag mapping end*/
}
