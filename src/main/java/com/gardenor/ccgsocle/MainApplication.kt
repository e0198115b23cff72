/*
 * Supplies the application's rating helper, which keeps the base helper's behaviour except that
 * its recurrence is fixed at 100000.
 */
package com.gardenor.ccgsocle

import com.gardenor.core.rate.manager.EasyRateHelper

class MainApplication : BaseMainApplication() {

    override fun getEasyRateHelper(): EasyRateHelper? {
        return object : BaseEasyRateHelper() {
            override fun getRecurrence(): Int {
                return 100000
            }
        }
    }
}
