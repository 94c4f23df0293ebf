package com.fenrabex.articles.databinding;

import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with two spinners and a save button under a ConstraintLayout root.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Spinner firstSpinner;

  @NonNull public final Button saveButton;

  @NonNull public final Spinner secondSpinner;

  /**
   * The button comes before both spinners here, unlike the field order, so argument positions must
   * follow this signature.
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
}
