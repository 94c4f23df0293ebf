/*
 * Application class that turns on Hilt dependency injection app-wide.
 */
package com.fenrabex.articles

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App: Hilt_App()
