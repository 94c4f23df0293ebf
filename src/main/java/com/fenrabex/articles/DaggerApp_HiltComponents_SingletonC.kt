/*
 * Builds and connects the app's Hilt components: a singleton root holds cached providers for the
 * Room database, its DAO, Retrofit and the ArticleService, and hands out builders for
 * activity-retained, activity, fragment, view-model, view and service components. Each child
 * builder takes the Android object or handle its scope needs, checks that it was set, and creates
 * a component that keeps references to its parents, so lookups reach the singleton providers.
 * SwitchingProvider classes pick one binding by an integer id. DoubleCheck wraps the singleton
 * providers so each object is built once, on its first get(). Providers depend on each other: the
 * DAO needs the database, the service needs Retrofit, and MainViewModel needs the context, the
 * service and the DAO.
 */
package com.fenrabex.articles

import android.app.Activity
import android.app.ActivityManager
import android.app.Service
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.fenrabex.articles.data.database.PharaohDao
import com.fenrabex.articles.data.database.PharaohDatabase
import com.fenrabex.articles.data.service.ArticleService
import com.fenrabex.articles.di.MainModule_ProvideRetrofitFactory
import com.fenrabex.articles.view.ui.MainFragment
import com.fenrabex.articles.view.ui.SettingsFragment
import com.fenrabex.articles.viewmodel.MainViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import retrofit2.Retrofit
import java.util.Collections
import java.util.concurrent.Executor
import javax.inject.Provider

@DaggerGenerated
class DaggerApp_HiltComponents_SingletonC {
  class Builder

  /**
   * Root component for the whole app. Creating it builds nothing: each provider below only records
   * an id, and work starts on the first get(). So the order in which these fields are declared
   * does not matter, because providers read each other only inside get().
   */
  class SingletonCImpl(val applicationContextModule: ApplicationContextModule) :
      App_HiltComponents.SingletonC() {
    /**
     * Alias for this, handed to every SwitchingProvider and to child builders so they can reach
     * the shared providers.
     */
    val singletonC: SingletonCImpl = this

    /**
     * Id 1 builds the database. The DoubleCheck wrapper keeps one PharaohDatabase per
     * SingletonCImpl, so the reflective load and init below run at most once.
     */
    val pharaohDatabaseProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonC, 1))

    /**
     * Id 0 returns the DAO. Its first get() triggers the database provider, and the cached DAO is
     * the same object given to MainViewModel and to both fragments.
     */
    val daoProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(singletonC, 0))

    /**
     * Id 3 is Retrofit. It is cached so the service provider and any later callers share one
     * instance.
     */
    val retrofitProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonC, 3))

    /**
     * Id 2 is the ArticleService proxy, built from the cached Retrofit on first use.
     */
    val articleServiceProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>(singletonC, 2))

    /**
     * Returns a new builder on every call. Each builder is bound to this root, and
     * savedStateHandleHolder must be set on it before build().
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
      return ActivityRetainedCBuilder(singletonC)
    }

    /**
     * This builder gets no reference to the root, so service components cannot reach the singleton
     * providers.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder {
      return ServiceCBuilder()
    }

    /**
     * Returns an empty set, so no value for this flag is contributed from this component.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
      return Collections.emptySet()
    }

    /**
     * Serves all four singleton bindings from one class: id selects the branch, and any other id
     * throws AssertionError. The result is cast to T without a check, so callers cast it back to
     * the concrete type they expect.
     */
    class SwitchingProvider<T>(val singletonCImpl: SingletonCImpl, val id: Int) : Provider<T> {

      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        return when (id) {
          // com.fenrabex.articles.data.database.PharaohDao
          0 -> {
            // Goes through the cached provider, so the DAO always comes from the single database
            // instance.
            val database = singletonCImpl.pharaohDatabaseProvider.get() as PharaohDatabase
            database.pharaohDao()
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
          }

          // com.fenrabex.articles.data.database.PharaohDatabase
          1 -> {
            // A null application context aborts the build with a NullPointerException before any
            // database work starts.
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            if ("CacheDB".isBlank()) {
              throw IllegalArgumentException(
                  "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            // A fresh RoomDatabase.Builder's defaults, under readable names (its fields are private).
            val builder = object {
              var queryExecutor: Executor? = null
              var transactionExecutor: Executor? = null
              val autoCloseTimeout = -1L
              val callbacks: List<RoomDatabase.Callback>? = null
              val journalMode = RoomDatabase.JournalMode.AUTOMATIC
              val migrationsNotRequiredFrom: Set<Int>? = null
              val typeConverters: List<Any> = ArrayList()
              val autoMigrationSpecs: List<AutoMigrationSpec> = ArrayList()
              val requireMigration = true
              val migrationContainer = RoomDatabase.MigrationContainer()
            }
            // Fall back to the shared IO executor when no executors were set
            val executor = builder.queryExecutor
            // Executor rule: if neither queryExecutor nor transactionExecutor is set, both take
            // ArchTaskExecutor's IO executor. If only one is set, the other copies it. If both
            // are set, they stay as they are.
            if (executor == null && builder.transactionExecutor == null) {
              // In the object above both executors start as null, so this first branch is the one
              // taken: query and transaction work share ArchTaskExecutor's IO executor.
              builder.transactionExecutor = ArchTaskExecutor.getIOThreadExecutor()
              builder.queryExecutor = builder.transactionExecutor
            } else if (executor != null && builder.transactionExecutor == null) {
              builder.transactionExecutor = executor
            } else if (executor == null) {
              builder.queryExecutor = builder.transactionExecutor
            }
            // The open helper factory opens the file through Android's framework SQLite classes.
            val factory = FrameworkSQLiteOpenHelperFactory()
            // A positive autoCloseTimeout makes building the database fail.
            if (builder.autoCloseTimeout > 0L) {
              throw IllegalArgumentException("Required value was null.")
            }
            val callbacks = builder.callbacks
            var journalMode: RoomDatabase.JournalMode = builder.journalMode
            // Resolves AUTOMATIC for the device. On a normal phone the manager reports
            // isLowRamDevice false, which gives WRITE_AHEAD_LOGGING. On a low-RAM device, or when
            // the service lookup does not yield an ActivityManager, it gives TRUNCATE.
            if (journalMode == RoomDatabase.JournalMode.AUTOMATIC) {
              val manager = context.getSystemService("activity") as? ActivityManager
              journalMode = if (manager != null && !manager.isLowRamDevice) {
                RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
              } else {
                RoomDatabase.JournalMode.TRUNCATE
              }
            }
            // Both executors were filled in above, so these checks pass on this path.
            val queryExecutor = builder.queryExecutor
                ?: throw IllegalArgumentException("Required value was null.")
            val transactionExecutor = builder.transactionExecutor
                ?: throw IllegalArgumentException("Required value was null.")
            val migrationsNotRequiredFrom = builder.migrationsNotRequiredFrom
            val typeConverters = builder.typeConverters
            val autoMigrationSpecs = builder.autoMigrationSpecs
            val requireMigration = builder.requireMigration
            val migrationContainer = builder.migrationContainer
            // No main-thread queries, no multi-instance invalidation, no destructive downgrade and
            // no prepackaged database, as a fresh builder has them.
            val configuration = DatabaseConfiguration(context, "CacheDB",
                factory, migrationContainer, callbacks, false, journalMode, queryExecutor,
                transactionExecutor, null, requireMigration, false, migrationsNotRequiredFrom,
                null, null, null, null, typeConverters, autoMigrationSpecs)
            // Load the Room-generated implementation class
            val fullPackage = PharaohDatabase::class.java.getPackage()!!.name
            // Strip the package so only the class path remains, then turn nested-class dots into
            // underscores. For example, "com.fenrabex.articles.data.database.PharaohDatabase"
            // becomes "PharaohDatabase", which gives "PharaohDatabase_Impl".
            var canonicalName = PharaohDatabase::class.java.canonicalName!!
            // A class in the default package has an empty package name. In that case the canonical
            // name is used whole, and the substring step is skipped.
            if (fullPackage.length != 0) {
              canonicalName = canonicalName.substring(fullPackage.length + 1)
            }
            val implName = canonicalName.replace('.', '_') + "_Impl"
            val instance: Any = try {
              // Loads and initializes the class through PharaohDatabase's own class loader. For
              // this package the name is
              // "com.fenrabex.articles.data.database.PharaohDatabase_Impl".
              val implClass = Class.forName(
                  if (fullPackage.length == 0) implName else "$fullPackage.$implName", true,
                  PharaohDatabase::class.java.classLoader)
              // Needs a no-argument constructor. Only the three exceptions below are wrapped in
              // RuntimeException; any other reflective exception propagates unchanged.
              implClass.getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
              throw RuntimeException("Cannot find implementation for " +
                  PharaohDatabase::class.java.canonicalName + ". " + implName + " does not exist")
            } catch (e: IllegalAccessException) {
              throw RuntimeException(
                  "Cannot access the constructor " + PharaohDatabase::class.java.canonicalName)
            } catch (e: InstantiationException) {
              throw RuntimeException(
                  "Failed to create an instance of " + PharaohDatabase::class.java.canonicalName)
            }
            val database = instance as RoomDatabase
            // Applies the configuration before the instance is returned, so the DAO branch always
            // receives an initialized database.
            database.init(configuration)
            database as PharaohDatabase
          }

          // com.fenrabex.articles.data.service.ArticleService
          2 -> {
            // Uses the cached Retrofit, so every ArticleService is built from the same base
            // configuration.
            val retrofit = singletonCImpl.retrofitProvider.get() as Retrofit
            // Retrofit creates an object implementing the interface, driven by the interface's
            // method annotations.
            retrofit.create(ArticleService::class.java)
          }

          // retrofit2.Retrofit
          3 -> MainModule_ProvideRetrofitFactory.provideRetrofit()

          else -> throw AssertionError(id)
        } as T
      }
    }
  }

  class ServiceCImpl : App_HiltComponents.ServiceC()

  /**
   * One per retained activity scope. It holds that scope's lifecycle object and passes both itself
   * and the root to activity builders.
   */
  class ActivityRetainedCImpl(val singletonCImpl: SingletonCImpl) :
      App_HiltComponents.ActivityRetainedC() {
    val activityRetainedCImpl: ActivityRetainedCImpl = this

    /**
     * Cached, so getActivityRetainedLifecycle returns the same RetainedLifecycleImpl for the whole
     * life of this component.
     */
    val retainedLifecycleProvider: Provider<Any> =
        DoubleCheck.provider(SwitchingProvider<Any>())

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
      return retainedLifecycleProvider.get() as ActivityRetainedLifecycle
    }

    override fun activityComponentBuilder(): ActivityComponentBuilder {
      return ActivityCBuilder(singletonCImpl, activityRetainedCImpl)
    }

    /**
     * The id is fixed at 0, so get() always takes the RetainedLifecycleImpl path. It makes a new
     * one on each call, and the reuse comes only from the DoubleCheck wrapper.
     */
    class SwitchingProvider<T> : Provider<T> {
      val id: Int = 0

      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        val id = this.id
        if (id != 0) {
          throw AssertionError(id)
        }
        // dagger.hilt.android.ActivityRetainedLifecycle
        return RetainedLifecycleImpl() as T
      }
    }
  }

  /**
   * Built once per ViewModelCBuilder.build(). Only the root is kept, inside the provider; the
   * retained component argument is not stored.
   */
  class ViewModelCImpl(singletonCImpl: SingletonCImpl,
      activityRetainedCImpl: ActivityRetainedCImpl) : App_HiltComponents.ViewModelC() {
    /**
     * Not wrapped in DoubleCheck, so each get() constructs a new MainViewModel with fresh
     * dependency lookups.
     */
    val mainViewModelProvider: Provider<ViewModel> = SwitchingProvider(singletonCImpl)

    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> {
      // The key is the fully qualified class name. It must match the key set that ActivityCImpl
      // reports, or the view model cannot be found in this map.
      return Collections.singletonMap("com.fenrabex.articles.viewmodel.MainViewModel", mainViewModelProvider)
    }

    override fun getHiltViewModelAssistedMap(): Map<String, Any> {
      // No view models here use assisted injection, so this map is empty.
      return Collections.emptyMap()
    }

    class SwitchingProvider<T>(val singletonCImpl: SingletonCImpl) : Provider<T> {
      val id: Int = 0

      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        val id = this.id
        if (id != 0) {
          throw AssertionError(id)
        }
        // com.fenrabex.articles.viewmodel.MainViewModel
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        // The service and the DAO are the singleton-cached instances, so every MainViewModel
        // shares them.
        val service = singletonCImpl.articleServiceProvider.get() as ArticleService
        val dao = singletonCImpl.daoProvider.get() as PharaohDao
        return MainViewModel(context, service, dao) as T
      }
    }
  }

  /**
   * Per-activity component. It keeps both parents so that fragment and view-model builders can be
   * chained from it.
   */
  class ActivityCImpl(val singletonCImpl: SingletonCImpl,
      val activityRetainedCImpl: ActivityRetainedCImpl) : App_HiltComponents.ActivityC() {
    val activityCImpl: ActivityCImpl = this

    override fun fragmentComponentBuilder(): FragmentComponentBuilder {
      return FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }

    /**
     * Pairs the key set with a fresh ViewModelCBuilder. The key string is the same one used in
     * getHiltViewModelMap.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      val keys = Collections.singleton("com.fenrabex.articles.viewmodel.MainViewModel")
      val builder = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder)
    }

    override fun getViewModelKeys(): Set<String> {
      return Collections.singleton("com.fenrabex.articles.viewmodel.MainViewModel")
    }

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder {
      return ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
    }

    /**
     * View components get no parent references and expose no bindings.
     */
    override fun viewComponentBuilder(): ViewComponentBuilder {
      return ViewCBuilder()
    }
  }

  class ViewCImpl : App_HiltComponents.ViewC()

  /**
   * Per-fragment component. It only performs field injection and forwards view-model factory
   * requests to its activity.
   */
  class FragmentCImpl(val singletonCImpl: SingletonCImpl,
      activityRetainedCImpl: ActivityRetainedCImpl, val activityCImpl: ActivityCImpl) :
      App_HiltComponents.FragmentC() {

    /**
     * Both fragments receive the same cached DAO instance that MainViewModel uses.
     */
    override fun inject(mainFragment: MainFragment) {
      mainFragment.dao = singletonCImpl.daoProvider.get() as PharaohDao
    }

    override fun inject(settingsFragment: SettingsFragment) {
      settingsFragment.dao = singletonCImpl.daoProvider.get() as PharaohDao
    }

    /**
     * Delegates to the activity, so fragments use the same view-model key set and builder chain as
     * their host activity.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      return activityCImpl.getHiltInternalFactoryFactory()
    }

    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder {
      return ViewWithFragmentCBuilder()
    }
  }

  class ViewWithFragmentCImpl : App_HiltComponents.ViewWithFragmentC()

  class ServiceCBuilder : App_HiltComponents.ServiceC.Builder {
    var service: Service? = null

    /**
     * A null argument fails right here with a NullPointerException, rather than later in build().
     */
    override fun service(service: Service?): ServiceComponentBuilder {
      this.service = Preconditions.checkNotNull(service)
      return this
    }

    override fun build(): ServiceComponent {
      // Throws IllegalStateException if service() was never called. The service object is not
      // passed on to ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service::class.java)
      return ServiceCImpl()
    }
  }

  class ViewModelCBuilder(val singletonCImpl: SingletonCImpl,
      val activityRetainedCImpl: ActivityRetainedCImpl) : App_HiltComponents.ViewModelC.Builder {
    var savedStateHandle: SavedStateHandle? = null

    var viewModelLifecycle: ViewModelLifecycle? = null

    /**
     * Unlike the other builders, this setter and savedStateHandle accept null without a check; a
     * missing value is caught only in build().
     */
    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle?):
        ViewModelComponentBuilder {
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }

    override fun savedStateHandle(handle: SavedStateHandle?): ViewModelComponentBuilder {
      this.savedStateHandle = handle
      return this
    }

    /**
     * Both the handle and the lifecycle must be set, or build() throws. Neither value is passed to
     * ViewModelCImpl.
     */
    override fun build(): ViewModelComponent {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  class ViewCBuilder : App_HiltComponents.ViewC.Builder {
    var view: View? = null

    override fun view(view: View?): ViewComponentBuilder {
      this.view = Preconditions.checkNotNull(view)
      return this
    }

    /**
     * The view is only checked for presence; ViewCImpl does not receive it.
     */
    override fun build(): ViewComponent {
      Preconditions.checkBuilderRequirement(view, View::class.java)
      return ViewCImpl()
    }
  }

  class ViewWithFragmentCBuilder : App_HiltComponents.ViewWithFragmentC.Builder {
    var view: View? = null

    override fun view(view: View?): ViewWithFragmentComponentBuilder {
      this.view = Preconditions.checkNotNull(view)
      return this
    }

    /**
     * As in ViewCBuilder, the view is required but not passed to the component.
     */
    override fun build(): ViewWithFragmentComponent {
      Preconditions.checkBuilderRequirement(view, View::class.java)
      return ViewWithFragmentCImpl()
    }
  }

  class FragmentCBuilder(val singletonCImpl: SingletonCImpl,
      val activityRetainedCImpl: ActivityRetainedCImpl, val activityCImpl: ActivityCImpl) :
      App_HiltComponents.FragmentC.Builder {
    var fragment: Fragment? = null

    override fun fragment(fragment: Fragment?): FragmentComponentBuilder {
      this.fragment = Preconditions.checkNotNull(fragment)
      return this
    }

    /**
     * The fragment must have been set, but only the three parent components reach FragmentCImpl.
     */
    override fun build(): FragmentComponent {
      Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
      return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }
  }

  class ActivityCBuilder(val singletonCImpl: SingletonCImpl,
      val activityRetainedCImpl: ActivityRetainedCImpl) : App_HiltComponents.ActivityC.Builder {
    var activity: Activity? = null

    override fun activity(activity: Activity?): ActivityComponentBuilder {
      this.activity = Preconditions.checkNotNull(activity)
      return this
    }

    /**
     * The activity is required, but ActivityCImpl gets only the root and the retained component.
     */
    override fun build(): ActivityComponent {
      Preconditions.checkBuilderRequirement(activity, Activity::class.java)
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  class ActivityRetainedCBuilder(val singletonCImpl: SingletonCImpl) :
      App_HiltComponents.ActivityRetainedC.Builder {
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder?):
        ActivityRetainedComponentBuilder {
      // Stored without a null check, so a null holder surfaces only in build().
      this.savedStateHandleHolder = savedStateHandleHolder
      return this
    }

    override fun build(): ActivityRetainedComponent {
      // The holder is checked for presence but not passed on; the new component gets only the
      // root.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder::class.java)
      return ActivityRetainedCImpl(singletonCImpl)
    }
  }
}
