/*
 * Finds the fragment_work views in one pass over the inflated tree and passes them to
 * FragmentWorkBinding in its constructor's parameter order. The layout binds no variables and
 * observes nothing, so it has a single dirty bit. invalidateAll sets that bit and schedules a
 * rebind, and executeBindings clears it without writing anything to the views.
 */
package com.telrezo.smsglobal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;

public class FragmentWorkBindingImpl extends FragmentWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from ivDelete at 1 to submit at 11, with 0 kept for the root.
        sViewsWithIds.put(R.id.ivDelete, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.class1, 3);
        sViewsWithIds.put(R.id.section, 4);
        sViewsWithIds.put(R.id.topic, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.attach_class_work, 7);
        sViewsWithIds.put(R.id.rvClasswork, 8);
        sViewsWithIds.put(R.id.attach_home_work, 9);
        sViewsWithIds.put(R.id.rvHomework, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }

    @NonNull
    private final ScrollView mboundView0;

    public FragmentWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one, so the array holds the root and every id mapped
        // above. A new id needs both a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts come from slots, not from argument position. For example, attachClassWork, the
        // first argument, is read from slot 7, where R.id.attach_class_work was mapped.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (Spinner) bindings[3]
            , (TextView) bindings[2]
            , (EditText) bindings[6]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[10]
            , (Spinner) bindings[4]
            , (Button) bindings[11]
            , (EditText) bindings[5]
            );
        // The root is a ScrollView, separate from the public fields and kept privately in slot 0.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings returns true until the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only flag, the invalidate-all bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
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
        // Returns false because no observable objects were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flags, so later hasPendingBindings calls return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
