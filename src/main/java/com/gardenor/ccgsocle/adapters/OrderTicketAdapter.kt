/*
 * Shows an order's tickets in a RecyclerView as a mixed list of header, ticket line, separator and
 * footer rows. Each TicketVM reports its own viewType, and getItemViewType passes it on.
 * onCreateViewHolder inflates the matching binding or layout, and onBindViewHolder hands the item
 * to the holder's data binding. Types and item classes must agree: a row with the header type
 * needs a TicketHeaderVM, and so on, or the cast in onBindViewHolder fails.
 */
package com.gardenor.ccgsocle.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.databinding.ItemTicketFooterBinding
import com.gardenor.ccgsocle.databinding.ItemTicketHeaderBinding
import com.gardenor.ccgsocle.databinding.ItemTicketLineBinding
import com.gardenor.ccgsocle.mvvm.listing.myorders.TicketFooterVM
import com.gardenor.ccgsocle.mvvm.listing.myorders.TicketHeaderVM
import com.gardenor.ccgsocle.mvvm.listing.myorders.TicketLineVM
import com.gardenor.ccgsocle.mvvm.listing.myorders.TicketVM

class OrderTicketAdapter(items: List<TicketVM>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigning items makes no notify call from this class, so the rows shown change only once
     * the adapter is notified.
     */
    var items: List<TicketVM> = items
    /**
     * View type ids 0 to 3 are matched against TicketVM.viewType, and TYPE_HEADER can only be
     * reassigned from inside the adapter.
     */
    var TYPE_HEADER = 0
        private set
    val TYPE_FOOTER = 1
    val TYPE_LINE = 2
    val TYPE_LINE_SEPARATOR = 3


    /**
     * The binding is kept so bind can swap in another view model when the holder is recycled for a
     * different header.
     */
    inner class HeaderViewHolder(itemBinding: ItemTicketHeaderBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var itemBinding: ItemTicketHeaderBinding

        fun bind(item: TicketHeaderVM) {
            itemBinding.viewModel = item
        }

        init {
            this.itemBinding = itemBinding
        }
    }

    inner class FooterViewHolder(itemBinding: ItemTicketFooterBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var itemBinding: ItemTicketFooterBinding

        fun bind(item: TicketFooterVM) {
            itemBinding.viewModel = item
        }

        init {
            this.itemBinding = itemBinding
        }
    }

    inner class LineViewHolder(itemBinding: ItemTicketLineBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var itemBinding: ItemTicketLineBinding

        fun bind(item: TicketLineVM) {
            itemBinding.viewModel = item
        }

        init {
            this.itemBinding = itemBinding
        }
    }

    /**
     * Separator rows use a fixed layout with no binding, so onBindViewHolder leaves them
     * untouched.
     */
    inner class SeparatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == TYPE_HEADER) {
            viewHolder = HeaderViewHolder(
                ItemTicketHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )
        } else if (viewType == TYPE_FOOTER) {
            viewHolder = FooterViewHolder(
                ItemTicketFooterBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )
        } else if (viewType == TYPE_LINE) {
            viewHolder = LineViewHolder(
                ItemTicketLineBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )
        } else if (viewType == TYPE_LINE_SEPARATOR) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ticket_separator, parent, false)
            viewHolder = SeparatorViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ticket_separator, parent, false)
            viewHolder = SeparatorViewHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Example: items with viewTypes 0, 2, 2, 3, 1 give Header, Line, Line, Separator and
        // Footer holders, and the separator item is never bound because it carries no data.
        val vm = items[position]

        if (holder is HeaderViewHolder) {
            holder.bind(vm as TicketHeaderVM)

        } else if (holder is FooterViewHolder) {
            holder.bind(vm as TicketFooterVM)

        } else if (holder is LineViewHolder) {
            holder.bind(vm as TicketLineVM)

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

}
