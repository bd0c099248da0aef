/*
 * Abstract data-binding base for activity_code, holding six final view references, among them an
 * OtpView, and a bindable GameViewModel, with static inflate and bind factories fixed to
 * R.layout.activity_code. The one-view and three-argument factories route through the deprecated
 * component overloads with DataBindingUtil's default component; the library then instantiates
 * ActivityCodeBindingImpl, which supplies setViewmodel.
 */
package tn.winwinjeux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import standin.widget.OtpView;

import tn.winwinjeux.R;
import tn.winwinjeux.ui.home.GameViewModel;

/**
 * Base binding for activity_code: the card-code screen (CodeActivity).
 */
public abstract class ActivityCodeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final MaterialButton btnValide;
    @NonNull
    public final AppCompatImageView imgLogo;
    @NonNull
    public final OtpView otpView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Set through the subclass's setViewmodel or setVariable; a null is accepted and stored as is.
     */
    @Bindable
    public GameViewModel mViewmodel;

    /**
     * The subclass passes the views in this order.
     */
    public ActivityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnBack, MaterialButton btnValide, AppCompatImageView imgLogo, OtpView otpView, ProgressBar progressBar, ConstraintLayout rootLayout
    ) {
        // _localFieldCount is the number of observable fields the base tracks;
        // ActivityCodeBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnValide = btnValide;
        this.imgLogo = imgLogo;
        this.otpView = otpView;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }
    /**
     * The subclass only stores the value; it neither marks bindings dirty nor requests a rebind.
     */
    public abstract void setViewmodel(@Nullable GameViewModel viewmodel);
    @Nullable
    public GameViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_code and returns the binding the library creates for
        // it.
        return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, null, false, component);
    }
    @Deprecated
    public static ActivityCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of an activity_code layout; the library throws for a
        // mismatched layout tag.
        return (ActivityCodeBinding)bind(component, view, R.layout.activity_code);
    }
}
