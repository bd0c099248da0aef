/*
 * Abstract data-binding base for activity_cards: six non-null view references fixed in the
 * constructor, a bindable GameViewModel, and static factories tied to R.layout.activity_cards. The
 * short factories add DataBindingUtil's default component and call the deprecated overloads,
 * through which the library builds ActivityCardsBindingImpl; that subclass implements
 * setViewmodel, while getViewmodel just returns the stored field.
 */
package tn.winwinjeux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tn.winwinjeux.R;
import tn.winwinjeux.ui.home.GameViewModel;

/**
 * Base binding for activity_cards: the played-cards list shared by MyCardsActivity, MyNumbersActivity, BingoNumbersActivity and
 * MyPlayedCarCardsActivity.
 */
public abstract class ActivityCardsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final AppCompatImageView imgLogo;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView rvCards;
    /**
     * Holds the view model last given to setViewmodel; null before that.
     */
    @Bindable
    public GameViewModel mViewmodel;

    /**
     * The subclass passes the views in this order.
     */
    public ActivityCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnBack, AppCompatImageView imgLogo, LinearLayout llEmpty, ProgressBar progressBar, ConstraintLayout rootLayout, RecyclerView rvCards
    ) {
        // The base constructor runs before the fields are assigned, so it cannot read these views.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.imgLogo = imgLogo;
        this.llEmpty = llEmpty;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.rvCards = rvCards;
    }
    public abstract void setViewmodel(@Nullable GameViewModel viewmodel);
    @Nullable
    public GameViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only supplies layout params; true adds the
        // inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardsBinding bind(@NonNull View view) {
        // For a view already inflated from activity_cards; the library rejects a view whose layout
        // tag differs.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCardsBinding>inflateInternal(inflater, R.layout.activity_cards, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root view is inflated without container layout params and left
        // unattached.
        return ViewDataBinding.<ActivityCardsBinding>inflateInternal(inflater, R.layout.activity_cards, null, false, component);
    }
    @Deprecated
    public static ActivityCardsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id picks this binding type.
        return (ActivityCardsBinding)bind(component, view, R.layout.activity_cards);
    }
}
