/*
 * Concrete binding for the lotto layout that locates its views and stores a GameViewModel but
 * copies no data between them. Views listed in the id table fill slots 1 through 14 of a 15-slot
 * array, and the root fills slot 0. The constructor hands these to the base class and schedules
 * one bind. setViewmodel only stores the reference, and executeBindings only clears the pending
 * flags.
 */
package tn.winwinjeux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.R;

public class ActivityLottoBindingImpl extends ActivityLottoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each resource id to a slot in the bindings array. Slot 0 is missing because the
        // root is located by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline2, 2);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline3, 3);
        sViewsWithIds.put(tn.winwinjeux.R.id.relativeLayout3, 4);
        sViewsWithIds.put(tn.winwinjeux.R.id.txtWinMoney, 5);
        sViewsWithIds.put(tn.winwinjeux.R.id.txtSelectedNumber, 6);
        sViewsWithIds.put(tn.winwinjeux.R.id.countdownView, 7);
        sViewsWithIds.put(tn.winwinjeux.R.id.constraintLayout2, 8);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline4, 9);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline5, 10);
        sViewsWithIds.put(tn.winwinjeux.R.id.rvNumbers, 11);
        sViewsWithIds.put(tn.winwinjeux.R.id.txtDrawDate, 12);
        sViewsWithIds.put(tn.winwinjeux.R.id.btnClear, 13);
        sViewsWithIds.put(tn.winwinjeux.R.id.btnValide, 14);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    public long dirtyFlags = -1;
    public ActivityLottoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots, covering indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityLottoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example, slot 13 becomes btnClear, the first
        // view argument, and slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (cn.iwgang.countdownview.CountdownView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Only the root was located by tag, so its tag is the only one cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Apart from the initial -1 and the clearing to 0, this 0x2 is the only value
                // dirtyFlags ever receives, because setViewmodel touches no flags.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1 and casts the value to GameViewModel; any other id returns
        // false.
        if (1 == variableId) {
            setViewmodel((tn.winwinjeux.ui.home.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable tn.winwinjeux.ui.home.GameViewModel Viewmodel) {
        // Stores the reference only, with no dirty bit, notification or rebind, which matches
        // executeBindings reading nothing from the view model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since the base constructor was given 0 observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound in this layout; only clear the pending flags
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings report false after this
            // pass.
            this.dirtyFlags = 0;
        }
    }
}
