/*
 * Dagger factory for the KeyModule's String binding. Its get returns MainViewModel's fully
 * qualified class name, so every request yields the same constant.
 */
package com.fenrabex.articles.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // This literal must match MainViewModel's package and simple name.
    return "com.fenrabex.articles.viewmodel.MainViewModel";
  }

  public static final class InstanceHolder {
  }
}
