/*
 * Fills the edit-profile binding's fields from the inflated view tree. The layout has no includes
 * and no variables, so the binding's whole state is a single dirty bit. mapBindings collects the
 * root into slot 0 and the nine id-bearing views into slots 1 to 9 as sViewsWithIds directs, and
 * the private constructor casts those slots into the superclass fields. invalidateAll sets the bit
 * and requests a rebind, and executeBindings only clears it, since nothing is bound.
 */
package com.telrezo.smsglobal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrezo.smsglobal.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only sViewsWithIds decides where views land.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are indexes into the bindings array. Slot 0 is reserved for the root, giving ten
        // slots to match the 10 passed to mapBindings.
        sViewsWithIds.put(R.id.profile_name, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.edFname, 3);
        sViewsWithIds.put(R.id.edMname, 4);
        sViewsWithIds.put(R.id.clss, 5);
        sViewsWithIds.put(R.id.edGender, 6);
        sViewsWithIds.put(R.id.rollno, 7);
        sViewsWithIds.put(R.id.admno, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }

    @NonNull
    private final ScrollView mboundView0;

    public FragmentEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed. The casts follow the superclass's
        // alphabetical parameter order, for example admno first from slot 8 and rollno last from
        // slot 7.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (AppCompatButton) bindings[9]
            , (TextView) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit and stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change callback never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
