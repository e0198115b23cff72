/*
 * Keeps whether the advice banner was closed in private shared preferences, so the banner stays
 * hidden across launches.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders

import android.content.Context
import android.view.View
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel

/**
 * View model of the current tickets page: its advice banner shows until the user closes it.
 */
class CurrentOrdersFragmentVM : BaseViewModel() {

    /**
     * Until the flag is written, its default of false keeps the banner visible.
     */
    fun getAdviceVisibility(context: Context): Int =
            if (context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(KEY_ADVICE_CLOSED, false)) View.GONE else View.VISIBLE

    fun onCrossClicked(view: View) {
        view.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(KEY_ADVICE_CLOSED, true).apply()
        // notifyChange makes the bindings read getAdviceVisibility again, so the banner hides at
        // once.
        notifyChange()
    }

    companion object {
        private const val PREFERENCES = "current_orders"
        private const val KEY_ADVICE_CLOSED = "current_orders_advice_closed"
    }
}
