/*
 * Concrete binding for activity_lang. The public constructor has mapBindings collect the inflated
 * views into fifteen slots indexed through sViewsWithIds. The private constructor reorders those
 * slots into the parent's alphabetical parameter list. No layout expression uses the view model,
 * so setViewmodel only stores it. Likewise, executeBindings only resets the dirty flags that
 * invalidateAll raises.
 */
package tn.winwinjeux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tn.winwinjeux.R;

public class ActivityLangBindingImpl extends ActivityLangBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings gives the root slot 0, and the ids here fill slots 1 to 14. Each index must
        // match the cast at the same position in the private constructor, e.g. slot 9 holds txtAR.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 1);
        sViewsWithIds.put(R.id.guideline10, 2);
        sViewsWithIds.put(R.id.guideline11, 3);
        sViewsWithIds.put(R.id.imgLogo, 4);
        sViewsWithIds.put(R.id.llLang, 5);
        sViewsWithIds.put(R.id.txt, 6);
        sViewsWithIds.put(R.id.txtENG, 7);
        sViewsWithIds.put(R.id.txtFR, 8);
        sViewsWithIds.put(R.id.txtAR, 9);
        sViewsWithIds.put(R.id.txtIT, 10);
        sViewsWithIds.put(R.id.txtES, 11);
        sViewsWithIds.put(R.id.llLcountry, 12);
        sViewsWithIds.put(R.id.txtTN, 13);
        sViewsWithIds.put(R.id.txtEU, 14);
    }
    /**
     * All bits start set, so hasPendingBindings is true before the first executeBindings.
     * invalidateAll then replaces this with the single bit 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at index 0 plus the fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityLangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are in layout order but the parent wants alphabetical order, so the indices jump.
        // bindings[2] goes first as guideline10, bindings[3] next as guideline11, then bindings[1]
        // as guideline2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            );
        // Clears the tag mapBindings used to recognise the root, before setRootTag attaches this
        // binding to the root view.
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
        // Only variable id 1 is known here. Any other id returns false so the caller can tell the
        // value was not applied.
        if (1 == variableId) {
            setViewmodel((tn.winwinjeux.ui.auth.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable tn.winwinjeux.ui.auth.AuthViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed up is 0), so any change
        // callback returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // No expressions exist to evaluate, so executing the bindings only marks the pending work
        // as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
