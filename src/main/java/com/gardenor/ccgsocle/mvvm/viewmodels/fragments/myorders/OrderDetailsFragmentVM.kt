/*
 * Exposes an order's details to the full details screen and opens its cancellation page. Strings
 * come from BaseViewModel's getString and resources. The cancellation button and the "cancellation
 * impossible" text test the same cancellationUrl in opposite directions, so only one of them is
 * visible at a time.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.webview.AnnulationWebViewActivity
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel

class OrderDetailsFragmentVM(var order: IOrder) : BaseViewModel() {

    val movieTitle: String
        get() = getString(
            R.string.title_version, order.orderShowtime.orderMovie.title,
            order.orderShowtime.version
        )

    val date: String get() = order.startDateStr

    val theatre: String get() = order.orderShowtime.theater.name

    val seats: String
        get() = if (TextUtils.isEmpty(order.orderShowtime.chairs))
            resources
                .getQuantityString(R.plurals.X_seats, order.seatsCount, order.seatsCount)
        else resources
            .getQuantityString(
                R.plurals.X_seats_colon_Y,
                order.seatsCount,
                order.seatsCount,
                order.orderShowtime.chairs
            )
            .substringBeforeLast("-")

    val glassCount: String
        get() = if (order.orderShowtime.glassesCount != 0) getString(
            R.string.glasses_colon,
            order.orderShowtime.glassesCount
        ) else ""

    val hour: String get() = order.hourStr

    override val moviePoster: String get() = order.orderShowtime.orderMovie.poster

    val barcodeSource get() = order.orderCode.toUpperCase()

    /**
     * Both of these are read once at construction, so unlike the getters they keep the first
     * order's rates if order is reassigned.
     */
    var maxLines = order.orderShowtime.ratesToJustify.size
    var ratesToJustify = order.orderShowtime.ratesToJustify.joinToString("\n")

    val textCancellationButtonVisibility
        get() = (if (order.cancellationUrl.isNullOrEmpty()) View.GONE else View.VISIBLE)

    val textCancellationImpossibleVisibility
        get() = (if (order.cancellationUrl.isNullOrEmpty()) View.VISIBLE else View.GONE)

    /**
     * The button that leads here is visible only when cancellationUrl is non-empty; the order is
     * passed along to the web view together with the localized title.
     */
    fun onClickCancellationButton(context: Context) {
        val title = context.getString(R.string.annuler)
        val uri = Uri.parse(order.cancellationUrl)
        AnnulationWebViewActivity.openMe(context, title, uri, order)
    }

}
