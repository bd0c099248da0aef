/*
 * Wires the onboarding layout's pager, page indicator and login button into the base binding and
 * tracks pending work in a dirty-flag word. The constructor has mapBindings fill a four-slot array
 * from the view tree, casts the slots into the superclass's parameter order, tags the root and
 * then marks the binding dirty. executeBindings only resets the flags, since no layout expression
 * reads the view model. setVariable routes id 1 to setViewmodel, which just stores the reference.
 */
package tn.winwinjeux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tn.winwinjeux.R;

/**
 * Concrete binding for activity_on_boarding. Nothing is bound from the view model, so executeBindings only
 * clears the dirty flags.
 */
public class ActivityOnBoardingBindingImpl extends ActivityOnBoardingBinding  {

    /**
     * Each view id maps to its slot in the bindings array; slots 1 to 3 are used, so mapBindings
     * is asked for 4 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPage, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.btnLoginIn, 3);
    }

    public ActivityOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so nothing is observed and onFieldChange never triggers a
        // rebind; each cast must match its slot in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (standin.widget.PageIndicator) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
        // Unknown ids return false and leave the binding unchanged; a non-null value of another
        // type fails the cast.
        boolean variableSet = true;
        // 1 is the id of the viewmodel variable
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
