/*
 * Builds the activity_cards binding from a six-slot array filled by mapBindings, slot 0 being the
 * root and slots 1 to 5 the ids in sViewsWithIds, then reorders them into the base constructor's
 * parameters. Pending work is one long of dirty flags guarded by synchronizing on the binding:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package tn.winwinjeux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tn.winwinjeux.R;

/**
 * Concrete binding for activity_cards. Nothing is bound from the view model, so executeBindings only
 * clears the dirty flags.
 */
public class ActivityCardsBindingImpl extends ActivityCardsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.imgLogo, 2);
        sViewsWithIds.put(R.id.rvCards, 3);
        sViewsWithIds.put(R.id.llEmpty, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    public ActivityCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not the slot order: llEmpty, the third
        // parameter, comes from slot 4, and rvCards, the last, from slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind is called outside the lock, which only guards the flag write.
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
        // Returns true only for variable id 1; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 1 is the id of the viewmodel variable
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
        // No observable fields are registered, so no change triggers a rebind.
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
