/*
 * Wraps a CardView as a view binding's root and returns it from getRoot; only this class can call
 * the private constructor.
 */
package com.fenrabex.articles.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemMainBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  private ItemMainBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
