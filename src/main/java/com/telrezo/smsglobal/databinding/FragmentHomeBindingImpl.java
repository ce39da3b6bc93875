/*
 * Concrete binding for the home layout. The public constructor has mapBindings walk the root once
 * into a nine-slot array. Slot 0 is the RelativeLayout root, and sViewsWithIds places the eight
 * id'd views in slots 1 to 8. The private constructor casts those slots into the superclass
 * fields. No variables or observed fields exist, so the dirty-flag methods only record whether a
 * rebind was requested and clear that record when bindings run.
 */
package com.telrezo.smsglobal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.telrezo.smsglobal.R;
import com.smarteist.autoimageslider.SliderView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay unique and below the count of 9 given to mapBindings, because
        // slot 0 is the root. A new id'd view would need the next number, 9, and a count of 10.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.imSlider, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.attendance, 3);
        sViewsWithIds.put(R.id.download, 4);
        sViewsWithIds.put(R.id.homework, 5);
        sViewsWithIds.put(R.id.about, 6);
        sViewsWithIds.put(R.id.gallary, 7);
        sViewsWithIds.put(R.id.notice, 8);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order: about comes first but is slot 6,
        // while imSlider, slot 1, is the sixth argument.
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (CardView) bindings[7]
            , (RelativeLayout) bindings[5]
            , (SliderView) bindings[1]
            , (CardView) bindings[8]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and asks for a rebind, so hasPendingBindings is true until
        // the first executeBindings.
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
