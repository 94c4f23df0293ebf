/*
 * Base for SettingsFragment, which it casts itself to, that wires in Hilt injection. Attaching
 * wraps the host context once and then injects the fragment once through the fragment component.
 * That component comes from a lazily created, shared manager. getContext and onGetLayoutInflater
 * return the wrapped context, and ViewModels are built through Hilt's factory wrapper.
 */
package com.fenrabex.articles.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class Hilt_SettingsFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Built once by ensureContextWrapper and kept; onAttach(Activity) unwraps it to check that a
   * later attach uses the same activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean injected = false;

  @Override
  public final void _nr_setTrace(Trace trace) {
  }

  /**
   * volatile so that the double-checked lazy creation in componentManager hands a fully
   * constructed manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Taken from FragmentGetContextFix.isFragmentGetContextFixDisabled; when false, getContext
   * yields null once the fragment has lost its context.
   */
  public boolean usesContextFix;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped so that ViewModels whose keys are in Hilt's key set are built
    // by Hilt and all others go to this delegate.
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    // Null check of the delegate factory
    factory.getClass();
    return DefaultViewModelFactories.getFragmentFactory(this, factory);
  }

  @Override
  public final void onStart() {
    super.onStart();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean contextMatches = false;
    Context context = this.contextWrapper;
    if (context == null) {
      contextMatches = true;
    } else {
      // Unwrap to the hosting activity
      while (context instanceof ContextWrapper) {
        if (context instanceof Activity)
          break; 
        context = ((ContextWrapper)context).getBaseContext();
      } 
      if (context == activity)
        contextMatches = true; 
    } 
    Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // onAttach(Context) in the platform also calls onAttach(Activity) when an activity hosts the
    // fragment, so this flag keeps injection to a single pass.
    if (!this.injected) {
      this.injected = true;
      ((SettingsFragment_GeneratedInjector)generatedComponent()).inject((SettingsFragment)this);
    } 
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        // Checked again inside the lock so that concurrent callers passing the outer check still
        // build just one manager.
        if (this.componentManager == null)
          this.componentManager = new FragmentComponentManager((Fragment)this); 
      }  
    return this.componentManager;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((SettingsFragment_GeneratedInjector)generatedComponent()).inject((SettingsFragment)this);
    } 
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // Evaluated once, alongside the wrapper, from the context the fragment has at that moment.
      this.usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  @Override
  public final Context getContext() {
    // When the fragment has no context, this returns null unless usesContextFix is true, in which
    // case the wrapper from an earlier attach is returned.
    if (super.getContext() == null && !this.usesContextFix)
      return null; 
    ensureContextWrapper();
    return (Context)this.contextWrapper;
  }

  @Override
  public final void onStop() {
    super.onStop();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries a context wrapped around this fragment, so views it inflates get
    // that context rather than the bare host one.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
