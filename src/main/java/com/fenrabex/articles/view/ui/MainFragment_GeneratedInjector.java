/*
 * Hilt entry point installed in the FragmentComponent; Hilt_MainFragment casts its component to
 * this and calls inject to fill MainFragment's dependencies.
 */
package com.fenrabex.articles.view.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainFragment_GeneratedInjector {
  void inject(MainFragment mainFragment);
}
