/*
 * Binds the fragment_main layout, rooted in a ConstraintLayout, to typed fields for a
 * RecyclerView, a ProgressBar, a LinearLayout and a search EditText. inflate builds the layout and
 * hands its root to bind, which resolves each child by ID before calling the constructor.
 */
package com.fenrabex.articles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrabex.articles.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final LinearLayout linearLayout;

  @NonNull public final EditText searchInput;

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

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root, not the parent; the
    // parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up by ID; a missing one fails, naming its resource ID.
    int id;
    // Lookups run recycler_view, progress_bar, linear_layout, search_input in that order; id is
    // left on the first one not found, for example id/progress_bar when the list exists but the
    // bar does not.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new FragmentMainBinding((ConstraintLayout) rootView, recyclerView, progressBar, linearLayout, searchInput);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
