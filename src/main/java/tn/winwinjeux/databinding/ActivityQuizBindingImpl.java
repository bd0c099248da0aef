/*
 * Builds the quiz screen's binding from an inflated view tree. A static table gives twelve view
 * ids slots 1 to 12, and mapBindings gathers the views into a 13-slot array with the root at 0.
 * The private constructor casts each slot and hands it, by position, to the superclass. After
 * that, the dirty-flag word, guarded by this object's lock, is the only state the methods share,
 * and no view reads the stored view model.
 */
package tn.winwinjeux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.R;

public class ActivityQuizBindingImpl extends ActivityQuizBinding  {

    /**
     * Maps a view id to its index in the bindings array. Slots start at 1 because mapBindings
     * keeps index 0 for the root itself.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline10, 2);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline11, 3);
        sViewsWithIds.put(2131296564, 4);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline2, 5);
        sViewsWithIds.put(tn.winwinjeux.R.id.relativeLayout2, 6);
        sViewsWithIds.put(2131296886, 7);
        sViewsWithIds.put(tn.winwinjeux.R.id.llOptions, 8);
        sViewsWithIds.put(2131296908, 9);
        sViewsWithIds.put(tn.winwinjeux.R.id.btnAnswer1, 10);
        sViewsWithIds.put(tn.winwinjeux.R.id.btnAnswer2, 11);
        sViewsWithIds.put(tn.winwinjeux.R.id.btnAnswer3, 12);
    }

    public ActivityQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root's slot 0 plus the highest listed slot, 12, so every listed view and the
        // root fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot given in sViewsWithIds. For example, guideline10 maps to 2, so
        // bindings[2] becomes the fourth view argument, after the three answer buttons.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Clears the root's tag, then tags the root with this binding so DataBindingUtil can later
        // find the binding from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer runs after super returns and has already set mDirtyFlags to all
        // ones. This call replaces that with 0x2 and schedules a rebind.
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

    /**
     * Variable id 1 is the only one accepted; any other id returns false and leaves the view model
     * untouched. A value for id 1 that is not a GameViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewmodel((tn.winwinjeux.ui.home.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setViewmodel(@Nullable tn.winwinjeux.ui.home.GameViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views and only clears the flags, so hasPendingBindings stays false
     * until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
