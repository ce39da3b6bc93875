/*
 * Connects the views of one uploaded-work list item to its binding. The constructor collects the
 * root and seven views with ids into an eight-slot array, passes the seven views to the parent
 * constructor and tags the root with this binding. The layout has no variables, so the dirty flag
 * only records that a pass is pending. invalidateAll sets that flag and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.telrezo.smsglobal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.telrezo.smsglobal.R;

public class LayoutItemWorkUploadedBindingImpl extends LayoutItemWorkUploadedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot index mapBindings fills for that id. Index 0 is kept for the
        // root, so the numbers run from 1 to 7.
        sViewsWithIds.put(R.id.cdView, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDes, 4);
        sViewsWithIds.put(R.id.tvClassImage, 5);
        sViewsWithIds.put(R.id.tvHomeImage, 6);
        sViewsWithIds.put(R.id.spin_kit, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutItemWorkUploadedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemWorkUploadedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that sViewsWithIds gave its id, so bindings[7] is the spin_kit
        // view. The argument order follows the parent constructor, not slot order. A view of
        // another type under one of these ids makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (SpinKitView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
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
