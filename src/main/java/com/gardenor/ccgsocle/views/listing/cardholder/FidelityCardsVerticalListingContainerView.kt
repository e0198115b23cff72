/*
 * Lists the signed-in user's fidelity cards from UserManager, with no network request. Each row's
 * FidelityCardVM gets update as a callback, so a row can have the whole list rebuilt.
 */
package com.gardenor.ccgsocle.views.listing.cardholder

import android.content.Context
import android.util.AttributeSet

import com.bratadex.model.interfaces.ICard
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.data.UserManager
import com.gardenor.ccgsocle.mvvm.base.BindingViewHolder
import com.gardenor.ccgsocle.mvvm.listing.base.SmartBindingListingContainerView
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.FidelityCardVM
import com.gardenor.core.recycler.models.DataContainer

/**
 * The fidelity cards of the signed-in user.
 */
class FidelityCardsVerticalListingContainerView : SmartBindingListingContainerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun request(forceReloadAll: Boolean) {
        // With no user, or a user without cards, an empty page is loaded. The layout returned by
        // getAdapterEmptyViewId is the one meant for that case.
        onPageLoaded(UserManager.user?.cards ?: listOf<ICard>())
    }

    /**
     * Lists the cards again, after the user changed.
     */
    fun update() {
        // resetView runs before request, so the cards are reloaded into a reset list and not
        // appended to the old ones.
        resetView()
        request(true)
    }

    /**
     * ::update is passed to every row, so any card's view model can trigger a full relisting.
     */
    override fun getRealViewModel(holder: BindingViewHolder, item: DataContainer, viewType: Int): BaseViewModel =
            FidelityCardVM(item.data as ICard, ::update)

    override fun getAdapterCellViewLayoutId(viewType: Int): Int = R.layout.item_fidelity_card

    override fun getAdapterEmptyViewId(): Int = R.layout.item_empty_cards_holder
}
