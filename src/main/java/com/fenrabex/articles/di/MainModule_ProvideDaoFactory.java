/*
 * Dagger Factory for PharaohDao with scope and qualifier metadata; get returns nothing and instead
 * throws, because throw null raises a NullPointerException.
 */
package com.fenrabex.articles.di;

import com.fenrabex.articles.data.database.PharaohDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideDaoFactory implements Factory<PharaohDao> {
  @Override
  public final PharaohDao get() {
    throw null;
  }
}
