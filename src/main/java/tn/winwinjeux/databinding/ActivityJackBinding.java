/*
 * Typed holder for the views of the activity_jack layout, plus a nullable GameViewModel slot that
 * a concrete subclass fills through setViewmodel. Each static factory either inflates the layout
 * or wraps a view that already holds it. Every overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_jack. When the caller passes no binding component, the overload uses
 * DataBindingUtil's default one.
 */
package tn.winwinjeux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tn.winwinjeux.R;
import tn.winwinjeux.ui.home.GameViewModel;

public abstract class ActivityJackBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnPlay;

  @NonNull
  public final RelativeLayout btnTurn;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout llSlots;

  @NonNull
  public final LinearLayout llopt;

  @NonNull
  public final View progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView txtWin;

  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel. It stays null until a
   * model is set.
   */
  @Bindable
  public GameViewModel mViewmodel;

  /**
   * The views arrive already resolved, and the parameters follow the fields' alphabetical order.
   * Several share a type (two Guidelines, two RelativeLayouts, two ConstraintLayouts), so swapped
   * arguments still compile but tie a name to the wrong view.
   */
  public ActivityJackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnPlay, RelativeLayout btnTurn, Guideline guideline2, Guideline guideline3,
      ConstraintLayout llSlots, LinearLayout llopt, View progressBar,
      ConstraintLayout rootLayout, MaterialTextView txtWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.btnTurn = btnTurn;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.llSlots = llSlots;
    this.llopt = llopt;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.txtWin = txtWin;
  }

  public abstract void setViewmodel(@Nullable GameViewModel viewmodel);

  @Nullable
  public GameViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityJackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityJackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJackBinding>inflateInternal(inflater, R.layout.activity_jack, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJackBinding>inflateInternal(inflater, R.layout.activity_jack, root, attachToRoot, component);
  }

  /**
   * Wraps an existing hierarchy instead of inflating a new one. The view must be the root of an
   * inflated activity_jack layout for the lookup by layout id to succeed.
   */
  public static ActivityJackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJackBinding)bind(component, view, R.layout.activity_jack);
  }
}
