package com.fenrabex.articles.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that runs when the activity's context becomes available and does the one-time injection
 * step.
 */
class Hilt_MainActivity$1 implements OnContextAvailableListener {
  public Hilt_MainActivity$1(MainActivity activity) {
    this.activity = activity;
  }

  public final Hilt_MainActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_MainActivity hiltMainActivity = this.activity;
    // The injected flag limits this to the first callback; later callbacks do nothing.
    if (!hiltMainActivity.injected) {
      hiltMainActivity.injected = true;
      MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) hiltMainActivity.generatedComponent();
      MainActivity mainActivity = (MainActivity) hiltMainActivity;
      // Null check of the injector; throws NullPointerException if it is null.
      injector.getClass();
    }
  }
}
