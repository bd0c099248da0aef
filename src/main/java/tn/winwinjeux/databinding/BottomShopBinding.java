/*
 * Holds typed references to the thirteen views of the shop bottom layout, among them a WebView, an
 * AutoCompleteTextView and two progress bars, plus a nullable view-model property. Static
 * factories without a component forward to deprecated overloads using DataBindingUtil's default
 * component, which call inflateInternal or the base bind with the bottom_shop layout id. A
 * subclass supplies the mapped views in constructor order and implements setViewmodel.
 */
package tn.winwinjeux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tn.winwinjeux.R;
import tn.winwinjeux.ui.home.GameViewModel;

public abstract class BottomShopBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShopNow;

  @NonNull
  public final MaterialButton btnShopNowWithGoogle;

  @NonNull
  public final AutoCompleteTextView inputNumber;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPayWeb;

  /**
   * progressBar and progressBar1 share a type, so code must pick the field by name; the subclass
   * fills them from different array slots.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Typed LinearLayout here, so the layout's root must be that class for the subclass cast to
   * succeed.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialTextView txtMoney;

  @NonNull
  public final MaterialTextView txttva;

  @NonNull
  public final WebView webView;

  /**
   * Null until setViewmodel stores a value; getViewmodel returns the stored reference unchanged.
   */
  @Bindable
  public GameViewModel mViewmodel;

  /**
   * Argument order in the subclass call must match this list; four LinearLayout parameters in a
   * row mean a swap would compile yet bind the wrong layouts.
   */
  public BottomShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnShopNow, MaterialButton btnShopNowWithGoogle,
      AutoCompleteTextView inputNumber, LinearLayout ll1, LinearLayout ll5, LinearLayout llInfo,
      LinearLayout llPayWeb, ProgressBar progressBar, ProgressBar progressBar1,
      LinearLayout rootLayout, MaterialTextView txtMoney, MaterialTextView txttva, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShopNow = btnShopNow;
    this.btnShopNowWithGoogle = btnShopNowWithGoogle;
    this.inputNumber = inputNumber;
    this.ll1 = ll1;
    this.ll5 = ll5;
    this.llInfo = llInfo;
    this.llPayWeb = llPayWeb;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.rootLayout = rootLayout;
    this.txtMoney = txtMoney;
    this.txttva = txttva;
    this.webView = webView;
  }

  /**
   * Implemented by the subclass, which decides whether storing the view model schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable GameViewModel viewmodel);

  @Nullable
  public GameViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BottomShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and attachToRoot false, so the inflated root comes back detached.
   */
  @NonNull
  public static BottomShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomShopBinding>inflateInternal(inflater, R.layout.bottom_shop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomShopBinding>inflateInternal(inflater, R.layout.bottom_shop, null, false, component);
  }

  /**
   * Cast is required because the base bind returns a general ViewDataBinding for the bottom_shop
   * layout id.
   */
  @Deprecated
  @NonNull
  public static BottomShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomShopBinding)bind(component, view, R.layout.bottom_shop);
  }
}
