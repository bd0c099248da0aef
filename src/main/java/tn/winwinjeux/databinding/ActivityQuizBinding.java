/*
 * Abstract binding for the quiz layout: final references to three answer buttons, three
 * guidelines, the logo, a linear layout, a progress view, a relative layout, the root and the
 * counter and question text views, plus a bindable GameViewModel field. The constructor copies
 * each view argument into its field. ViewDataBinding's inflateInternal and bind create the
 * concrete subclass for R.layout.activity_quiz, and overloads without a component use
 * DataBindingUtil's default one. Subclasses implement setViewmodel, and getViewmodel returns
 * whatever it stored.
 */
package tn.winwinjeux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tn.winwinjeux.R;
import tn.winwinjeux.ui.home.GameViewModel;

/**
 * Base binding for activity_quiz: the question, its three answers and the counter (QuizActivity).
 */
public abstract class ActivityQuizBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAnswer1;
    @NonNull
    public final MaterialButton btnAnswer2;
    @NonNull
    public final MaterialButton btnAnswer3;
    @NonNull
    public final Guideline guideline10;
    @NonNull
    public final Guideline guideline11;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final AppCompatImageView imgLogo;
    @NonNull
    public final LinearLayout llOptions;
    /**
     * Typed as plain View, so only View members are available without a cast.
     */
    @NonNull
    public final View progressBar;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView txtCounter;
    @NonNull
    public final MaterialTextView txtQuestion;
    /**
     * Read by getViewmodel and written by the subclass's setViewmodel; null until one is assigned.
     */
    @Bindable
    public GameViewModel mViewmodel;

    /**
     * The subclass passes the views in this order.
     */
    public ActivityQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnAnswer1, MaterialButton btnAnswer2, MaterialButton btnAnswer3
        , Guideline guideline10, Guideline guideline11, Guideline guideline2, AppCompatImageView imgLogo
        , LinearLayout llOptions, View progressBar, RelativeLayout relativeLayout2, ConstraintLayout rootLayout
        , MaterialTextView txtCounter, MaterialTextView txtQuestion
    ) {
        // Parameters follow the string order of the field names, which is why guideline2 comes
        // after guideline11; the local field count tells the base class how many observable fields
        // the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAnswer1 = btnAnswer1;
        this.btnAnswer2 = btnAnswer2;
        this.btnAnswer3 = btnAnswer3;
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.guideline2 = guideline2;
        this.imgLogo = imgLogo;
        this.llOptions = llOptions;
        this.progressBar = progressBar;
        this.relativeLayout2 = relativeLayout2;
        this.rootLayout = rootLayout;
        this.txtCounter = txtCounter;
        this.txtQuestion = txtQuestion;
    }
    public abstract void setViewmodel(@Nullable GameViewModel viewmodel);
    @Nullable
    public GameViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null unless a default component has been set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuizBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, R.layout.activity_quiz, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned binding's root is not attached anywhere.
        return ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, R.layout.activity_quiz, null, false, component);
    }
    @Deprecated
    public static ActivityQuizBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root inflated from activity_quiz; the cast narrows the generic
        // binding returned.
        return (ActivityQuizBinding)bind(component, view, R.layout.activity_quiz);
    }
}
