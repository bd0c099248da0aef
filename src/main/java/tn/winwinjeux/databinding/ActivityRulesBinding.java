/*
 * Declares the rules screen's binding: nineteen final view references and a bindable view-model
 * field, all filled once by the constructor. Static factories inflate or bind the activity_rules
 * layout and return the concrete binding typed as this class. The short inflate and bind forms
 * pass DataBindingUtil's default component to their longer forms, which hand the work to
 * ViewDataBinding. Subclasses must supply setViewmodel and pass views in the constructor's
 * parameter order.
 */
package tn.winwinjeux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tn.winwinjeux.R;
import tn.winwinjeux.ui.home.GameViewModel;

public abstract class ActivityRulesBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDownloadInstall;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnLater;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline3;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline4;
    /**
     * Holds the view model handed to setViewmodel. It is null until then, and getViewmodel returns
     * it as is.
     */
    @Bindable
    public GameViewModel mViewmodel;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline5;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline6;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline7;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgRules;

    @NonNull
    public final android.widget.LinearLayout llDownloadUpdate;
    @NonNull
    public final android.widget.LinearLayout llUpdateAction;
    @NonNull
    public final android.widget.LinearLayout llUpdateDownloadProgress;
    /**
     * Typed only as View, so this field offers no progress-bar methods.
     */
    @NonNull
    public final View progressBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvUpdateAvailable;
    @NonNull
    public final android.widget.TextView tvUpdateAvailableMessage;
    @NonNull
    public final android.widget.TextView tvUpdateProgress;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtRules;

    /**
     * Stores each view exactly as given, so argument order must match parameter order. Most
     * arguments are Guideline, LinearLayout or TextView, and a swap between two of the same type
     * compiles but binds the wrong view.
     */
    public ActivityRulesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnBack
        , com.google.android.material.button.MaterialButton btnDownloadInstall
        , com.google.android.material.button.MaterialButton btnLater
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.constraintlayout.widget.Guideline guideline3
        , androidx.constraintlayout.widget.Guideline guideline4
        , androidx.constraintlayout.widget.Guideline guideline5
        , androidx.constraintlayout.widget.Guideline guideline6
        , androidx.constraintlayout.widget.Guideline guideline7
        , androidx.appcompat.widget.AppCompatImageView imgRules
        , android.widget.LinearLayout llDownloadUpdate
        , android.widget.LinearLayout llUpdateAction
        , android.widget.LinearLayout llUpdateDownloadProgress
        , View progressBar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView tvUpdateAvailable
        , android.widget.TextView tvUpdateAvailableMessage
        , android.widget.TextView tvUpdateProgress
        , com.google.android.material.textview.MaterialTextView txtRules
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnDownloadInstall = btnDownloadInstall;
        this.btnLater = btnLater;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.imgRules = imgRules;
        this.llDownloadUpdate = llDownloadUpdate;
        this.llUpdateAction = llUpdateAction;
        this.llUpdateDownloadProgress = llUpdateDownloadProgress;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.tvUpdateAvailable = tvUpdateAvailable;
        this.tvUpdateAvailableMessage = tvUpdateAvailableMessage;
        this.tvUpdateProgress = tvUpdateProgress;
        this.txtRules = txtRules;
    }

    @Nullable
    public GameViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * Each subclass defines what storing the model does, for example whether it also marks
     * bindings dirty.
     */
    public abstract void setViewmodel(@Nullable GameViewModel Viewmodel);

    @NonNull
    public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; component may be null.
        return androidx.databinding.ViewDataBinding.<ActivityRulesBinding>inflateInternal(inflater, R.layout.activity_rules, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityRulesBinding>inflateInternal(inflater, R.layout.activity_rules, null, false, component);
    }
    /**
     * Expects the root view of an inflated activity_rules layout.
     */
    public static ActivityRulesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRulesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the activity_rules layout id yields a binding of this type.
        return (ActivityRulesBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_rules);
    }
}
