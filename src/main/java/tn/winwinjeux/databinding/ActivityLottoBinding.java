/*
 * Holds typed references to the lotto layout's views plus a bindable GameViewModel, and provides
 * the static entry points that create a binding for the activity_lotto layout. Overloads called
 * without a component fill in DataBindingUtil's default component. The inflate overloads end in
 * inflateInternal, and the bind overloads end in the library's bind, both with the same layout id.
 * A concrete subclass passes the views into the constructor and implements setViewmodel.
 */
package tn.winwinjeux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tn.winwinjeux.R;
import tn.winwinjeux.ui.home.GameViewModel;

public abstract class ActivityLottoBinding extends ViewDataBinding {
  public final MaterialButton btnClear;

  public final MaterialButton btnValide;

  public final ConstraintLayout constraintLayout2;

  public final CountdownView countdownView;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final Guideline guideline5;

  /**
   * Typed as a plain View, so only general View operations are available without a cast.
   */
  public final View progressBar;

  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ConstraintLayout rootLayout;

  public final RecyclerView rvNumbers;

  public final MaterialTextView txtDrawDate;

  public final MaterialTextView txtSelectedNumber;

  public final MaterialTextView txtWinMoney;

  /**
   * Read back through getViewmodel; whether writing it also marks the binding dirty depends on the
   * subclass's setViewmodel.
   */
  @Bindable
  public GameViewModel mViewmodel;

  /**
   * Each view argument is stored exactly as given, with no null check; _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  public ActivityLottoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClear, MaterialButton btnValide, ConstraintLayout constraintLayout2,
      CountdownView countdownView, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, View progressBar, RelativeLayout relativeLayout3,
      ConstraintLayout rootLayout, RecyclerView rvNumbers, MaterialTextView txtDrawDate,
      MaterialTextView txtSelectedNumber, MaterialTextView txtWinMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnValide = btnValide;
    this.constraintLayout2 = constraintLayout2;
    this.countdownView = countdownView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.progressBar = progressBar;
    this.relativeLayout3 = relativeLayout3;
    this.rootLayout = rootLayout;
    this.rvNumbers = rvNumbers;
    this.txtDrawDate = txtDrawDate;
    this.txtSelectedNumber = txtSelectedNumber;
    this.txtWinMoney = txtWinMoney;
  }

  /**
   * Abstract so that the subclass decides whether setting the view model marks anything dirty or
   * requests a rebind.
   */
  public abstract void setViewmodel(@Nullable GameViewModel viewmodel);

  @Nullable
  public GameViewModel getViewmodel() {
    // Returns null until a view model has been stored.
    return mViewmodel;
  }

  @NonNull
  public static ActivityLottoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLottoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; with a null root, nothing
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLottoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant below, both of which inflate
    // R.layout.activity_lotto through inflateInternal.
    return ViewDataBinding.<ActivityLottoBinding>inflateInternal(inflater, R.layout.activity_lotto, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLottoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ActivityLottoBinding>inflateInternal(inflater, R.layout.activity_lotto, null, false, component);
  }

  @NonNull
  public static ActivityLottoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_lotto, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLottoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_lotto layout id so the library produces this binding type, which the
    // cast relies on.
    return (ActivityLottoBinding)bind(component, view, R.layout.activity_lotto);
  }
}
