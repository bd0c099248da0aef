/*
 * Declares the splash layout's two views and its AuthViewModel variable, and offers static helpers
 * that inflate activity_splash_screen or bind a view already inflated from it. The short overloads
 * add the default binding component and delegate to the deprecated ones, which call into
 * ViewDataBinding. Assigning the viewmodel is left to the subclass.
 */
package tn.winwinjeux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tn.winwinjeux.ui.auth.AuthViewModel;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    public AuthViewModel mViewmodel;

    /**
     * The logo comes first, then the root; the subclass must pass them in this order.
     */
    public ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLogo, ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.rootLayout = rootLayout;
    }
    /**
     * Abstract so the subclass decides what assigning a viewmodel triggers.
     */
    public abstract void setViewmodel(@Nullable AuthViewModel viewmodel);
    @Nullable
    public AuthViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_splash_screen, attaching to root only when attachToRoot is true.
        return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, tn.winwinjeux.R.layout.activity_splash_screen, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, tn.winwinjeux.R.layout.activity_splash_screen, null, false, component);
    }
    @Deprecated
    public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind to this type for the activity_splash_screen
        // layout id.
        return (ActivitySplashScreenBinding)bind(component, view, tn.winwinjeux.R.layout.activity_splash_screen);
    }
}
