/*
 * Binds the policy dialog layout: bind looks up two buttons and two text views by id under the
 * root and keeps them. inflate creates the layout and then delegates to bind. A missing view makes
 * bind throw with that view's resource name instead of returning a partial binding.
 */
package com.belralio.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralio.box.R;

public final class DialogPolicyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton agreeButton;

  public final AppCompatButton disagreeButton;

  public final TextView privatePolicyText;

  public final TextView userPolicyText;

  private DialogPolicyBinding(LinearLayout rootView,
      AppCompatButton agreeButton, AppCompatButton disagreeButton,
      TextView privatePolicyText, TextView userPolicyText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
    this.privatePolicyText = privatePolicyText;
    this.userPolicyText = userPolicyText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPolicyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPolicyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand. If attachToParent is true with a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPolicyBinding bind(View rootView) {
    int id;
    // Lookups run in the order agree, disagree, private policy, user policy. id holds the one
    // being checked, so the first missing view stops the search and is the one reported.
    missingId: {
      id = R.id.agree_button;
      AppCompatButton agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.disagree_button;
      AppCompatButton disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.private_policy_text;
      TextView privatePolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privatePolicyText == null) {
        break missingId;
      }

      id = R.id.user_policy_text;
      TextView userPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (userPolicyText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new DialogPolicyBinding((LinearLayout) rootView, agreeButton, disagreeButton,
          privatePolicyText, userPolicyText);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
