/*
 * Connects the wheel layout's views to the abstract binding: a static table maps view ids to array
 * slots, mapBindings fills an 11-slot array from the inflated tree, and the private constructor
 * casts each slot to the matching parent field. No observable fields are watched, setViewmodel
 * only stores the reference, and executeBindings just clears the dirty flags, so a rebind writes
 * nothing into the views.
 */
package tn.winwinjeux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.R;

public class ActivityWheelBindingImpl extends ActivityWheelBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is absent because it receives the root view; ids fill slots 1 to 10, hence the
        // array size of 11 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline2, 2);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline3, 3);
        sViewsWithIds.put(2131296892, 4);
        sViewsWithIds.put(tn.winwinjeux.R.id.appCompatImageView, 5);
        sViewsWithIds.put(tn.winwinjeux.R.id.constraintLayout, 6);
        sViewsWithIds.put(2131296944, 7);
        sViewsWithIds.put(tn.winwinjeux.R.id.logo, 8);
        sViewsWithIds.put(2131296583, 9);
        sViewsWithIds.put(2131296413, 10);
    }

    public ActivityWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before the parent constructor runs, so it is built as an argument
        // to this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to one parameter: slot 0 becomes rootLayout, slot 7 becomes wheelSpinner
        // and slot 10 becomes btnTurn; the 0 means no local observable fields are registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (tn.spin.wheelspinner.WheelSpinner) bindings[7]
            );
        rootLayout.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags; any non-zero value makes
                // hasPendingBindings report true until executeBindings clears it.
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
            // Ids other than 1 return false; a value of another type makes this cast throw
            // ClassCastException.
            setViewmodel((tn.winwinjeux.ui.home.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable tn.winwinjeux.ui.home.GameViewModel Viewmodel) {
        // Sets no dirty bit and requests no rebind, so the views are not refreshed by this call.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
