/*
 * Separator row of the ticket verso, built with row type 3.
 */
package com.gardenor.ccgsocle.mvvm.listing.myorders

class SeparatorLineVM : TicketVM(3)
