package com.fenrabex.articles

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Root of Hilt's dependency graph; injection depends on it.
 */
@HiltAndroidApp
class App: Application()
