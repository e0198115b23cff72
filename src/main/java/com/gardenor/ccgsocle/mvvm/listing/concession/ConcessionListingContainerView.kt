/*
 * Lists concession families in a two-column grid and binds each item to a ConcessionFamilyVM.
 * request hands a page of items to onPageLoaded in the base container. getRealViewModel then wraps
 * each DataContainer's data as an IConcession. The spacing decoration uses the same column count
 * that getNbColumns returns. Every cell uses one layout whatever its view type, and an empty list
 * shows the showtimes empty layout.
 */
package com.gardenor.ccgsocle.mvvm.listing.concession

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.bratadex.model.interfaces.IConcession
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.mvvm.base.BindingViewHolder
import com.gardenor.ccgsocle.mvvm.listing.base.SmartBindingListingContainerView
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.mvvm.viewmodels.concession.ConcessionFamilyVM
import com.gardenor.ccgsocle.views.listing.base.itemdecorations.SpaceItemGridDecoration
import com.gardenor.core.recycler.models.DataContainer
import com.gardenor.local_sdk.model.`object`.Concession

/**
 * Two-column grid listing of concession families, currently filled with placeholder items.
 */
class ConcessionListingContainerView : SmartBindingListingContainerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun createLayoutManager(): RecyclerView.LayoutManager {
        val supe = super.createLayoutManager()

        return supe
    }

    override fun request(forceReloadAll: Boolean) {
        // The range 0..12 is inclusive, so 13 default Concession items are built, matching the
        // capacity of 13, and passed on as one page.
        val mockedList = ArrayList<Any>(13)

        for (i in 0..12) {
            mockedList.add(Concession())
        }

        onPageLoaded(mockedList)
    }

    override fun getInnerDataClass(): Class<*> {
        return IConcession::class.java
    }

    override fun getRealViewModel(holder: BindingViewHolder?, item: DataContainer?, viewType: Int): BaseViewModel {
        // If item or its data is null, the cast to the non-null IConcession type throws.
        return ConcessionFamilyVM(item?.data as IConcession)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        // The spacing is read in pixels from a shared dimension resource. With nbColumns at 2, the
        // decoration lays out two cells per row.
        val spacing = context.resources.getDimensionPixelSize(R.dimen.common_spacing_between_elements)
        return SpaceItemGridDecoration(spacing, nbColumns)
    }

    override fun getAdapterCellViewLayoutId(viewType: Int): Int {
        return R.layout.item_concession_family
    }

    override fun getAdapterEmptyViewId(): Int = R.layout.item_showtimes_empty

    override fun getNbColumns(): Int = 2
}
