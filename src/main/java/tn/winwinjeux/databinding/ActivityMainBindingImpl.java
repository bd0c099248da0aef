/*
 * Connects the main screen's views to a GameViewModel so that both logout buttons call its
 * onLogin. The static table tells mapBindings which array slot each view id fills, and the
 * constructor casts those slots into the superclass fields, clears binding tags and calls
 * invalidateAll. Changes are tracked in mDirtyFlags under the instance lock: setViewmodel sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the flags, then rewires the two
 * click listeners when either bit was set, reusing one kept listener instance.
 */
package tn.winwinjeux.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Maps a view id to its slot in the bindings array, for slots 3 to 27. Slots 0, 1 and 2 have
     * no entry here, so mapBindings must find those views through their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline2, 4);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline3, 5);
        sViewsWithIds.put(2131296403, 6);
        sViewsWithIds.put(2131296405, 7);
        sViewsWithIds.put(tn.winwinjeux.R.id.txtFullName, 8);
        sViewsWithIds.put(tn.winwinjeux.R.id.appCompatImageView, 9);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline4, 10);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline5, 11);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline6, 12);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline7, 13);
        sViewsWithIds.put(tn.winwinjeux.R.id.btnPlayJack, 14);
        sViewsWithIds.put(2131296400, 15);
        sViewsWithIds.put(2131296399, 16);
        sViewsWithIds.put(2131296396, 17);
        sViewsWithIds.put(2131296395, 18);
        sViewsWithIds.put(2131296341, 19);
        sViewsWithIds.put(tn.winwinjeux.R.id.llDownloadUpdate, 20);
        sViewsWithIds.put(tn.winwinjeux.R.id.tvUpdateAvailable, 21);
        sViewsWithIds.put(tn.winwinjeux.R.id.tvUpdateAvailableMessage, 22);
        sViewsWithIds.put(tn.winwinjeux.R.id.llUpdateAction, 23);
        sViewsWithIds.put(tn.winwinjeux.R.id.btnLater, 24);
        sViewsWithIds.put(tn.winwinjeux.R.id.btnDownloadInstall, 25);
        sViewsWithIds.put(tn.winwinjeux.R.id.llUpdateDownloadProgress, 26);
        sViewsWithIds.put(tn.winwinjeux.R.id.tvUpdateProgress, 27);
    }
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full refresh. The starting value, with all bits
     * set, is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public OnClickListenerImpl mViewmodelOnLoginListener;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the superclass field expects, so a layout whose view in
     * that slot has another type fails here with ClassCastException.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // mapBindings read these tags as binding markers, and clearing them frees them. setRootTag
        // then records this binding on the root view, and invalidateAll schedules the first full
        // pass.
        this.btnLogOUt.setTag(null);
        this.btnLogOut.setTag(null);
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
        // Variable id 1 is the only one this layout accepts. Any other id returns false and leaves
        // the binding unchanged, while a value of the wrong type throws ClassCastException at the
        // cast.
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
        // executeBindings reads and clears the flags under the same monitor, so a model set during
        // a pass is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the constructor passes 0 as the local field
        // count, so there is never a change to react to here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setViewmodel that arrives during this pass
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewmodelOnLogin = null;
        tn.winwinjeux.ui.home.GameViewModel viewmodel = mViewmodel;
        // The 0x3 mask covers both bits. Flags of 0x1 after setViewmodel or 0x2 after
        // invalidateAll each reach this branch, and flags of 0 touch nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodel != null) {
                // reuse one listener instance across rebinds
                if (mViewmodelOnLoginListener == null) {
                    mViewmodelOnLoginListener = new OnClickListenerImpl();
                }
                viewmodelOnLogin = mViewmodelOnLoginListener.setValue(viewmodel);
            }

            // When the view model is null, viewmodelOnLogin stays null and both buttons lose their
            // click listener. The kept listener is not reset, so it still holds the previous model
            // until setValue is called again.
            this.btnLogOUt.setOnClickListener(viewmodelOnLogin);
            this.btnLogOut.setOnClickListener(viewmodelOnLogin);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public tn.winwinjeux.ui.home.GameViewModel value;
        public OnClickListenerImpl setValue(tn.winwinjeux.ui.home.GameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the stored model. executeBindings attaches this listener only
            // after giving it a non-null model.
            this.value.onLogin(view); 
        }
    }
}
