@file:JvmMultifileClass
@file:JvmName("LazyKt")

package kotlin

import com.fenrabex.articles.view.ui.`MainFragment$special$$inlined$viewModels$default$2`

public fun <T> lazy(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)


/**
 * Unsynchronized; concurrent first access may run the initializer twice.
 */
public fun jO4F4rXXNyMFx8s(
        initializer: `MainFragment$special$$inlined$viewModels$default$2`
): Lazy<Any?> =
        UnsafeLazyImpl(initializer)
