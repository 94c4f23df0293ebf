package com.fenrabex.articles.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the main fragment layout: a ConstraintLayout root holding a list, a progress bar, a
 * search input and a LinearLayout.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final LinearLayout linearLayout;

  @NonNull public final EditText searchInput;

  /**
   * The parameter order matches the field order, and every view must be non-null. The root is
   * reachable only through getRoot().
   */
  public FragmentMainBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar progressBar,
      @NonNull LinearLayout linearLayout,
      @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.linearLayout = linearLayout;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
