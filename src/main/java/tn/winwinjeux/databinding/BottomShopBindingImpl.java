/*
 * Builds the shop bottom binding from an inflated tree: twelve view ids map to slots 1 to 12,
 * mapBindings gathers them with the root into a 13-slot array, and the private constructor casts
 * each slot to the parent's view field. The view model is only stored, no fields are observed and
 * executeBindings only zeroes the dirty flags, so a rebind changes no view.
 */
package tn.winwinjeux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.R;

public class BottomShopBindingImpl extends BottomShopBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is missing because mapBindings assigns the root there; it ends up as rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296619, 1);
        sViewsWithIds.put(2131296736, 2);
        sViewsWithIds.put(2131296942, 3);
        sViewsWithIds.put(2131296609, 4);
        sViewsWithIds.put(2131296603, 5);
        sViewsWithIds.put(2131296604, 6);
        sViewsWithIds.put(2131296926, 7);
        sViewsWithIds.put(2131296576, 8);
        sViewsWithIds.put(2131296897, 9);
        sViewsWithIds.put(2131296407, 10);
        sViewsWithIds.put(2131296408, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }

    public BottomShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped ids plus the root slot; the array is made inside this() because
        // it has to exist before the parent constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private BottomShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent parameters, not the slots: progressBar comes from slot 2 and
        // progressBar1 from slot 12, and the two buttons from slots 10 and 11.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.webkit.WebView) bindings[3]
            );
        rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so the first rebind request happens after every field and tag is set.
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
            // Checked under the lock used by the writers of mDirtyFlags.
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
            // Id 1 is the only accepted variable; others give false, and a value of the wrong type
            // fails this cast with ClassCastException.
            setViewmodel((tn.winwinjeux.ui.home.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable tn.winwinjeux.ui.home.GameViewModel Viewmodel) {
        // No dirty bit or rebind request follows, so setting a view model does not refresh the
        // views.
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
