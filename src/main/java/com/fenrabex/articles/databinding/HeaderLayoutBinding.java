/*
 * Holds the LinearLayout root of a view binding and returns it from getRoot; the constructor is
 * private, so only this class can create one.
 */
package com.fenrabex.articles.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  private HeaderLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
