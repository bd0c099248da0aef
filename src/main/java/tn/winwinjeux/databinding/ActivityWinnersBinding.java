/*
 * Exposes typed references to the fifteen views of the winners layout and a nullable view-model
 * property, together with static factories for that layout. Calls without a component forward to
 * their deprecated overloads with DataBindingUtil's default component, which pass the
 * activity_winners layout id to inflateInternal or to the base bind. A subclass maps its inflated
 * views onto the constructor parameters and implements setViewmodel; getViewmodel only reads the
 * stored field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import tn.winwinjeux.R;
import tn.winwinjeux.ui.home.GameViewModel;

public abstract class ActivityWinnersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLang;

  /**
   * Despite the m prefix, mDescription, mImage and mTitle are final view references set in the
   * constructor, unlike the bindable mViewmodel below.
   */
  @NonNull
  public final MaterialTextView mDescription;

  @NonNull
  public final AppCompatImageView mImage;

  @NonNull
  public final MaterialTextView mTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvWinners;

  @NonNull
  public final MaterialTextView txtGoldPlayer;

  @NonNull
  public final MaterialTextView txtSilverPlayer;

  /**
   * Null until setViewmodel assigns it; nothing in this class reads it besides getViewmodel.
   */
  @Bindable
  public GameViewModel mViewmodel;

  /**
   * Parameter order must match the order in which the subclass passes its cast array slots;
   * several Guideline and MaterialTextView parameters share a type, so a swap would compile and
   * silently mix up those views.
   */
  public ActivityWinnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, Guideline guideline10, Guideline guideline11, Guideline guideline2,
      AppCompatImageView imgLogo, LinearLayout llEmpty, LinearLayout llLang,
      MaterialTextView mDescription, AppCompatImageView mImage, MaterialTextView mTitle,
      ProgressBar progressBar, ConstraintLayout rootLayout, RecyclerView rvWinners,
      MaterialTextView txtGoldPlayer, MaterialTextView txtSilverPlayer) {
    // The parent constructor runs first, as Java requires, and records the component, root and
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline2 = guideline2;
    this.imgLogo = imgLogo;
    this.llEmpty = llEmpty;
    this.llLang = llLang;
    this.mDescription = mDescription;
    this.mImage = mImage;
    this.mTitle = mTitle;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.rvWinners = rvWinners;
    this.txtGoldPlayer = txtGoldPlayer;
    this.txtSilverPlayer = txtSilverPlayer;
  }

  public abstract void setViewmodel(@Nullable GameViewModel viewmodel);

  @Nullable
  public GameViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Convenience overload; root and attachToRoot keep their LayoutInflater meaning and the default
   * component is filled in.
   */
  @NonNull
  public static ActivityWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWinnersBinding bind(@NonNull View view) {
    // Binds to an existing view tree of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWinnersBinding>inflateInternal(inflater, R.layout.activity_winners, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached.
    return ViewDataBinding.<ActivityWinnersBinding>inflateInternal(inflater, R.layout.activity_winners, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWinnersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWinnersBinding)bind(component, view, R.layout.activity_winners);
  }
}
