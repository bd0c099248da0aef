/*
 * Declares the views of the sign-up layout and its AuthViewModel variable, and gives static
 * helpers to inflate that layout or bind to a view already inflated from it. The constructor
 * receives every view already resolved by a subclass and keeps each in a final field. setViewmodel
 * is left to the subclass, which decides how a new viewmodel reaches the views. The short inflate
 * and bind overloads fill in the default binding component and delegate to the deprecated
 * overloads, which do the work through ViewDataBinding.
 */
package tn.winwinjeux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tn.winwinjeux.ui.auth.AuthViewModel;

public abstract class ActivitySignupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgLogo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView btnLoginIn;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSignUp;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputFullName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputPass;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputPhone;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout llEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout llFullName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout llPass;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout llPhone;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View progressBar;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline10;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline11;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox cbPrivacy;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtPrivacy;
    @NonNull
    public final LinearLayout linearLayout2;
    @Bindable
    public AuthViewModel mViewmodel;

    /**
     * Parameters come in alphabetical name order, which differs from the field order. The subclass
     * must pass views in exactly this parameter order: several share a type (four
     * TextInputEditText, four TextInputLayout, three Guideline), so a swap would compile but wire
     * the wrong view.
     */
    public ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnBack, com.google.android.material.textview.MaterialTextView btnLoginIn
        , com.google.android.material.button.MaterialButton btnSignUp, com.google.android.material.checkbox.MaterialCheckBox cbPrivacy
        , androidx.constraintlayout.widget.Guideline guideline10, androidx.constraintlayout.widget.Guideline guideline11
        , androidx.constraintlayout.widget.Guideline guideline2, androidx.appcompat.widget.AppCompatImageView imgLogo
        , com.google.android.material.textfield.TextInputEditText inputEmail, com.google.android.material.textfield.TextInputEditText inputFullName
        , com.google.android.material.textfield.TextInputEditText inputPass, com.google.android.material.textfield.TextInputEditText inputPhone
        , LinearLayout linearLayout2, com.google.android.material.textfield.TextInputLayout llEmail
        , com.google.android.material.textfield.TextInputLayout llFullName, com.google.android.material.textfield.TextInputLayout llPass
        , com.google.android.material.textfield.TextInputLayout llPhone, com.google.android.material.textview.MaterialTextView mTitle
        , View progressBar, android.widget.RelativeLayout relativeLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.textview.MaterialTextView txtPrivacy
    ) {
        // The local field count is the number of observed fields the base class tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.mTitle = mTitle;
        this.btnBack = btnBack;
        this.imgLogo = imgLogo;
        this.btnLoginIn = btnLoginIn;
        this.btnSignUp = btnSignUp;
        this.inputEmail = inputEmail;
        this.inputFullName = inputFullName;
        this.inputPass = inputPass;
        this.inputPhone = inputPhone;
        this.llEmail = llEmail;
        this.llFullName = llFullName;
        this.llPass = llPass;
        this.llPhone = llPhone;
        this.progressBar = progressBar;
        this.relativeLayout = relativeLayout;
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.guideline2 = guideline2;
        this.cbPrivacy = cbPrivacy;
        this.txtPrivacy = txtPrivacy;
        this.linearLayout2 = linearLayout2;
    }
    /**
     * Abstract so the subclass decides whether assigning a viewmodel also marks bindings dirty and
     * schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable AuthViewModel viewmodel);
    @Nullable
    public AuthViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view that was already inflated from activity_signup, using the default component.
     */
    public static ActivitySignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_signup and returns the binding built for it, passing
        // the component through to that binding.
        return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, tn.winwinjeux.R.layout.activity_signup, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, tn.winwinjeux.R.layout.activity_signup, null, false, component);
    }
    @Deprecated
    public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type for the activity_signup layout
        // id.
        return (ActivitySignupBinding)bind(component, view, tn.winwinjeux.R.layout.activity_signup);
    }
}
