package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.express

import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.BaseSelectorFragmentVM

/**
 * The express screen reads only the locality selector of its base.
 */
class ExpressReservationVM(hasSelector: Boolean) : BaseSelectorFragmentVM(hasSelector)
