/*
 * Builds the rules screen's binding from an inflated view tree. A static table gives eighteen view
 * ids slots 1 to 18, and mapBindings gathers the views into a 19-slot array with the root at 0.
 * The private constructor casts each slot into the superclass's parameter order. The dirty-flag
 * word, guarded by this object's lock, is the only shared state; executeBindings clears it without
 * touching any view, and the stored view model is never read.
 */
package tn.winwinjeux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.R;

public class ActivityRulesBindingImpl extends ActivityRulesBinding  {

    /**
     * Slot numbers do not follow the constructor's parameter order, so the constructor reads the
     * array out of sequence.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(2131296373, 2);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline2, 3);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline3, 4);
        sViewsWithIds.put(tn.winwinjeux.R.id.txtRules, 5);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline4, 6);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline5, 7);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline6, 8);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline7, 9);
        sViewsWithIds.put(2131296566, 10);
        sViewsWithIds.put(2131296605, 11);
        sViewsWithIds.put(2131296879, 12);
        sViewsWithIds.put(tn.winwinjeux.R.id.tvUpdateAvailableMessage, 13);
        sViewsWithIds.put(2131296622, 14);
        sViewsWithIds.put(2131296386, 15);
        sViewsWithIds.put(2131296379, 16);
        sViewsWithIds.put(2131296623, 17);
        sViewsWithIds.put(2131296881, 18);
    }

    public ActivityRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 leaves room for slot 0, the root, plus the highest listed slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 16 is passed as btnDownloadInstall while slot 15 goes to btnLater.
        // tvUpdateAvailableMessage comes from slot 13, and txtRules comes from slot 5 as the last
        // argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value from the field initializer, which runs after super
        // returns, with 0x2 and schedules a rebind.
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
            // Any set bit, including the 0x2 from the constructor, counts as pending until
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised; a value for it that is not a GameViewModel throws
        // ClassCastException.
        if (1 == variableId) {
            setViewmodel((tn.winwinjeux.ui.home.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or calling requestRebind.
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
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
