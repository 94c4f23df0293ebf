/*
 * Base application class that owns the singleton component. A component manager creates the
 * component from a supplier when it is first requested, and onCreate runs the one-time injection
 * before the platform's own startup.
 */
package com.fenrabex.articles;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
    /**
     * The manager keeps the supplier and caches the component it returns, so later
     * generatedComponent calls get the same instance.
     */
    public final ApplicationComponentManager componentManager;
    /**
     * Guards onCreate so the injection step runs at most once.
     */
    public boolean injectionDone = false;

    public Hilt_App() {
        this.componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override // dagger.hilt.android.internal.managers.ComponentSupplier
            public final Object get() {
                // Wraps this application as the context module, so application-context bindings
                // resolve to this instance.
                ApplicationContextModule module = new ApplicationContextModule(Hilt_App.this);
                return new DaggerApp_HiltComponents_SingletonC.SingletonCImpl(module);
            }
        });
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Application
    public final void onCreate() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            // App has no members to inject; only the cast and the null check remain
            App_GeneratedInjector injector = (App_GeneratedInjector) generatedComponent();
            injector.getClass();
        }
        super.onCreate();
    }
}
