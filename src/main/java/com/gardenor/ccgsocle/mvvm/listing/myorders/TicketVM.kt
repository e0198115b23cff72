package com.gardenor.ccgsocle.mvvm.listing.myorders

import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel

/**
 * A row of the ticket verso; viewType is the adapter's row type (0 header, 1 footer, 2 line,
 * 3 separator).
 */
open class TicketVM(val viewType: Int) : BaseViewModel()
