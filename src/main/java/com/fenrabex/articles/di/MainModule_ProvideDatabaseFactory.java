/*
 * Dagger Factory for PharaohDatabase carrying scope and qualifier metadata; get yields no instance
 * and ends by throwing, since throw null raises a NullPointerException.
 */
package com.fenrabex.articles.di;

import com.fenrabex.articles.data.database.PharaohDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideDatabaseFactory implements Factory<PharaohDatabase> {
  @Override
  public final PharaohDatabase get() {
    throw null;
  }
}
