/*
 * Gives typed references to the five views of the shop contact bottom layout and a nullable
 * view-model property, with static factories for the bottom_shop_contact layout. Overloads without
 * a component forward to their deprecated versions with DataBindingUtil's default component, which
 * call inflateInternal or the base bind; setViewmodel is left to a subclass.
 */
package tn.winwinjeux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tn.winwinjeux.R;
import tn.winwinjeux.ui.home.GameViewModel;

public abstract class BottomShopContactBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton txtContact;

  @NonNull
  public final MaterialTextView txtMoney;

  @NonNull
  public final MaterialTextView txttva;

  /**
   * Null until a subclass's setViewmodel stores a value; getViewmodel just returns it.
   */
  @Bindable
  public GameViewModel mViewmodel;

  /**
   * A subclass must pass the views in this exact order; txtMoney and txttva share a type, so
   * swapping them would compile but attach each field to the other view.
   */
  public BottomShopContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInfo, LinearLayout rootLayout, MaterialButton txtContact,
      MaterialTextView txtMoney, MaterialTextView txttva) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.rootLayout = rootLayout;
    this.txtContact = txtContact;
    this.txtMoney = txtMoney;
    this.txttva = txttva;
  }

  public abstract void setViewmodel(@Nullable GameViewModel viewmodel);

  @Nullable
  public GameViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BottomShopContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot act as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomShopContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomShopContactBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomShopContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomShopContactBinding>inflateInternal(inflater, R.layout.bottom_shop_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomShopContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<BottomShopContactBinding>inflateInternal(inflater, R.layout.bottom_shop_contact, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BottomShopContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (BottomShopContactBinding)bind(component, view, R.layout.bottom_shop_contact);
  }
}
