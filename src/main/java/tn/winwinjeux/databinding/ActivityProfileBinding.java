/*
 * Abstract binding for the profile layout: final references to the back and contact controls, the
 * progress bar, the root and four text views, plus a bindable GameViewModel field. The static
 * inflate and bind methods resolve R.layout.activity_profile through ViewDataBinding, which
 * creates the concrete subclass. The overloads without a component fill in DataBindingUtil's
 * default one. The subclass supplies setViewmodel, and getViewmodel only reads the field it sets.
 */
package tn.winwinjeux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tn.winwinjeux.R;
import tn.winwinjeux.ui.home.GameViewModel;

/**
 * Base binding for activity_profile: the profile screen (ProfileActivity).
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final RelativeLayout btnContact;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView txtFullName;
    @NonNull
    public final MaterialTextView txtUserID;
    @NonNull
    public final MaterialTextView txtUserName;
    @NonNull
    public final MaterialTextView txtUserPhone;
    /**
     * Written by the subclass's setViewmodel and read by getViewmodel; null until a view model is
     * assigned.
     */
    @Bindable
    public GameViewModel mViewmodel;

    /**
     * The subclass passes the views in this order.
     */
    public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnBack, RelativeLayout btnContact, ProgressBar progressBar, ConstraintLayout rootLayout, MaterialTextView txtFullName, MaterialTextView txtUserID, MaterialTextView txtUserName, MaterialTextView txtUserPhone
    ) {
        // The concrete subclass passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnContact = btnContact;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.txtFullName = txtFullName;
        this.txtUserID = txtUserID;
        this.txtUserName = txtUserName;
        this.txtUserPhone = txtUserPhone;
    }
    public abstract void setViewmodel(@Nullable GameViewModel viewmodel);
    @Nullable
    public GameViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null unless a default component has been set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the profile layout and returns its binding; with attachToRoot
        // false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and false returns a layout detached from any view group.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
    }
    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root inflated from activity_profile; the cast narrows the
        // generic binding returned.
        return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
    }
}
