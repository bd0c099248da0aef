/*
 * Typed holder for the views of the activity_lang layout: three Guidelines, a logo image, a text
 * view, two LinearLayout containers and seven MaterialButtons, plus a nullable AuthViewModel slot.
 * Each static factory inflates the layout or wraps an existing view. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_lang. When the caller passes no
 * component, the default binding component is used. A concrete subclass implements setViewmodel
 * and the rebinding.
 */
package tn.winwinjeux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import tn.winwinjeux.ui.auth.AuthViewModel;

public abstract class ActivityLangBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LinearLayout llLang;

  @NonNull
  public final LinearLayout llLcountry;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView txt;

  /**
   * The seven MaterialButton fields share one type. Only argument position in the constructor
   * keeps each name tied to the right button.
   */
  @NonNull
  public final MaterialButton txtAR;

  @NonNull
  public final MaterialButton txtENG;

  @NonNull
  public final MaterialButton txtES;

  @NonNull
  public final MaterialButton txtEU;

  @NonNull
  public final MaterialButton txtFR;

  @NonNull
  public final MaterialButton txtIT;

  @NonNull
  public final MaterialButton txtTN;

  /**
   * Set through the subclass's setViewmodel and returned by getViewmodel. It stays null until a
   * model is assigned.
   */
  @Bindable
  public AuthViewModel mViewmodel;

  /**
   * Parameters follow the fields' alphabetical order, not their order in the layout. Callers must
   * pass them positionally in exactly this order, because the fifteen views share only a few
   * types.
   */
  public ActivityLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline10, Guideline guideline11, Guideline guideline2, AppCompatImageView imgLogo,
      LinearLayout llLang, LinearLayout llLcountry, ConstraintLayout rootLayout,
      MaterialTextView txt, MaterialButton txtAR, MaterialButton txtENG, MaterialButton txtES,
      MaterialButton txtEU, MaterialButton txtFR, MaterialButton txtIT, MaterialButton txtTN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline2 = guideline2;
    this.imgLogo = imgLogo;
    this.llLang = llLang;
    this.llLcountry = llLcountry;
    this.rootLayout = rootLayout;
    this.txt = txt;
    this.txtAR = txtAR;
    this.txtENG = txtENG;
    this.txtES = txtES;
    this.txtEU = txtEU;
    this.txtFR = txtFR;
    this.txtIT = txtIT;
    this.txtTN = txtTN;
  }

  public abstract void setViewmodel(@Nullable AuthViewModel viewmodel);

  @Nullable
  public AuthViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates into the caller's parent, so the root's layout parameters resolve against root. With
   * attachToRoot false, the returned root is not yet added to it.
   */
  @NonNull
  public static ActivityLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy. Its root layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<ActivityLangBinding>inflateInternal(inflater, R.layout.activity_lang, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLangBinding>inflateInternal(inflater, R.layout.activity_lang, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds the hierarchy. The view must be the root of an inflated
   * activity_lang layout, or the lookup by layout id fails.
   */
  public static ActivityLangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLangBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLangBinding)bind(component, view, R.layout.activity_lang);
  }
}
