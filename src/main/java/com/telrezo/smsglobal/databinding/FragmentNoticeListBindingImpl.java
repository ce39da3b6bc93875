/*
 * Binds a notices layout whose root RelativeLayout holds an included no-internet layout, a
 * RecyclerView and a TextView, and keeps that include in step with this binding. The static tables
 * tell mapBindings which slot each view fills, and the private constructor casts those slots into
 * the base-class fields. One dirty-flag word, guarded by this object's lock, records pending work.
 * invalidateAll and whole-object changes from the include set its bits, and executeBindings clears
 * them and then runs the include.
 */
package com.telrezo.smsglobal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;

public class FragmentNoticeListBindingImpl extends FragmentNoticeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; the root in slot 0 contains the include, which is
        // stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"no_internet_connection"},
            new int[] {1},
            new int[] {com.telrezo.smsglobal.R.layout.no_internet_connection});
        // Maps view ids to slots, so rvNotice fills slot 2 and tvNoNotice fills slot 3, matching
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvNotice, 2);
        sViewsWithIds.put(R.id.tvNoNotice, 3);
    }

    private final RelativeLayout mboundView0;
    public FragmentNoticeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the include, which onFieldChange receives as local field
        // 0.
        super(bindingComponent, root, 1
            , (NoInternetConnectionBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups for that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so only bit 1 (full rebind) stays set; the include is
            // invalidated separately on the next line.
            mDirtyFlags = 0x2L;
        }
        llNoInternet.invalidateAll();
        // Runs after the flag is set, so the scheduled pass sees the pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts as pending work for this binding.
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
        // Gives the include the same owner, so both bindings observe one lifecycle.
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
        // Only a whole-object change (BR._all) sets bit 0 and asks for a rebind; any other field
        // id returns false and is ignored.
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
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during the pass sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the pass consists only of the include's
        // pending bindings.
        executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoInternet
        flag 1 (0x2L): null
    flag mapping end*/
}
