/*
 * Backs one past-order row in a list where a long press toggles a delete button, with selection
 * shared through the parent model's selectedOrder. Only one order at a time can match that single
 * value. deleteButtonVisible is derived from it, onLongClickTicket reads it to choose fade-in or
 * fade-out and writes it back, and onClickDelete asks for confirmation before the parent deletes
 * the order or the selection is cleared. A plain tap opens the order's stub screen instead.
 */
package com.gardenor.ccgsocle.mvvm.listing.myorders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.ImageButton
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.mytickets.CurrentOrderStubActivity
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OldTicketsVM
import com.gardenor.ccgsocle.views.ticket.TicketLayout

class OldOrderStubVM(private val globalVM: OldTicketsVM?, private val order: IOrder) : BaseOldOrderVM(globalVM, order) {

    companion object {
        @LayoutRes
        var LAYOUT_ID = R.layout.item_old_order_stub
            private set
    }

    /**
     * True only when the shared selection equals this order, and false when it is null. globalVM
     * must be non-null when the row is built, because the mapping is set up here with !!.
     */
    val deleteButtonVisible = Transformations.map(globalVM!!.selectedOrder) {
        it != null && it == order
    }

    /**
     * Starts false and is updated only from the shadow animation callbacks, once each shadow
     * change completes.
     */
    val shadowAccentuadedLd = MutableLiveData<Boolean>().apply { value = false }

    fun onClickTicket(view: View, context: Context) {
        CurrentOrderStubActivity.openMe(context, order, null)
    }

    fun onLongClickTicket(view: View): Boolean {
        val layout = view.findViewById<TicketLayout>(R.id.ticket_layout)
        val deleteButton = view.findViewById<ImageButton>(R.id.bt_delete_ticket)
        // If this row is already selected, its shadow returns to normal and the button fades out,
        // with alpha = 1 - fraction, so 0.25 gives 0.75. Otherwise the shadow is accentuated and
        // the button fades in.
        if (deleteButtonVisible.value == true) {
            layout.applyNormalShadowAnimated { shadowAccentuadedLd.value = false }
            val alphaAnimator = ObjectAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener { deleteButton.alpha = 1 - it.animatedFraction }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        // The selection is cleared only when the fade ends, so deleteButtonVisible
                        // stays true while the button is still fading.
                        globalVM!!.selectedOrder.value = null
                    }
                })
            }
            alphaAnimator.start()
        } else {
            layout.applyAccentuatedShadowAnimated { shadowAccentuadedLd.value = true }
            val alphaAnimator = ObjectAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener { deleteButton.alpha = it.animatedFraction }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator?) {
                        super.onAnimationStart(animation)
                        // Selecting at the start makes the button visible as its alpha rises from
                        // 0. Any other row built on the same parent reads false from then on.
                        globalVM!!.selectedOrder.value = order
                    }
                })
            }
            alphaAnimator.start()
        }
        // Returning true marks the long press as consumed.
        return true
    }

    fun onClickDelete(context: Context) {
        // Cancel clears the selection to hide the button. OK leaves the selection for deleteOrder
        // to handle.
        AlertDialog.Builder(context, R.style.DialogStyle)
            .setTitle(R.string.delete_ticket)
            .setPositiveButton(R.string.ok) { _, _ ->
                globalVM!!.deleteOrder(order)
            }
            .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                globalVM!!.selectedOrder.value = null
                dialogInterface.dismiss()
            }
            .show()
    }
}
