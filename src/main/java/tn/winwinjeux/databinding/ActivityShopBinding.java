/*
 * Declares the shop screen's binding: sixteen final view references, among them a RecyclerView for
 * cards, a ProgressBar and several image and text views, plus a bindable view model, all stored
 * once by the constructor. Static inflate and bind factories target the activity_shop layout. The
 * short forms pass DataBindingUtil's default component to the long forms, which let
 * ViewDataBinding inflate or bind and return the concrete subclass typed as this class. Subclasses
 * supply setViewmodel.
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

public abstract class ActivityShopBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnShop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnShopIcon;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline10;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline11;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgLogo;
    /**
     * Null until setViewmodel stores a model; getViewmodel returns the field directly.
     */
    @Bindable
    public GameViewModel mViewmodel;
    @NonNull
    public final android.widget.LinearLayout llEmpty;

    @NonNull
    public final android.widget.LinearLayout llLang;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mTitle;
    /**
     * Unlike the progressBar field of the other bindings, this one is typed as ProgressBar rather
     * than plain View.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Holds the card list; its adapter and layout manager are not set here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCards;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtFullName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtNbrCart;

    /**
     * Arguments are stored as given, and several share a type: four image views, three guidelines,
     * three text views and two linear layouts. A swap among views of the same type compiles but
     * binds the wrong view.
     */
    public ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnBack
        , com.google.android.material.button.MaterialButton btnShop
        , androidx.appcompat.widget.AppCompatImageView btnShopIcon
        , androidx.constraintlayout.widget.Guideline guideline10
        , androidx.constraintlayout.widget.Guideline guideline11
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.appcompat.widget.AppCompatImageView imgLogo
        , android.widget.LinearLayout llEmpty
        , android.widget.LinearLayout llLang
        , androidx.appcompat.widget.AppCompatImageView mImage
        , com.google.android.material.textview.MaterialTextView mTitle
        , android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView rvCards
        , com.google.android.material.textview.MaterialTextView txtFullName
        , com.google.android.material.textview.MaterialTextView txtNbrCart
    ) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnShop = btnShop;
        this.btnShopIcon = btnShopIcon;
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.guideline2 = guideline2;
        this.imgLogo = imgLogo;
        this.llEmpty = llEmpty;
        this.llLang = llLang;
        this.mImage = mImage;
        this.mTitle = mTitle;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.rvCards = rvCards;
        this.txtFullName = txtFullName;
        this.txtNbrCart = txtNbrCart;
    }

    @Nullable
    public GameViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setViewmodel(@Nullable GameViewModel Viewmodel);

    @NonNull
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands the activity_shop layout id to inflateInternal, which inflates it and returns the
        // binding.
        return androidx.databinding.ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
    }
    /**
     * The view must be the root of an inflated activity_shop layout.
     */
    public static ActivityShopBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes activity_shop maps to this binding type.
        return (ActivityShopBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_shop);
    }
}
