/*
 * Shows the current user's past orders as a three-column vertical grid. request reads the old
 * orders for UserManager.user from OrderSynchManager and passes the whole list to onPageLoaded in
 * one step. onPageLoaded runs the base handling and then forwards the list to an optional
 * listener. Each item is wrapped in an OldOrderStubVM that shares the activity-scoped OldTicketsVM
 * looked up in init.
 */
package com.gardenor.ccgsocle.views.listing.mytickets

import android.content.Context
import android.util.AttributeSet

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.data.OrderSynchManager
import com.gardenor.ccgsocle.data.UserManager
import com.gardenor.ccgsocle.mvvm.base.BindingViewHolder
import com.gardenor.ccgsocle.mvvm.listing.base.SmartBindingListingContainerView
import com.gardenor.ccgsocle.mvvm.listing.myorders.OldOrderStubVM
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OldTicketsVM
import com.gardenor.core.recycler.models.DataContainer
import com.gardenor.local_sdk.model.`object`.Order
import com.gardenor.util.context.ContextUtil

class PastOrdersVerticalListingContainerView : SmartBindingListingContainerView {

    /**
     * Resolved in init and passed to every OldOrderStubVM. It stays null when no enclosing
     * activity is found.
     */
    var viewModel: OldTicketsVM? = null
    var listener: OnPageLoadedListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * The base class handles the page first, and only then is the same list forwarded to the
     * listener, if one is set.
     */
    override fun onPageLoaded(rawData: List<Any?>) {
        super.onPageLoaded(rawData)

        if (listener != null) {
            listener!!.onPageLoaded(rawData)
        }
    }

    fun setOnPageLoadedListener(listener: OnPageLoadedListener) {
        this.listener = listener
    }

    /**
     * Called from every constructor. The activity is cast to FragmentActivity, so
     * ViewModelProviders returns the OldTicketsVM instance scoped to that activity.
     */
    fun init() {
        val activity = ContextUtil.scanForActivity(context)
        if (activity != null) {
            viewModel = ViewModelProviders.of(activity as FragmentActivity).get(OldTicketsVM::class.java)
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
    }

    /**
     * The item data must be an IOrder; any other type throws ClassCastException at this cast.
     */
    override fun getRealViewModel(holder: BindingViewHolder?, item: DataContainer, viewType: Int): BaseViewModel {
        return OldOrderStubVM(viewModel, item.getData() as IOrder)
    }

    override fun getAdapterCellViewLayoutId(viewType: Int): Int {
        return OldOrderStubVM.LAYOUT_ID
    }

    /**
     * forceReloadAll is ignored. All old orders are read at once and delivered as a single page,
     * without paging.
     */
    override fun request(forceReloadAll: Boolean) {
        val livOrders = OrderSynchManager.getOrderList(UserManager.user).oldOrders
        onPageLoaded(livOrders as MutableList<Any?>)
    }

    override fun getInnerDataClass(): Class<*>? {
        return Order::class.java
    }

    override fun getAdapterEmptyViewId(): Int {
        return R.layout.item_old_orders_empty
    }

    /**
     * Resets the listing, then reloads every past order through request.
     */
    fun updateView() {
        resetView()
        request(true)
    }

    interface OnPageLoadedListener {
        fun onPageLoaded(data: List<Any?>)
    }

}
