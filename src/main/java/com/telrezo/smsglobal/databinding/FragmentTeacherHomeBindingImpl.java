/*
 * Concrete binding for the teacher home layout, which has no variables, no includes and no
 * observed fields. The constructor walks the view tree into a nine-slot array, passes slots 1–8 to
 * the base class and keeps slot 0, the root. A single dirty flag only records that an invalidate
 * happened. executeBindings just clears that flag, because no expression feeds any view. As a
 * result, hasPendingBindings returns true from construction until the first executeBindings runs.
 */
package com.telrezo.smsglobal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FragmentTeacherHomeBindingImpl extends FragmentTeacherHomeBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view ids take slots 1 to 8 and the root takes slot 0, which gives the nine slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.imSlider, 1);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.view, 2);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.markAttendance, 3);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.work, 4);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.showAttendance, 5);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.about, 6);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.gallary, 7);
        sViewsWithIds.put(com.telrezo.smsglobal.R.id.notice, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTeacherHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.smarteist.autoimageslider.SliderView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After the root's tag is cleared, setRootTag stores this binding on the root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting value to 0x1 and schedules the first pass.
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
        // No variables exist for this layout, so nothing is stored and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since no bound expression exists to write into the views.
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
