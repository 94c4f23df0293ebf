/*
 * Dagger MembersInjector for MainFragment whose injectMembers leaves the instance unchanged, so no
 * fields are set through it.
 */
package com.fenrabex.articles.view.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  @Override
  public void injectMembers(MainFragment instance) {
  }
}
