/*
 * Fills the winners binding from an inflated tree: a static table gives fourteen view ids slots 1
 * to 14, mapBindings collects those views and the root into a 15-slot array, and the private
 * constructor casts each slot to its parent field. With zero observed fields, a store-only
 * setViewmodel and an executeBindings that just resets the dirty flags, rebinding updates no view.
 */
package tn.winwinjeux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tn.winwinjeux.R;

public class ActivityWinnersBindingImpl extends ActivityWinnersBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root is not in the table because mapBindings puts it in slot 0, which later becomes
        // rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline10, 1);
        sViewsWithIds.put(R.id.guideline11, 2);
        sViewsWithIds.put(2131296564, 3);
        sViewsWithIds.put(2131296373, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(2131296610, 6);
        sViewsWithIds.put(2131296913, 7);
        sViewsWithIds.put(2131296894, 8);
        sViewsWithIds.put(2131296758, 9);
        sViewsWithIds.put(2131296607, 10);
        sViewsWithIds.put(2131296628, 11);
        sViewsWithIds.put(2131296629, 12);
        sViewsWithIds.put(2131296627, 13);
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 14);
    }

    public ActivityWinnersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slot 0 for the root plus the fourteen mapped ids; the array is built here
        // because it must exist before the parent constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityWinnersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: for example rvWinners comes from slot 9, txtGoldPlayer
        // from slot 8 and txtSilverPlayer from slot 7, matching the indices given in the static
        // table.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value; hasPendingBindings then reports true
                // until executeBindings sets the flags back to 0.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule a rebind rather than updating views inline.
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
            // Only id 1 is accepted; any other id returns false and leaves the view model
            // unchanged, while a value that is not a GameViewModel throws ClassCastException in
            // this cast.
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
        // Always false because no local fields were registered with the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
