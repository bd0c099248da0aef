/*
 * Builds the scratch screen's binding from an inflated view tree. Nine view ids get slots 1 to 9,
 * mapBindings gathers the views into a 10-slot array with the root at 0, and the private
 * constructor casts each slot into the superclass's parameter order. The dirty flags, guarded by
 * this object's lock, are the only mutable state; executeBindings clears them, and the stored view
 * model is never read.
 */
package tn.winwinjeux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.R;

public class ActivityScratchBindingImpl extends ActivityScratchBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline2, 2);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline3, 3);
        sViewsWithIds.put(tn.winwinjeux.R.id.txtFullName, 4);
        sViewsWithIds.put(tn.winwinjeux.R.id.constraintLayout, 5);
        sViewsWithIds.put(2131296763, 6);
        sViewsWithIds.put(tn.winwinjeux.R.id.layout1, 7);
        sViewsWithIds.put(tn.winwinjeux.R.id.layout2, 8);
        sViewsWithIds.put(tn.winwinjeux.R.id.layout3, 9);
    }

    public ActivityScratchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root's slot 0 plus slots 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityScratchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: constraintLayout's id maps to 5, so bindings[5] becomes the first view
        // argument. The scratch card comes from slot 6 and rootLayout from slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules a rebind, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 1 is the only variable accepted; other ids return false.
        if (1 == variableId) {
            setViewmodel((tn.winwinjeux.ui.home.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no flag is set and no rebind is requested.
     */
    @Override
    public void setViewmodel(@Nullable tn.winwinjeux.ui.home.GameViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
