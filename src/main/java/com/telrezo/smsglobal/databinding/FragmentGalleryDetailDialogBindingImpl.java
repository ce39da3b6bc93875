/*
 * Binds the gallery detail dialog layout: a LinearLayout root holding two TextViews, an
 * ImageSlider and a Button. The public constructor has mapBindings walk the root view once into a
 * five-slot array, and sViewsWithIds tells it which slot each id'd view goes in. The private
 * constructor then casts those slots into the superclass fields. No variables or observed fields
 * exist here, so the only state is the dirty flag. invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, each under the instance lock.
 */
package com.telrezo.smsglobal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.denzcoskun.imageslider.ImageSlider;
import com.telrezo.smsglobal.R;

public class FragmentGalleryDetailDialogBindingImpl extends FragmentGalleryDetailDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();

        // Each id maps to its slot in the array mapBindings fills. Slot 0 is kept for the root, so
        // the four ids take slots 1 to 4 and the array size passed in must be 5.
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.image_slider, 3);
        sViewsWithIds.put(R.id.btClose, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentGalleryDetailDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. btClose is slot 4 but
        // comes first, while tvDate (slot 1) and tvTitle (slot 2) come last.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageSlider) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Resets the root's tag before setRootTag records this binding on the root view, so the
        // view can later lead back to this binding.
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
