/*
 * Concrete binding for fragment_show_attendance that finds every needed view in one pass over the
 * inflated tree and hands them to the abstract parent. Static tables give each view a slot index.
 * Slots 0 and 1 are the root and rl, 2 and 3 are the included attendance and no-internet bindings,
 * and 4 to 16 are views found by id. The layout binds no variables of its own, so the dirty flags
 * only track the two child bindings plus one bit that forces a full pass. Invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to both children.
 */
package com.telrezo.smsglobal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.smsglobal.BR;
import com.telrezo.smsglobal.R;

public class FragmentShowAttendanceBindingImpl extends FragmentShowAttendanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots cover indices 0 to 16. setIncludes(0, …) means the root view contains
        // no_internet_label, bound into slot 3. setIncludes(1, …) places fragment_t_attendance
        // inside rl, bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"no_internet_label"},
            new int[] {3},
            new int[] {com.telrezo.smsglobal.R.layout.no_internet_label});
        sIncludes.setIncludes(1, 
            new String[] {"fragment_t_attendance"},
            new int[] {2},
            new int[] {com.telrezo.smsglobal.R.layout.fragment_t_attendance});
        // Views with ids occupy slots 4 to 16. Slots 0 and 1 are not listed here and are located
        // through layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 4);
        sViewsWithIds.put(R.id.spClass, 5);
        sViewsWithIds.put(R.id.spSection, 6);
        sViewsWithIds.put(R.id.spShowBy, 7);
        sViewsWithIds.put(R.id.rlMonthDate, 8);
        sViewsWithIds.put(R.id.spMonth, 9);
        sViewsWithIds.put(R.id.tvSelectdate, 10);
        sViewsWithIds.put(R.id.btShow, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.rvShowAttendance, 14);
        sViewsWithIds.put(R.id.tvNoAttendance, 15);
        sViewsWithIds.put(R.id.btUpdate, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentShowAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 17-element array using both tables. The
        // private constructor then casts the entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentShowAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local field ids 0 and 1 for the included bindings, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[16]
            , (com.telrezo.smsglobal.databinding.FragmentTAttendanceBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (NoInternetLabelBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and rl carried layout tags so mapBindings could find them. Clearing the tags
        // afterwards stops those views from being mistaken for unmapped bound views later.
        this.mboundView0.setTag(null);
        this.rl.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags has its initial all-ones value, replacing it with 0x4 and
        // scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the bit that forces a full pass. The children are invalidated
                // separately just below.
                mDirtyFlags = 0x4L;
        }
        layout.invalidateAll();
        llNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit, or if either included binding still has
        // work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; the method ignores both arguments and reports
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children need the same owner so that any lifecycle-aware data they observe follows
        // this fragment.
        layout.setLifecycleOwner(lifecycleOwner);
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included attendance binding and 1 is the no-internet binding. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.telrezo.smsglobal.databinding.FragmentTAttendanceBinding) object, fieldId);
            case 1 :
                return onChangeLlNoInternet((NoInternetLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.telrezo.smsglobal.databinding.FragmentTAttendanceBinding Layout, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) marks flag 0; other field ids return false and
            // leave the flags untouched.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlNoInternet(NoInternetLabelBinding LlNoInternet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during execution sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
        executeBindingsOn(llNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Layout
        flag 1 (0x2L): llNoInternet
        flag 2 (0x4L): null
    flag mapping end*/
}
