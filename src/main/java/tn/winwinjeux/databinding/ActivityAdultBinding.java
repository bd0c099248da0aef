/*
 * Abstract data-binding base for activity_adult that keeps non-null references to two views and a
 * bindable GameViewModel, and offers static inflate and bind factories. The short factories add
 * DataBindingUtil's default component and call the deprecated overloads, which pass
 * R.layout.activity_adult to the library so it builds the concrete ActivityAdultBindingImpl.
 * setViewmodel is left to that subclass; getViewmodel returns whatever it stored.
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

import com.google.android.material.button.MaterialButton;

import tn.winwinjeux.R;
import tn.winwinjeux.ui.home.GameViewModel;

/**
 * Base binding for activity_adult: the adult question screen; AdultActivity reads only the validate button.
 */
public abstract class ActivityAdultBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnValide;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Null until setViewmodel or setVariable stores a view model.
     */
    @Bindable
    public GameViewModel mViewmodel;

    /**
     * The subclass passes the views in this order.
     */
    public ActivityAdultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnValide, ConstraintLayout rootLayout
    ) {
        // _localFieldCount is how many observable fields the base must track; the concrete class
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnValide = btnValide;
        this.rootLayout = rootLayout;
    }
    public abstract void setViewmodel(@Nullable GameViewModel viewmodel);
    @Nullable
    public GameViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityAdultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated activity_adult; the library rejects one whose
     * layout tag does not match.
     */
    public static ActivityAdultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAdultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdultBinding>inflateInternal(inflater, R.layout.activity_adult, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityAdultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root gets no layout params from a container.
        return ViewDataBinding.<ActivityAdultBinding>inflateInternal(inflater, R.layout.activity_adult, null, false, component);
    }
    @Deprecated
    public static ActivityAdultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAdultBinding)bind(component, view, R.layout.activity_adult);
    }
}
