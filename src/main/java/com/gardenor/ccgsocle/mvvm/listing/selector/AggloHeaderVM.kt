/*
 * Backs an agglomeration header row in the locality selector. The row counts as expanded only when
 * its own position equals expandedPosition, and that one test drives both the nested theaters'
 * visibility and the arrow icon.
 */
package com.gardenor.ccgsocle.mvvm.listing.selector

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat

import com.bratadex.model.interfaces.ILocality
import com.gardenor.ccgsocle.R

class AggloHeaderVM(locality: ILocality, selectedLocality: ILocality?, onLocalityClickListener: BaseLocalityVM.OnLocalityClickListener,
                    private val expandedPosition: Int,
                    val position: Int)
    : BaseLocalityVM(locality, selectedLocality, onLocalityClickListener) {

    val theaterOfAgglomerationVisibility: Int
        get() = if (expandedPosition == position) View.VISIBLE else View.GONE

    fun getArrowDirection(context: Context): Drawable {
        // Expanded shows the up arrow and collapsed the down arrow; position 3 with
        // expandedPosition 3 gives arrow_up.
        val d = ContextCompat.getDrawable(context, if (expandedPosition == position) R.drawable.arrow_up else R.drawable.arrow_down)!!
        return d
    }

    companion object {

        @JvmField
        val LAYOUT_ID = R.layout.item_agglo_header
    }
}
