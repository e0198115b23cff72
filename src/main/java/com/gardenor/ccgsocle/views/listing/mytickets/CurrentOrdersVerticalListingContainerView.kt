package com.gardenor.ccgsocle.views.listing.mytickets

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet

import androidx.fragment.app.FragmentManager

import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.data.OrderSynchManager
import com.gardenor.ccgsocle.data.UserManager
import com.gardenor.ccgsocle.fragments.mytickets.CurrentOrdersFragment
import com.gardenor.ccgsocle.mvvm.base.BindingViewHolder
import com.gardenor.ccgsocle.mvvm.listing.base.SmartBindingListingContainerView
import com.gardenor.ccgsocle.mvvm.listing.myorders.CurrentOrderVM
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.utils.comparators.OrderDateComparator
import com.gardenor.core.recycler.models.DataContainer

/**
 * The current orders of the user (and the anonymous ones), soonest first. A row's sync button
 * sends its order to the user's account; its share button has the page share the ticket with its
 * barcode.
 */
class CurrentOrdersVerticalListingContainerView : SmartBindingListingContainerView, CurrentOrderVM.OnButtonsClickedListener {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun request(forceReloadAll: Boolean) {
        val orders = OrderSynchManager.getOrderList(UserManager.user).currentOrders.sortedWith(OrderDateComparator())
        onPageLoaded(orders)
    }

    fun updateView() {
        resetView()
        request(true)
    }

    override fun getRealViewModel(holder: BindingViewHolder, item: DataContainer, viewType: Int): BaseViewModel {
        return CurrentOrderVM(item.data as IOrder).apply { setOnButtonsClickedListener(this@CurrentOrdersVerticalListingContainerView) }
    }

    override fun getAdapterCellViewLayoutId(viewType: Int): Int = CurrentOrderVM.LAYOUT_ID

    override fun getAdapterEmptyViewId(): Int = R.layout.item_current_tickets_empty

    /**
     * Only an order of no user shows the button (CurrentOrderVM): it is sent to the account of the
     * logged-in user. Once sent, it leaves the sync-failed orders of no user and home keeps it as
     * the user's order, listed without the button; if it fails, it stays as it is.
     */
    override fun onSynchButtonClicked(iOrder: IOrder) {
        OrderSynchManager.synchOrder(iOrder, OrderSynchManager.anonymousUser)
    }

    override fun onShareButtonClicked(iOrder: IOrder, barcodeBitmap: Bitmap) {
        FragmentManager.findFragment<CurrentOrdersFragment>(this).share(iOrder, barcodeBitmap)
    }
}
