/*
 * Dagger MembersInjector for SettingsFragment; injectMembers does nothing to the instance, so no
 * fields are set through it.
 */
package com.fenrabex.articles.view.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  @Override
  public void injectMembers(SettingsFragment instance) {
  }
}
