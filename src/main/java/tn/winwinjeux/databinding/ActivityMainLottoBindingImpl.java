/*
 * Builds the activity_main_lotto binding by having mapBindings collect twenty-six views, the root
 * in slot 0 and the ids listed in sViewsWithIds in slots 1 to 25, then casting each slot to the
 * type the base constructor expects in its parameter order. The binding carries one long of dirty
 * flags, touched only inside synchronized blocks: invalidateAll raises it and requests a rebind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings resets it. setViewmodel
 * and setVariable store the view model without marking anything dirty.
 */
package tn.winwinjeux.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.R;

/**
 * Concrete binding for activity_main_lotto. It reads nothing from the view model, so binding only
 * resets its dirty state.
 */
public class ActivityMainLottoBindingImpl extends ActivityMainLottoBinding  {

    /**
     * Maps each view id to its slot in the array mapBindings returns; the static block below fills
     * it when the class loads.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(tn.winwinjeux.R.id.btnBack, 2);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline2, 3);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline3, 4);
        sViewsWithIds.put(tn.winwinjeux.R.id.txtFullName, 5);
        sViewsWithIds.put(tn.winwinjeux.R.id.appCompatImageView, 6);
        sViewsWithIds.put(tn.winwinjeux.R.id.relativeLayout3, 7);
        sViewsWithIds.put(tn.winwinjeux.R.id.txtWinMoney, 8);
        sViewsWithIds.put(tn.winwinjeux.R.id.txtDrawDate, 9);
        sViewsWithIds.put(tn.winwinjeux.R.id.countdownView, 10);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline4, 11);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline5, 12);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline6, 13);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline7, 14);
        sViewsWithIds.put(tn.winwinjeux.R.id.btnPlay, 15);
        sViewsWithIds.put(tn.winwinjeux.R.id.btnPlayedNumbers, 16);
        sViewsWithIds.put(tn.winwinjeux.R.id.btnInfo, 17);
        sViewsWithIds.put(tn.winwinjeux.R.id.llDownloadUpdate, 18);
        sViewsWithIds.put(tn.winwinjeux.R.id.tvUpdateAvailable, 19);
        sViewsWithIds.put(tn.winwinjeux.R.id.tvUpdateAvailableMessage, 20);
        sViewsWithIds.put(tn.winwinjeux.R.id.llUpdateAction, 21);
        sViewsWithIds.put(tn.winwinjeux.R.id.btnLater, 22);
        sViewsWithIds.put(tn.winwinjeux.R.id.btnDownloadInstall, 23);
        sViewsWithIds.put(tn.winwinjeux.R.id.llUpdateDownloadProgress, 24);
        sViewsWithIds.put(tn.winwinjeux.R.id.tvUpdateProgress, 25);
    }
    /**
     * Field initializers run right after the base constructor returns, so this starts at -1, every
     * bit set, and invalidateAll at the end of the constructor then writes 2.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainLottoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 26 is the slot count: the root plus the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityMainLottoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The base takes the views in its own order: its first parameter is slot 6,
        // appCompatImageView, its second is slot 2, btnBack, and rootLayout near the end is slot
        // 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (cn.iwgang.countdownview.CountdownView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the tag mapBindings used to recognise the root before setRootTag stores this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The lock covers only the flag write; requestRebind runs after it is released.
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
        // Variable id 1 is the view model; any other id returns false and leaves the binding
        // unchanged.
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
        // No observable field is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound from the view model in this layout
        synchronized(this) {
            // Writing 0 makes hasPendingBindings return false as long as nothing raises the flags
            // again.
            mDirtyFlags = 0;
        }
    }
}
