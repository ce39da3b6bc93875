/*
 * Concrete binding for the notice detail dialog, whose root is a ScrollView. mapBindings scans the
 * root once into a seven-slot array: slot 0 for the root and slots 1 to 6 for the views listed in
 * sViewsWithIds. The private constructor then casts those slots into the superclass fields.
 * Nothing is bound from data, so the dirty flag only tracks a pending rebind between invalidateAll
 * and executeBindings.
 */
package com.telrezo.smsglobal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.telrezo.smsglobal.R;

public class FragmentNoticeDetailDialogBindingImpl extends FragmentNoticeDetailDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow the order listed here; the count of 7 passed to mapBindings covers
        // them plus the root at slot 0.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.linearbg_gradient, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.imNotice_image, 5);
        sViewsWithIds.put(R.id.btClose, 6);
    }
    @NonNull
    private final ScrollView rootLayout;

    public FragmentNoticeDetailDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btClose, the first superclass argument, is read from slot 6 and linearbgGradient from
        // slot 1, so any change to the slot map must be matched here.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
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
            return true;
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
}
