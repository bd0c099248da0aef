/*
 * Binds the shop screen's layout to a GameViewModel variable. The static table tells mapBindings
 * which views go into which array slot, and the private constructor hands those slots to the base
 * class as typed views. The dirty flags only record whether a rebind is pending. Setting the
 * viewmodel just stores it, and executeBindings just clears the flags, so no view is written from
 * the viewmodel here.
 */
package tn.winwinjeux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tn.winwinjeux.R;

public class ActivityShopBindingImpl extends ActivityShopBinding  {

    /**
     * Maps each view id to its slot in the bindings array; the 15 entries fill slots 1 to 15,
     * leaving slot 0 for the root layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline10, 1);
        sViewsWithIds.put(R.id.guideline11, 2);
        sViewsWithIds.put(2131296406, 3);
        sViewsWithIds.put(2131296892, 4);
        sViewsWithIds.put(2131296564, 5);
        sViewsWithIds.put(2131296373, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(2131296610, 8);
        sViewsWithIds.put(2131296405, 9);
        sViewsWithIds.put(2131296899, 10);
        sViewsWithIds.put(2131296756, 11);
        sViewsWithIds.put(2131296607, 12);
        sViewsWithIds.put(2131296628, 13);
        sViewsWithIds.put(2131296629, 14);
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 15);
    }

    public ActivityShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 16-slot array (root plus 15 mapped views) and passes it on, so
        // the private constructor can cast each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: slot 6 comes
        // first, and slot 0 (the root ConstraintLayout) comes thirteenth; reordering either side
        // puts views into the wrong fields or fails the casts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Clears the tag on the root, ties this binding to the root view, then schedules a first
        // pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so the all-ones starting value becomes 0x2 once
                // construction finishes.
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
        // 1 is the id of the viewmodel variable
        if (1 == variableId) {
            // Only id 1 is accepted; a value of another class throws ClassCastException here, and
            // any other id returns false without storing anything.
            setViewmodel((tn.winwinjeux.ui.home.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
