/*
 * Holds typed references to the main layout's views plus a bindable GameViewModel, and provides
 * the static entry points that create a binding for the activity_main layout. Overloads called
 * without a component fill in DataBindingUtil's default component. The inflate overloads end in
 * inflateInternal, and the bind overloads end in the library's bind. A concrete subclass passes
 * every view into the constructor and implements setViewmodel, while getViewmodel returns whatever
 * was last stored.
 */
package tn.winwinjeux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final AppCompatImageView appCompatImageView;

  public final MaterialTextView appVersion;

  public final MaterialButton btnDownloadInstall;

  public final MaterialButton btnLater;

  /**
   * A separate field from btnLogOut, which differs only in letter case and is a RelativeLayout;
   * make sure a change targets the intended one.
   */
  public final AppCompatImageView btnLogOUt;

  public final RelativeLayout btnLogOut;

  public final RelativeLayout btnPlayBingo;

  public final RelativeLayout btnPlayCar;

  public final RelativeLayout btnPlayJack;

  public final RelativeLayout btnPlayLotto;

  public final RelativeLayout btnPlayRollete;

  public final AppCompatImageView btnProfile;

  public final AppCompatImageView btnShop;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final Guideline guideline5;

  public final Guideline guideline6;

  public final Guideline guideline7;

  public final LinearLayout llDownloadUpdate;

  public final LinearLayout llUpdateAction;

  public final LinearLayout llUpdateDownloadProgress;

  /**
   * Typed as a plain View, so only general View operations are available without a cast.
   */
  public final View progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  public final TextView tvUpdateAvailable;

  public final TextView tvUpdateAvailableMessage;

  public final TextView tvUpdateProgress;

  public final MaterialTextView txtFullName;

  /**
   * Read back through getViewmodel; whether writing it marks the binding dirty depends on the
   * subclass's setViewmodel.
   */
  @Bindable
  public GameViewModel mViewmodel;

  /**
   * Arguments follow the field order and are stored as given, with no null check. Because
   * btnLogOUt and btnLogOut have different types, passing them in swapped order would not compile.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, MaterialTextView appVersion,
      MaterialButton btnDownloadInstall, MaterialButton btnLater, AppCompatImageView btnLogOUt,
      RelativeLayout btnLogOut, RelativeLayout btnPlayBingo, RelativeLayout btnPlayCar,
      RelativeLayout btnPlayJack, RelativeLayout btnPlayLotto, RelativeLayout btnPlayRollete,
      AppCompatImageView btnProfile, AppCompatImageView btnShop, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
      Guideline guideline7, LinearLayout llDownloadUpdate, LinearLayout llUpdateAction,
      LinearLayout llUpdateDownloadProgress, View progressBar, ConstraintLayout rootLayout,
      TextView tvUpdateAvailable, TextView tvUpdateAvailableMessage, TextView tvUpdateProgress,
      MaterialTextView txtFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appVersion = appVersion;
    this.btnDownloadInstall = btnDownloadInstall;
    this.btnLater = btnLater;
    this.btnLogOUt = btnLogOUt;
    this.btnLogOut = btnLogOut;
    this.btnPlayBingo = btnPlayBingo;
    this.btnPlayCar = btnPlayCar;
    this.btnPlayJack = btnPlayJack;
    this.btnPlayLotto = btnPlayLotto;
    this.btnPlayRollete = btnPlayRollete;
    this.btnProfile = btnProfile;
    this.btnShop = btnShop;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.llDownloadUpdate = llDownloadUpdate;
    this.llUpdateAction = llUpdateAction;
    this.llUpdateDownloadProgress = llUpdateDownloadProgress;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tvUpdateAvailable = tvUpdateAvailable;
    this.tvUpdateAvailableMessage = tvUpdateAvailableMessage;
    this.tvUpdateProgress = tvUpdateProgress;
    this.txtFullName = txtFullName;
  }

  /**
   * Abstract so that the subclass decides whether setting the view model requests a rebind.
   */
  public abstract void setViewmodel(@Nullable GameViewModel viewmodel);

  @Nullable
  public GameViewModel getViewmodel() {
    // Returns null until a view model has been stored.
    return mViewmodel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; with a null root, nothing
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant below, both of which inflate
    // R.layout.activity_main.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_main, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_main layout id so the library produces this binding type, which the cast
    // relies on.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
