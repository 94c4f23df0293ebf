/*
 * Declares the Hilt component hierarchy: a singleton root and scoped subcomponents for services,
 * retained activity state, activities, view models, plain views, fragments and views inside
 * fragments. Each component class gathers entry points by implementing them, so a cast of a
 * component object to an injector or entry-point interface reaches its methods. The builder entry
 * points a component implements make it the parent of those children: singleton to service and
 * retained activity, retained activity to activity, activity to fragment and view, fragment to
 * view-with-fragment.
 */
package com.fenrabex.articles;

import com.fenrabex.articles.view.MainActivity_GeneratedInjector;
import com.fenrabex.articles.view.ui.MainFragment_GeneratedInjector;
import com.fenrabex.articles.view.ui.SettingsFragment_GeneratedInjector;

import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder only; it has no members of its own and serves as the namespace for the nested modules and
 * components.
 */
public final class App_HiltComponents {

    @Module
    @DisableInstallInCheck
    public interface ActivityCBuilderModule {
    }

    @Module
    @DisableInstallInCheck
    public interface ActivityRetainedCBuilderModule {
    }

    @Module
    @DisableInstallInCheck
    public interface FragmentCBuilderModule {
    }

    @Module
    @DisableInstallInCheck
    public interface ServiceCBuilderModule {
    }

    @Module
    @DisableInstallInCheck
    public interface ViewCBuilderModule {
    }

    @Module
    @DisableInstallInCheck
    public interface ViewModelCBuilderModule {
    }

    @Module
    @DisableInstallInCheck
    public interface ViewWithFragmentCBuilderModule {
    }

    /**
     * Root component with singleton scope; besides injecting the application it hands out builders
     * for the retained-activity and service subcomponents.
     */
    @Component
    @Singleton
    public static abstract class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * Service-scoped child of the singleton root; it implements only the component markers, so no
     * service injector is attached.
     */
    @Subcomponent
    @ServiceScoped
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
        /**
         * Each nested Builder extends Hilt's matching base builder, so Hilt's component managers,
         * which know only the base type, can create the subcomponent.
         */
        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Retained-activity scope; it supplies activity component builders and exposes the retained
     * lifecycle to its holders.
     */
    @Subcomponent
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Activity scope that injects MainActivity, provides the activity's default view-model
     * factories and yields builders for fragment and view components.
     */
    @Subcomponent
    @ActivityScoped
    public static abstract class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * View-model scope; its entry point exposes the view-model factories that Hilt's view-model
     * factory looks up.
     */
    @Subcomponent
    @ViewModelScoped
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Scope for views attached to an activity, built from ActivityC's view builder entry point.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * One fragment scope serves both the MainFragment and SettingsFragment injectors; it also
     * yields builders for views inside fragments.
     */
    @Subcomponent
    @FragmentScoped
    public static abstract class FragmentC implements MainFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Also view scoped, but its parent is FragmentC, so as a Dagger subcomponent it can reach
     * fragment-scoped bindings that ViewC cannot.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }
}
