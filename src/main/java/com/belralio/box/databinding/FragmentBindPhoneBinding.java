/*
 * Exposes the bind-phone layout as typed fields: an account field and a code field, each inside a
 * TextInputLayout, a send control, a count text, a bind button, an app bar and an included loading
 * layout. It declares no bindable variable. Beyond the fields it only offers static helpers that
 * inflate fragment_bind_phone or attach to an existing view, all routed through the data-binding
 * library's inflateInternal or bind.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belralio.box.R;

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {
  /**
   * Both the editable text and its wrapper layout are kept, as account and accountInputLayout.
   */
  @NonNull
  public final TextInputEditText account;

  @NonNull
  public final TextInputLayout accountInputLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton bindButton;

  @NonNull
  public final TextInputEditText code;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final AppCompatTextView count;

  /**
   * Null when the tree has no layout_loading view, so callers must check before use; when present
   * it is a LayoutLoadingBinding built on that included view, not a raw View.
   */
  @Nullable
  public final LayoutLoadingBinding layoutLoading;

  /**
   * Typed as an AppCompatTextView, not a button class, despite the field name.
   */
  @NonNull
  public final AppCompatTextView sendButton;

  /**
   * Arguments follow the field order; the subclass pulls each from the mapped view array and must
   * keep this order.
   */
  protected FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText account, TextInputLayout accountInputLayout, AppBarLayout appBar,
      AppCompatButton bindButton, TextInputEditText code, TextInputLayout codeInputLayout,
      AppCompatTextView count, LayoutLoadingBinding layoutLoading, AppCompatTextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountInputLayout = accountInputLayout;
    this.appBar = appBar;
    this.bindButton = bindButton;
    this.code = code;
    this.codeInputLayout = codeInputLayout;
    this.count = count;
    this.layoutLoading = layoutLoading;
    this.sendButton = sendButton;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still used for layout parameters; true also adds the
    // inflated tree to root.
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without container layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, component);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a tree already inflated from fragment_bind_phone; the result is cast to this type.
    return (FragmentBindPhoneBinding)bind(component, view, R.layout.fragment_bind_phone);
  }
}
