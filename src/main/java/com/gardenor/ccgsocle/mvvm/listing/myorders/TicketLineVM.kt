/*
 * Holds one receipt line. When hasToFormat is set the price is in cents (250 gives "$2.50");
 * otherwise it is already in dollars (2.5 gives "$2.50").
 */
package com.gardenor.ccgsocle.mvvm.listing.myorders

class TicketLineVM(private val description: String, private val price: Float, val hasToFormat : Boolean) : TicketVM(2) {

    val lineLabel: String
        get() = description

    val linePrice: String
        get() = "$" + if (hasToFormat) String.format("%.2f", price.toDouble()/100) else String.format("%.2f", price)
}
