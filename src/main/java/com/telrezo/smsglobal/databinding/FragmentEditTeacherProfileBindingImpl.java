/*
 * Wires the teacher edit-profile layout into the FragmentEditTeacherProfileBinding fields and
 * keeps the included no_internet_label binding in step with it. mapBindings fills six slots: the
 * root LinearLayout in 0, the include in 1 and the id-bearing views in 2 to 5. The private
 * constructor then casts them, and invalidateAll schedules the first bind. Two dirty bits are kept
 * under the instance lock: 0x1 when the include reports a BR._all change, and 0x2 for this
 * binding. executeBindings clears both and then runs the include's bindings, as the layout
 * declares no variables.
 */
package com.telrezo.smsglobal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrezo.smsglobal.BR;
import com.telrezo.smsglobal.R;

public class FragmentEditTeacherProfileBindingImpl extends FragmentEditTeacherProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. Here the include takes index 1, right after the root, and the views
        // with ids take 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include's parent is the root at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"no_internet_label"},
            new int[] {1},
            new int[] {R.layout.no_internet_label});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.etContact, 3);
        sViewsWithIds.put(R.id.etAddress, 4);
        sViewsWithIds.put(R.id.btUpdate, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentEditTeacherProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditTeacherProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include, watched as local field 0 by onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (NoInternetLabelBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than OR-ing 0x2 drops a pending include bit; the include is
                // invalidated on its own just below, so no work is lost.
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
        // The include can have work pending even when this binding's flags are 0, for instance
        // right after its own invalidateAll.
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
        // Passes the same lifecycle owner on, so the include's observers follow the same
        // lifecycle.
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 yields false, and the change is ignored.
                return onChangeLlNoInternet((NoInternetLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoInternet(NoInternetLabelBinding LlNoInternet, int fieldId) {
        switch (fieldId) {
            // Other field ids from the include do not mark this binding dirty.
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
        // Runs the include's pending bindings within this pass. The flags are cleared first, so
        // changes made during it are recorded anew.
        executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoInternet
        flag 1 (0x2L): null
    flag mapping end*/
}
