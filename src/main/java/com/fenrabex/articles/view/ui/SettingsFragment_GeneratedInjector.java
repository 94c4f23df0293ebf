/*
 * Hilt entry point in the FragmentComponent; Hilt_SettingsFragment casts its component to this
 * type and calls inject for SettingsFragment.
 */
package com.fenrabex.articles.view.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsFragment_GeneratedInjector {
  void inject(SettingsFragment settingsFragment);
}
