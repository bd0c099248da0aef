/*
 * Connects the sign-up layout to an AuthViewModel in both directions. Setting the viewmodel marks
 * bit 0x1 and schedules a rebind. executeBindings then copies phone, email, name and password into
 * the four text fields and points the sign-up button's reusable click listener at the viewmodel.
 * On a full rebind (bit 0x2, set at construction) it also installs four InverseBindingListeners as
 * text watchers, each copying an edited field back through the matching setter. The dirty flags
 * are the shared state, and the methods read and update them under a lock on this binding.
 */
package tn.winwinjeux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.R;

public class ActivitySignupBindingImpl extends ActivitySignupBinding {

    /**
     * The 16 entries map ids to slots 6 to 21; slot 0 (root) and slots 1 to 5 (the four inputs and
     * the button) are not in this table, so mapBindings finds those by tag, and their tags are
     * cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This id comes from another library's R class, imported here as R, which is why the app's
        // own ids below are written fully qualified.
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline10, 7);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline11, 8);
        sViewsWithIds.put(2131296564, 9);
        sViewsWithIds.put(2131296373, 10);
        sViewsWithIds.put(tn.winwinjeux.R.id.guideline2, 11);
        sViewsWithIds.put(tn.winwinjeux.R.id.relativeLayout, 12);
        sViewsWithIds.put(2131296629, 13);
        sViewsWithIds.put(tn.winwinjeux.R.id.linearLayout2, 14);
        sViewsWithIds.put(tn.winwinjeux.R.id.llFullName, 15);
        sViewsWithIds.put(tn.winwinjeux.R.id.llEmail, 16);
        sViewsWithIds.put(tn.winwinjeux.R.id.llPass, 17);
        sViewsWithIds.put(tn.winwinjeux.R.id.llPhone, 18);
        sViewsWithIds.put(2131296422, 19);
        sViewsWithIds.put(2131296907, 20);
        sViewsWithIds.put(2131296389, 21);
    }
    // cached click listener for the sign-up button
    public OnClickListenerImpl mSignUpClickListener;

    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus slots 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, for example btnBack from
        // slot 10 and btnLoginIn from slot 21; the types must match or the casts fail.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            );
        // Clears the tags of the views that mapBindings found by tag, then ties the binding to the
        // root and schedules the first pass with bit 0x2.
        this.btnSignUp.setTag(null);
        this.inputEmail.setTag(null);
        this.inputFullName.setTag(null);
        this.inputPass.setTag(null);
        this.inputPhone.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: a pending 0x1 is folded into 0x2, which still passes the 0x3
                // test in executeBindings.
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
            // Only id 1 is accepted; a value that is not an AuthViewModel throws
            // ClassCastException, and any other id returns false without storing anything.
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
            // Bit 0x1 alone refreshes the texts and the click listener but not the text watchers;
            // for example, flags 0x0 become 0x1, and executeBindings then skips the 0x2 block.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers that variable 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together means a setViewmodel during this pass sets fresh bits and
        // triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPhone = null;
        java.lang.String viewmodelEmail = null;
        // Read once, so the whole pass works with one viewmodel even if the field is replaced
        // meanwhile.
        tn.winwinjeux.ui.auth.AuthViewModel viewmodel = mViewmodel;
        OnClickListenerImpl signUpClickListener = null;
        java.lang.String viewmodelName = null;
        java.lang.String viewmodelPassword = null;

        // True when 0x1 or 0x2 is set. With a null viewmodel every value stays null, so the next
        // block removes the click listener and sets null text in all four fields.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.phone
                    viewmodelPhone = viewmodel.getPhone();
                    // read viewmodel.email
                    viewmodelEmail = viewmodel.getEmail();
                    // reuse one click listener and point it at the current viewmodel
                    if (mSignUpClickListener == null) {
                        // Created on first use and reused afterwards; setValue only repoints it,
                        // so the button keeps the same listener object across viewmodel changes.
                        mSignUpClickListener = new OnClickListenerImpl();
                    }
                    signUpClickListener = mSignUpClickListener.setValue(viewmodel);
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                    // read viewmodel.password
                    viewmodelPassword = viewmodel.getPassword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when there is no viewmodel, which leaves the button without a click
            // listener.
            this.btnSignUp.setOnClickListener(signUpClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, viewmodelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFullName, viewmodelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPass, viewmodelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhone, viewmodelPhone);
        }
        // Watchers are installed only on a full rebind, so replacing the viewmodel (0x1 alone)
        // keeps the watchers already in place; they read mViewmodel when they fire.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is supplied; the before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEmailChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mNameChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPasswordChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneChangedListener);
        }
    }

    /**
     * Forwards clicks to the viewmodel held in value; because setValue returns null for a null
     * viewmodel, the button never holds this listener while value is null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public tn.winwinjeux.ui.auth.AuthViewModel value;

        @Override
        public void onClick(View view) {
            value.onSignUpButtonClick(view);
        }

        // returns null without a viewmodel, so the button gets no listener
        public OnClickListenerImpl setValue(tn.winwinjeux.ui.auth.AuthViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    // two-way bindings: copy the edited text back into the viewmodel
    public androidx.databinding.InverseBindingListener mEmailChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String; the write-back is skipped while no
            // viewmodel is set, so the edit then stays only in the view.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEmail);
            tn.winwinjeux.ui.auth.AuthViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the email listener, copying the full-name field through setName.
     */
    public androidx.databinding.InverseBindingListener mNameChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputFullName);
            tn.winwinjeux.ui.auth.AuthViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, copying the password field through setPassword.
     */
    public androidx.databinding.InverseBindingListener mPasswordChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPass);
            boolean viewmodelJavaLangObjectNull = false;
            tn.winwinjeux.ui.auth.AuthViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, copying the phone field through setPhone.
     */
    public androidx.databinding.InverseBindingListener mPhoneChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhone);
            boolean viewmodelJavaLangObjectNull = false;
            tn.winwinjeux.ui.auth.AuthViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags: 0x1 viewmodel changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
