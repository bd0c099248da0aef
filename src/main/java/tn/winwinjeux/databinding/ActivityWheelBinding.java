/*
 * Holds typed references to the views of the wheel screen layout plus a nullable view-model slot,
 * and offers static factories that either inflate that layout or wrap an already inflated one.
 * Each factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, which then calls inflateInternal or the base bind with the activity_wheel
 * layout id. The concrete subclass supplies setViewmodel and decides which array slot feeds each
 * view field.
 */
package tn.winwinjeux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tn.spin.wheelspinner.WheelSpinner;
import tn.winwinjeux.R;
import tn.winwinjeux.ui.home.GameViewModel;

public abstract class ActivityWheelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final RelativeLayout btnTurn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView txtFullName;

  /**
   * Stays null until setViewmodel stores a value; getViewmodel simply returns whatever was stored
   * last.
   */
  @Bindable
  public GameViewModel mViewmodel;

  @NonNull
  public final WheelSpinner wheelSpinner;

  /**
   * The subclass passes views cast from its mapped array in exactly this parameter order, so
   * swapping two same-typed parameters such as guideline2 and guideline3 would still compile but
   * bind each field to the other view.
   */
  public ActivityWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, RelativeLayout btnTurn,
      ConstraintLayout constraintLayout, Guideline guideline2, Guideline guideline3,
      ImageView ivArrow, ImageView logo, View progressBar, ConstraintLayout rootLayout,
      MaterialTextView txtFullName, WheelSpinner wheelSpinner) {
    // The base class must receive the component, root and count of observed local fields before
    // the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.btnTurn = btnTurn;
    this.constraintLayout = constraintLayout;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivArrow = ivArrow;
    this.logo = logo;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.txtFullName = txtFullName;
    this.wheelSpinner = wheelSpinner;
  }

  /**
   * Left abstract so the concrete binding chooses whether storing a view model also marks it
   * dirty.
   */
  public abstract void setViewmodel(@Nullable GameViewModel viewmodel);

  @Nullable
  public GameViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
   * parent layout params.
   */
  @NonNull
  public static ActivityWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already the root of this layout instead of inflating a new tree.
   */
  @NonNull
  public static ActivityWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWheelBinding>inflateInternal(inflater, R.layout.activity_wheel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWheelBinding>inflateInternal(inflater, R.layout.activity_wheel, null, false, component);
  }

  /**
   * The cast is needed because the base bind returns a general ViewDataBinding for the given
   * layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityWheelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWheelBinding)bind(component, view, R.layout.activity_wheel);
  }
}
