/*
 * Binds the fragment_policy layout, a NestedScrollView holding one TextView, to the policyText
 * field; inflate creates the view and bind resolves the text by ID.
 */
package com.fenrabex.articles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrabex.articles.R;

public final class FragmentPolicyBinding implements ViewBinding {
  @NonNull private final NestedScrollView rootView;

  @NonNull public final TextView policyText;

  public FragmentPolicyBinding(@NonNull NestedScrollView rootView, @NonNull TextView policyText) {
    this.rootView = rootView;
    this.policyText = policyText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the scroll view itself for bind; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    // Each required view is looked up by ID; a missing one fails, naming its resource ID.
    int id;
    // With only one required view, a break here always reports id/policy_text.
    missingId: {
      id = R.id.policy_text;
      // The search covers views under rootView, so the root itself cannot serve as policy_text.
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentPolicyBinding((NestedScrollView) rootView, policyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
