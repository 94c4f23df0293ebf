/*
 * Dagger Factory for ArticleService carrying scope and qualifier metadata; get returns no instance
 * and ends by throwing, since throw null raises a NullPointerException.
 */
package com.fenrabex.articles.di;

import com.fenrabex.articles.data.service.ArticleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideArticleServiceFactory implements Factory<ArticleService> {
  @Override
  public final ArticleService get() {
    throw null;
  }
}
