/*
 * Supplies the graph's Retrofit instance: get simply delegates to the static provideRetrofit,
 * which builds a client that converts JSON bodies with Gson.
 */
package com.fenrabex.articles.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for the Retrofit binding of MainModule. The articles server's address is a
 * setting: the system property articles.url, by default a server on this machine.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public final Retrofit get() {
    return provideRetrofit();
  }

  /**
   * The property is read on each call, when the instance is built; Retrofit requires the base URL
   * to end in a slash, as the default does.
   */
  public static Retrofit provideRetrofit() {
    return new Retrofit.Builder()
        .baseUrl(System.getProperty("articles.url", "http://localhost:8080/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build();
  }
}
