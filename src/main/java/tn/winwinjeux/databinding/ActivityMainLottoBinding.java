/*
 * Typed view handles for the lotto screen and a bindable GameViewModel, with static factories that
 * build a binding for activity_main_lotto from a fresh inflation or from a view inflated earlier.
 * It declares the same view fields as ActivityMainBingoBinding. The two classes share only
 * ViewDataBinding as a supertype, so code typed against one cannot take the other. What
 * setViewmodel does is left to a subclass.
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

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tn.winwinjeux.R;
import tn.winwinjeux.ui.home.GameViewModel;

public abstract class ActivityMainLottoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton btnDownloadInstall;

  @NonNull
  public final RelativeLayout btnInfo;

  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final RelativeLayout btnPlay;

  @NonNull
  public final RelativeLayout btnPlayedNumbers;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final LinearLayout llDownloadUpdate;

  @NonNull
  public final LinearLayout llUpdateAction;

  @NonNull
  public final LinearLayout llUpdateDownloadProgress;

  /**
   * Typed as a plain View, so it must be cast before progress-specific methods can be used.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvUpdateAvailable;

  @NonNull
  public final TextView tvUpdateAvailableMessage;

  @NonNull
  public final TextView tvUpdateProgress;

  @NonNull
  public final MaterialTextView txtDrawDate;

  @NonNull
  public final MaterialTextView txtFullName;

  @NonNull
  public final MaterialTextView txtWinMoney;

  /**
   * Returned by getViewmodel and written by a subclass's setViewmodel. No change notification
   * happens in this class.
   */
  @Bindable
  public GameViewModel mViewmodel;

  /**
   * Several parameters share a type: six Guidelines, four RelativeLayouts and three TextViews. A
   * subclass that passes them out of order still compiles but leaves fields pointing at the wrong
   * views. _localFieldCount sets how many observable fields ViewDataBinding tracks.
   */
  public ActivityMainLottoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView btnBack,
      MaterialButton btnDownloadInstall, RelativeLayout btnInfo, MaterialButton btnLater,
      RelativeLayout btnPlay, RelativeLayout btnPlayedNumbers, CountdownView countdownView,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      Guideline guideline6, Guideline guideline7, LinearLayout llDownloadUpdate,
      LinearLayout llUpdateAction, LinearLayout llUpdateDownloadProgress, View progressBar,
      RelativeLayout relativeLayout3, ConstraintLayout rootLayout, TextView tvUpdateAvailable,
      TextView tvUpdateAvailableMessage, TextView tvUpdateProgress,
      MaterialTextView txtDrawDate, MaterialTextView txtFullName,
      MaterialTextView txtWinMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.btnBack = btnBack;
    this.btnDownloadInstall = btnDownloadInstall;
    this.btnInfo = btnInfo;
    this.btnLater = btnLater;
    this.btnPlay = btnPlay;
    this.btnPlayedNumbers = btnPlayedNumbers;
    this.countdownView = countdownView;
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
    this.relativeLayout3 = relativeLayout3;
    this.rootLayout = rootLayout;
    this.tvUpdateAvailable = tvUpdateAvailable;
    this.tvUpdateAvailableMessage = tvUpdateAvailableMessage;
    this.tvUpdateProgress = tvUpdateProgress;
    this.txtDrawDate = txtDrawDate;
    this.txtFullName = txtFullName;
    this.txtWinMoney = txtWinMoney;
  }

  public abstract void setViewmodel(@Nullable GameViewModel viewmodel);

  @Nullable
  public GameViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the new layout is added to root. With false, root is used only for
   * layout parameters, and root may be null.
   */
  @NonNull
  public static ActivityMainLottoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityMainLottoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainLottoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload and the four-argument one hand activity_main_lotto to inflateInternal, which
    // inflates it and returns the binding for it using the given component.
    return ViewDataBinding.<ActivityMainLottoBinding>inflateInternal(inflater, R.layout.activity_main_lotto, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainLottoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainLottoBinding>inflateInternal(inflater, R.layout.activity_main_lotto, root, attachToRoot, component);
  }

  /**
   * For a view that already came from activity_main_lotto; nothing is inflated.
   */
  public static ActivityMainLottoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainLottoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for the lotto layout id to this type.
    return (ActivityMainLottoBinding)bind(component, view, R.layout.activity_main_lotto);
  }
}
