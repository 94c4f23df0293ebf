package com.fenrabex.articles.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a scrollable layout with one TextView. The NestedScrollView root is private and
 * reachable only through getRoot().
 */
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
}
