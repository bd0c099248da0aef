/*
 * Connects the login layout's views to an AuthViewModel. The email and password fields are bound
 * both ways, and the two buttons forward clicks to the view model. Setting the view model or
 * invalidating sets bits in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the instance lock, copies the view model's email and password into the
 * fields and installs the click listeners; on a full invalidation it also attaches text watchers.
 * Those watchers run the inverse listeners, which write edited text back into the view model, so
 * data reaches the fields on rebind and returns to the view model on each edit.
 */
package tn.winwinjeux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.R;

import tn.winwinjeux.ui.auth.AuthViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view's resource id to its slot in the bindings array. Slots 0 through 4 are
        // absent because those views are located by their tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline10, 6);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline11, 7);
        sViewsWithIds.put(2131296564, 8);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline2, 9);
        sViewsWithIds.put(tn.winwinjeux.R.id.relativeLayout, 10);
        sViewsWithIds.put(2131296629, 11);
        sViewsWithIds.put(tn.winwinjeux.R.id.linearLayout2, 12);
        sViewsWithIds.put(tn.winwinjeux.R.id.llEmail, 13);
        sViewsWithIds.put(tn.winwinjeux.R.id.llPass, 14);
        sViewsWithIds.put(2131296381, 15);
        sViewsWithIds.put(2131296383, 16);
    }
    /**
     * Cached click adapters, created on the first bind that has a view model and reused after
     * that; setValue points each one at the current view model.
     */
    public OnClickListenerImpl mViewmodelSignupAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mViewmodelOnLoginButtonClickAndroidViewViewOnClickListener;
    /**
     * Runs when the email field's text changes, through the watcher attached in executeBindings.
     * It reads the field's current text and stores it in the view model, and does nothing while no
     * view model is set.
     */
    public InverseBindingListener emailChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the edited text back to viewmodel.email
            String textViewString = TextViewBindingAdapter.getTextString(inputEmail);
            AuthViewModel Vm = mViewmodel;
            if (Vm != null) {
                Vm.setEmail(((String) (textViewString)));
            }
        }
    };
    /**
     * Same pattern as emailChangeListener, applied to the password field and setPassword.
     */
    public InverseBindingListener passwordChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the edited text back to viewmodel.password
            String textViewString = TextViewBindingAdapter.getTextString(inputPass);
            AuthViewModel Vm = mViewmodel;
            if (Vm != null) {
                Vm.setPassword(((String) (textViewString)));
            }
        }
    };
    /**
     * Bit 0x1 means the view model reference changed and bit 0x2 means a full invalidation. The
     * initial -1 has every bit set, but the constructor's invalidateAll replaces it with 0x2
     * before any bind runs.
     */
    public long dirtyFlags = -1;
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 17 slots because the highest slot index in the id table is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // These five views were located by tag rather than by id, so their tags are cleared once
        // the references are held.
        this.btnLoginIn.setTag(null);
        this.btnSignUp.setTag(null);
        this.inputEmail.setTag(null);
        this.inputPass.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag so that the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Schedules the first bind, so the text watchers are attached even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already makes executeBindings run both of its
                // branches, so a pending 0x1 is covered.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id accepted; any other id leaves the binding untouched and
        // returns false. A non-null value that is not an AuthViewModel fails the cast with a
        // ClassCastException.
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
        synchronized(this) {
            // ORs in 0x1 so that a pending full invalidation survives; for example, flags of 0x2
            // become 0x3.
            dirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock, so a change that arrives during
            // the bind sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        tn.winwinjeux.ui.auth.AuthViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelEmailGet = null;
        java.lang.String viewmodelPasswordGet = null;

        // Worked case: after construction the flags are 0x2, and setting a view model makes them
        // 0x3. Since 0x3 & 0x3 is non-zero, text and listeners are bound, and since 0x3 & 0x2 is
        // non-zero, the watchers are attached. A later setViewmodel alone gives 0x1, which rebinds
        // text and listeners but skips the watchers, and they stay in place.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model both strings stay null, and the fields are given null text.
            if (viewmodel != null) {
                // read viewmodel.getEmail()
                viewmodelEmailGet = viewmodel.getEmail();
                // read viewmodel.getPassword()
                viewmodelPasswordGet = viewmodel.getPassword();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model gives the button a null listener. Otherwise the cached adapter is
            // created on first use, and setValue points it at the view model and returns it.
            this.btnLoginIn.setOnClickListener(((viewmodel == null) ? null : (((mViewmodelOnLoginButtonClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnLoginButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnLoginButtonClickAndroidViewViewOnClickListener).setValue(viewmodel))));
            this.btnSignUp.setOnClickListener(((viewmodel == null) ? null : (((mViewmodelSignupAndroidViewViewOnClickListener == null) ? (mViewmodelSignupAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelSignupAndroidViewViewOnClickListener).setValue(viewmodel))));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, viewmodelEmailGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPass, viewmodelPasswordGet);
        }
        // Only a full invalidation attaches the watchers, each passing just its inverse listener;
        // a change of view model does not re-attach them.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordChangeListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is null only after setValue received
         * null.
         */
        public AuthViewModel value;
        public OnClickListenerImpl setValue(AuthViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the result go straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the click, together with the clicked view, to the view model's onSignup.
            this.value.onSignup(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public AuthViewModel value;
        public OnClickListenerImpl1 setValue(AuthViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Works like OnClickListenerImpl but calls onLoginButtonClick; executeBindings
            // attaches this one to btnLoginIn.
            this.value.onLoginButtonClick(arg0); 
        }
    }
}
