/*
 * Declares the scratch screen's binding: ten final view references, among them a ScratchCardLayout
 * and two ConstraintLayouts, plus a bindable view model, all set once by the constructor. Static
 * inflate and bind factories for the activity_scratch layout pass DataBindingUtil's default
 * component down to ViewDataBinding. They return the concrete binding typed as this class, and
 * subclasses supply setViewmodel.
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

public abstract class ActivityScratchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline3;
    /**
     * Null until setViewmodel stores a model; getViewmodel reads it directly.
     */
    @Bindable
    public GameViewModel mViewmodel;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.LinearLayout layout3;
    @NonNull
    public final View progressBar;

    /**
     * The layout's root, a separate view from the constraintLayout field even though both have the
     * same type.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout scratchCard;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtFullName;

    /**
     * Parameters are stored in the order given. constraintLayout and rootLayout share a type, as
     * do the two guidelines and the three layouts, so swapping any of them compiles but binds the
     * wrong view.
     */
    public ActivityScratchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.constraintlayout.widget.Guideline guideline3
        , android.widget.LinearLayout layout1
        , android.widget.LinearLayout layout2
        , android.widget.LinearLayout layout3
        , View progressBar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout scratchCard
        , com.google.android.material.textview.MaterialTextView txtFullName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.scratchCard = scratchCard;
        this.txtFullName = txtFullName;
    }

    @Nullable
    public GameViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setViewmodel(@Nullable GameViewModel Viewmodel);

    @NonNull
    public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the activity_scratch layout id so ViewDataBinding inflates that layout and
        // returns its binding.
        return androidx.databinding.ViewDataBinding.<ActivityScratchBinding>inflateInternal(inflater, R.layout.activity_scratch, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityScratchBinding>inflateInternal(inflater, R.layout.activity_scratch, null, false, component);
    }
    /**
     * The view must be the root of an inflated activity_scratch layout.
     */
    public static ActivityScratchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScratchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes activity_scratch maps to this binding type.
        return (ActivityScratchBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_scratch);
    }
}
