package com.gardenor.ccgsocle.mvvm.viewmodels.concession

import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.BaseSelectorFragmentVM

/**
 * View model of the concessions tab: the locality selector and a promotion banner. No promotion is
 * served yet, so the banner's text and image are empty.
 */
class ConcessionVM(hasSelector: Boolean) : BaseSelectorFragmentVM(hasSelector) {

    val promotionalText: String
        get() = ""

    val promotionalImageUrl: String
        get() = ""
}
