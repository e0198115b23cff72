/*
 * Lists past orders and toggles between that list and an empty-state message. Visibility is set
 * from two places: the listing container's page-loaded callback, and a deletion event from an
 * activity-scoped view model that removes the deleted order from the list. onResume refreshes the
 * list on every resume except the first one. Becoming visible to the user sends an analytics
 * screen event tagged with the current locality.
 */
package com.gardenor.ccgsocle.fragments.mytickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bratadex.model.interfaces.IOrder
import com.gardenor.analytics.TagManager
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.analytics.ga.CustomDimGABuilder
import com.gardenor.ccgsocle.data.LocalityManager
import com.gardenor.ccgsocle.fragments.base.BaseFragment
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OldTicketsVM
import com.gardenor.ccgsocle.views.listing.mytickets.PastOrdersVerticalListingContainerView

class OldTicketsFragment : BaseFragment() {
    var mListingContainerView: PastOrdersVerticalListingContainerView? = null
    var mNoItemsMessage: LinearLayout? = null
    /**
     * False until the first onResume, so the resume right after view creation does not reload the
     * list. It is set true afterwards so that later resumes refresh.
     */
    var shouldUpdateViewInOnResume = false
    var mText: TextView? = null
    /**
     * Last order handled from the deletion event. When the same reference arrives again it is
     * ignored, so one deletion never removes data twice.
     */
    private var mLastDeletedOrder: IOrder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val vsView = inflater.inflate(R.layout.fragment_old_tickets_stub, container, false)
        mListingContainerView = vsView.findViewById(R.id.old_tickets)
        mNoItemsMessage = vsView.findViewById(R.id.empty_fares)
        mText = vsView.findViewById(R.id.text_empty)
        mListingContainerView!!.setOnPageLoadedListener(object : PastOrdersVerticalListingContainerView.OnPageLoadedListener{
            override fun onPageLoaded(data: List<Any?>) {
                // A null or empty page shows the empty message and hides the list. A page with at
                // least one item does the reverse.
                if (data != null) {
                    if (data.size > 0) {
                        mListingContainerView!!.visibility = View.VISIBLE
                        mNoItemsMessage!!.visibility = View.GONE
                    } else {
                        mNoItemsMessage!!.visibility = View.VISIBLE
                        mListingContainerView!!.visibility = View.GONE
                    }
                } else {
                    mNoItemsMessage!!.visibility = View.VISIBLE
                    mListingContainerView!!.visibility = View.GONE
                }
            }
        })
        // The empty-state text is set once, whatever the list later holds.
        mText!!.text = getString(R.string.no_reservation_available)
        // The view model is scoped to the activity, so deletion events posted by other screens in
        // the same activity reach this fragment. The observer stops with this fragment's view
        // lifecycle.
        ViewModelProviders.of(activity!!).get(OldTicketsVM::class.java).orderDeletedEvent.observe(viewLifecycleOwner, object : Observer<IOrder> {
            override fun onChanged(order: IOrder?) {
                // Repeats are detected by reference identity (===), not by equals.
                if (order === mLastDeletedOrder) {
                    return
                }
                mLastDeletedOrder = order
                // After removal, only an adapter with zero items switches to the empty message. If
                // items remain, visibility is left as it was.
                mListingContainerView!!.removeData(order!!)
                val adapter = mListingContainerView!!.adapter
                if (adapter.itemCount == 0) {
                    mNoItemsMessage!!.visibility = View.VISIBLE
                    mListingContainerView!!.visibility = View.GONE
                }
            }
        })
        return vsView
    }

    /**
     * Tags the "My_Tickets_Previous" screen only when the hint turns true, for example when this
     * page is swiped into view. A hint turning false sends nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            TagManager.ga()
                .screen("My_Tickets_Previous")
                .customDimens(CustomDimGABuilder().buildLocality(LocalityManager.get().currentLocality).build())
                .tag()
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: on the first resume after creation the flag is false, so nothing reloads and
        // the flag becomes true. Returning later from another screen finds it true and calls
        // updateView.
        if (shouldUpdateViewInOnResume) {
            updateView()
        }
        shouldUpdateViewInOnResume = true
    }

    fun updateView() {
        mListingContainerView!!.updateView()
    }

    companion object {

        fun getInstance(): OldTicketsFragment {
            return OldTicketsFragment()
        }
    }
}
