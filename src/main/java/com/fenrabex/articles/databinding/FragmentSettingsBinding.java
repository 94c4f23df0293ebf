/*
 * Binds the fragment_settings layout, a ConstraintLayout holding a save Button and two Spinners,
 * to typed fields. inflate produces the view tree and bind resolves each child by ID before
 * calling the constructor. The constructor takes saveButton, firstSpinner, secondSpinner in that
 * order, which differs from the field order.
 */
package com.fenrabex.articles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrabex.articles.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Spinner firstSpinner;

  @NonNull public final Button saveButton;

  @NonNull public final Spinner secondSpinner;

  /**
   * Both spinners have the Spinner type, so swapping firstSpinner and secondSpinner here would
   * still compile; callers must keep this argument order.
   */
  public FragmentSettingsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Button saveButton,
      @NonNull Spinner firstSpinner,
      @NonNull Spinner secondSpinner) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up by ID; a missing one fails, naming its resource ID.
    int id;
    // Checks run save_button, first_spinner, second_spinner; the exception names the first one
    // absent, for example id/first_spinner if only the button is found.
    missingId: {
      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.first_spinner;
      Spinner firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = R.id.second_spinner;
      Spinner secondSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, saveButton, firstSpinner, secondSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
