package com.gardenor.ccgsocle.mvvm.viewmodels.base

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import com.gardenor.ccgsocle.BaseMainApplication

/**
 * Base of every view model: an AndroidViewModel (so ViewModelProviders can build it) that bindings
 * observe. The bindings refresh on field id 0, which notifyChange sends.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application), Observable {

    constructor() : this(BaseMainApplication.instance!!)

    private val mCallbacks = PropertyChangeRegistry()

    val resources: Resources
        get() = getApplication<Application>().resources

    /**
     * Poster of the movie shown by the view model, empty when it shows none.
     */
    open val moviePoster: String
        get() = ""

    fun getString(context: Context, @StringRes resId: Int, vararg formatArgs: Any?): String =
            if (formatArgs.isEmpty()) context.getString(resId) else context.getString(resId, *formatArgs)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
            if (formatArgs.isEmpty()) resources.getString(resId) else resources.getString(resId, *formatArgs)

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        mCallbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        mCallbacks.remove(callback)
    }

    fun notifyChange() {
        mCallbacks.notifyCallbacks(this, 0, null)
    }
}
