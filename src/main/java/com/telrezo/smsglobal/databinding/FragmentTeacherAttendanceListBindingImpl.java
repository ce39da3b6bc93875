/*
 * Binds the teacher attendance list layout. The constructor walks the view tree once into a
 * 20-slot array: slot 0 is the root, slot 1 the included no_internet_label binding, and slots 2–19
 * the views passed to the base class. The include is the only observed field. A change it reports
 * sets dirty flag 0, invalidateAll sets flag 1, and executeBindings clears both flags and then
 * rebinds the include. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the
 * include, so the two bindings stay in step. No variables are bound, so a rebind writes nothing to
 * this layout's own views.
 */
package com.telrezo.smsglobal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentTeacherAttendanceListBindingImpl extends FragmentTeacherAttendanceListBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 20 must equal the array size given to mapBindings in the constructor, so the
        // slots run from 0 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The root view (slot 0) holds one include of no_internet_label, and that include's
        // binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"no_internet_label"},
            new int[] {1},
            new int[] {com.telrezo.smsglobal.R.layout.no_internet_label});
        // Maps each view id to its slot, 2 to 19. The private constructor casts each slot to a
        // fixed view type, so a slot number changed here without changing the matching cast there
        // fails at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.rlTop, 2);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.cdView1, 3);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.spClass, 4);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.spSection, 5);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.spSession, 6);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.tvSelectdate, 7);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.btFind, 8);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.cdView2, 9);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.tvClass, 10);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.tvDate, 11);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.tvDesc, 12);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.cvSelectAll, 13);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.rl, 14);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.tvName, 15);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.rvList, 16);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.spin_kit, 17);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.tvNoStudents, 18);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.btSubmit, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTeacherAttendanceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 20-slot array described by
        // sIncludes and sViewsWithIds. The private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherAttendanceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, which is the included binding
        // (localFieldId 0 in onFieldChange). The casts follow the base constructor's parameter
        // order, for example btFind from slot 8 and btSubmit from slot 19.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.telrezo.smsglobal.databinding.NoInternetLabelBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root so it can be
        // found again from the view.
        setRootTag(root);
        // Narrows the all-ones starting flags to the single invalidate flag and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending include-change flag (0x1), because a full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so one call refreshes both bindings.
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
        // The include is checked outside the lock. Either this binding's flags or the include's
        // pending work counts as pending.
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so nothing is stored and every id returns true.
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
        // Local field 0 is the included binding, the only field observed here.
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoInternet((com.telrezo.smsglobal.databinding.NoInternetLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoInternet(com.telrezo.smsglobal.databinding.NoInternetLabelBinding LlNoInternet, int fieldId) {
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
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during the rebind sets a flag again and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings now instead of waiting for the
        // include's own scheduled pass.
        executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoInternet
        flag 1 (0x2L): null
    flag mapping end*/
}
