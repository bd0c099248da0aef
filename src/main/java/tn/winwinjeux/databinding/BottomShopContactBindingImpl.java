/*
 * Binds the views of a layout with a root LinearLayout, a button and two text views. The
 * constructor collects the views into a five-slot array, passes them to the superclass, then marks
 * the binding dirty and requests a rebind. The dirty mask is read and written under
 * synchronized(this): invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. Variable id 1 goes to setViewmodel, which only stores the model.
 */
package tn.winwinjeux.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class BottomShopContactBindingImpl extends BottomShopContactBinding  {

    // maps view ids to their index in the bindings array
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Starts with all bits set, so the binding counts as pending before invalidateAll first runs.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(2131296609, 1);
        VIEW_ID_MAP.put(2131296926, 2);
        VIEW_ID_MAP.put(2131296897, 3);
        VIEW_ID_MAP.put(2131296885, 4);
    }

    public BottomShopContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers index 0 plus the four indices registered in VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private BottomShopContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
              , (LinearLayout) bindings[1]
              , (LinearLayout) bindings[0]
              , (MaterialButton) bindings[4]
              , (MaterialTextView) bindings[3]
              , (MaterialTextView) bindings[2]
            );
        // Clears the tag left by mapping; setRootTag then tags the root with this binding.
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
        // Any other id returns false, so callers can tell this binding did not take the variable.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
