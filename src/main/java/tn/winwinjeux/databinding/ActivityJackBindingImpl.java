/*
 * Concrete binding for activity_jack. The public constructor has mapBindings walk the inflated
 * tree into a nine-slot array, with sViewsWithIds fixing each id'd view's index. The private
 * constructor then casts those slots into the parent's typed fields. No layout expression reads
 * the view model, so setViewmodel only stores it. For the same reason, executeBindings only clears
 * the dirty flags that invalidateAll sets.
 */
package tn.winwinjeux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.R;

public class ActivityJackBindingImpl extends ActivityJackBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is absent here because mapBindings places the root view there. Indices 1 to 8
        // must match the casts in the private constructor, e.g. slot 6 becomes btnPlay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline2, 2);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline3, 3);
        sViewsWithIds.put(tn.winwinjeux.R.id.llSlots, 4);
        sViewsWithIds.put(tn.winwinjeux.R.id.llopt, 5);
        sViewsWithIds.put(tn.winwinjeux.R.id.btnPlay, 6);
        sViewsWithIds.put(tn.winwinjeux.R.id.txtWin, 7);
        sViewsWithIds.put(tn.winwinjeux.R.id.btnTurn, 8);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings first
     * runs. invalidateAll narrows this to the single bit 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityJackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root at index 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityJackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clears the tag mapBindings used to locate the root. setRootTag then links the root view
        // back to this binding object.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Variable id 1 is the only one this layout accepts. Any other id leaves the binding
        // untouched and returns false.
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
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed up is 0), so every change
        // notification is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in the layout depends on bound data, so running the bindings just marks them
            // as up to date.
            mDirtyFlags = 0;
        }
    }
}
