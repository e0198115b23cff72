/*
 * Declares a source-only marker annotation for values that represent an app-start state.
 */
package com.gardenor.kutil.application

@Retention(AnnotationRetention.SOURCE)
annotation class AppStart
