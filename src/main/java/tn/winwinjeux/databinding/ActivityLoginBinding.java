/*
 * Typed holder for the views of the activity_login layout, plus a nullable AuthViewModel slot. The
 * views include two text inputs in TextInputLayouts, several image and text views used as buttons,
 * guidelines and containers. A subclass fills the slot through setViewmodel. The static inflate
 * and bind overloads all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_login. When the caller gives no binding component, the overloads use the
 * default one. The constructor only stores the resolved views, so the field set and argument order
 * define how the layout maps onto this object.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tn.winwinjeux.R;
import tn.winwinjeux.ui.auth.AuthViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * btnFB and btnGoogle are AppCompatImageViews, not buttons, and btnSignUp is a MaterialTextView.
   * Code that needs button-specific behaviour cannot rely on the field names.
   */
  @NonNull
  public final AppCompatImageView btnFB;

  @NonNull
  public final AppCompatImageView btnGoogle;

  @NonNull
  public final MaterialButton btnLoginIn;

  @NonNull
  public final MaterialTextView btnSignUp;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * inputEmail and inputPass are the editable fields. llEmail and llPass are separate
   * TextInputLayout references, so hints and errors go on those rather than on the edit texts.
   */
  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputPass;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextInputLayout llEmail;

  @NonNull
  public final TextInputLayout llPass;

  @NonNull
  public final MaterialTextView mTitle;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Written by the subclass's setViewmodel and read back by getViewmodel. It is null until a model
   * is assigned.
   */
  @Bindable
  public AuthViewModel mViewmodel;

  /**
   * Seventeen views are taken in the fields' alphabetical order. Many share a type (three
   * AppCompatImageViews, three Guidelines, two TextInputEditTexts, two TextInputLayouts), so a
   * swapped argument compiles but binds a name to the wrong view.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnFB, AppCompatImageView btnGoogle, MaterialButton btnLoginIn,
      MaterialTextView btnSignUp, Guideline guideline10, Guideline guideline11, Guideline guideline2,
      AppCompatImageView imgLogo, TextInputEditText inputEmail, TextInputEditText inputPass,
      LinearLayout linearLayout2, TextInputLayout llEmail, TextInputLayout llPass,
      MaterialTextView mTitle, View progressBar, RelativeLayout relativeLayout,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFB = btnFB;
    this.btnGoogle = btnGoogle;
    this.btnLoginIn = btnLoginIn;
    this.btnSignUp = btnSignUp;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline2 = guideline2;
    this.imgLogo = imgLogo;
    this.inputEmail = inputEmail;
    this.inputPass = inputPass;
    this.linearLayout2 = linearLayout2;
    this.llEmail = llEmail;
    this.llPass = llPass;
    this.mTitle = mTitle;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewmodel(@Nullable AuthViewModel viewmodel);

  @Nullable
  public AuthViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates against the caller's parent so the root's layout parameters resolve there. The attach
   * flag decides whether the root is also added to that parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation suits handing the root straight to an activity's content view. Root
   * layout parameters are not resolved here.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached hierarchy built from
    // R.layout.activity_login.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Reuses an existing hierarchy instead of inflating. The view must be the root of an inflated
   * activity_login layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup goes by layout id, so a view from another layout is not accepted as this binding.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
