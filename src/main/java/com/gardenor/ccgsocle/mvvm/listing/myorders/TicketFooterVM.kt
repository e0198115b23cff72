/*
 * Formats the receipt footer, reading price as a string of cents, so "1250" becomes "$12.50".
 * Non-numeric text throws when read.
 */
package com.gardenor.ccgsocle.mvvm.listing.myorders

class TicketFooterVM(private val price: String, private val typeCard: String, private val cardEnding: String) : TicketVM(1) {

    val paymentTotal: String
        get() = "$" + String.format("%.2f", price.toDouble()/100)

    val paymentDetails: String
        get() = "$" + String.format("%.2f", price.toDouble()/100) + " charged to " + typeCard + " ending " + cardEnding
}
