/*
 * Abstract data-binding base for activity_on_boarding that holds final references to a button, a
 * PageIndicator, the root ConstraintLayout and a ViewPager. It also holds a bindable
 * AuthViewModel, where the other bases here hold a GameViewModel. Static factories inflate or bind
 * with R.layout.activity_on_boarding. The short ones forward to the deprecated overloads with
 * DataBindingUtil's default component, so the library can create the concrete binding, which
 * implements setViewmodel.
 */
package tn.winwinjeux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

import standin.widget.PageIndicator;

import tn.winwinjeux.R;
import tn.winwinjeux.ui.auth.AuthViewModel;

/**
 * Base binding for activity_on_boarding: the onboarding slides (OnBoardingActivity).
 */
public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnLoginIn;
    @NonNull
    public final PageIndicator indicator;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager viewPage;
    /**
     * Null until the concrete binding stores a view model through setViewmodel.
     */
    @Bindable
    public AuthViewModel mViewmodel;

    /**
     * The subclass passes the views in this order.
     */
    public ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnLoginIn, PageIndicator indicator, ConstraintLayout rootLayout, ViewPager viewPage
    ) {
        // The base constructor gets the root and the count of observable fields before these views
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginIn = btnLoginIn;
        this.indicator = indicator;
        this.rootLayout = rootLayout;
        this.viewPage = viewPage;
    }
    public abstract void setViewmodel(@Nullable AuthViewModel viewmodel);
    @Nullable
    public AuthViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless the app installed one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOnBoardingBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_on_boarding layout; the library
        // rejects a mismatched layout tag.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, null, false, component);
    }
    @Deprecated
    public static ActivityOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOnBoardingBinding)bind(component, view, R.layout.activity_on_boarding);
    }
}
