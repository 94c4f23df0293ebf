/*
 * Gives MainActivity its Hilt component and its injection hook. The component manager is built on
 * first demand and then shared by every caller. The listener registered in the constructor runs
 * when the activity receives its context during ComponentActivity's onCreate, and it acts only on
 * the first such call.
 */
package com.fenrabex.articles.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class for MainActivity that wires Hilt injection, once the context is available, and Hilt's
 * ViewModel factory.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Created lazily under componentLock. It is volatile so the unlocked read in componentManager
   * sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MainActivity() {
    super();
    // Registered in the constructor so it is in place before onCreate delivers the context.
    addOnContextAvailableListener(new ContextAvailableListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists; the second check, under the lock,
    // keeps two threads that both saw null from building two managers.
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = new ActivityComponentManager(this);
      }
    return this.componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory in Hilt's, which receives the inherited one as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Listener that runs when the activity's context becomes available and does the one-time injection
   * step.
   */
  static class ContextAvailableListener implements OnContextAvailableListener {
    public ContextAvailableListener(Hilt_MainActivity activity) {
      this.activity = activity;
    }

    public final Hilt_MainActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
      Hilt_MainActivity hiltMainActivity = this.activity;
      // The injected flag limits this to the first callback; later callbacks do nothing.
      if (!hiltMainActivity.injected) {
        hiltMainActivity.injected = true;
        // generatedComponent builds the manager on first use; the cast throws ClassCastException
        // if the component doesn't implement the injector interface.
        MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) hiltMainActivity.generatedComponent();
        // Null check of the injector; throws NullPointerException if it is null.
        injector.getClass();
      }
    }
  }
}
