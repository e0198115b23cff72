/*
 * Backs the row that stands for a whole agglomeration: its title carries the agglomeration's
 * theater count, a checkmark marks it as selected, and clicks go to the locality listener.
 */
package com.gardenor.ccgsocle.mvvm.listing.selector

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import com.bratadex.model.interfaces.IAgglomeration
import com.bratadex.model.interfaces.ILocality
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel

class AllTheatersOfAggloVM(val agglo: IAgglomeration,
                           val localitySelected: ILocality?,
                           val onLocalityClickListener: BaseLocalityVM.OnLocalityClickListener)
    : BaseViewModel() {

    val checkmarkVisibility: Int
        get() = if (localitySelected != null && !TextUtils.isEmpty(agglo.code) && agglo.code == localitySelected.code) View.VISIBLE else View.GONE

    fun getTitle(context: Context): String = getString(context, R.string.all_rooms_X, agglo.theaters?.size)

    fun onClick(view: View) {
        // The clicked view must sit two LinearLayouts deep; the outer one is passed on as the row
        // owner, and any other parent type makes the cast throw.
        val parent= view.parent as LinearLayout
        val owner= parent.parent as LinearLayout
        onLocalityClickListener.onLocalityClick(owner, agglo, true)
    }

    companion object {

        @JvmField
        val LAYOUT_ID = R.layout.item_all_theaters_of_agglo
    }
}
