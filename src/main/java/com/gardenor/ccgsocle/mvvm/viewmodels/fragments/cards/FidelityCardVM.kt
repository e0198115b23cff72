/*
 * Backs one fidelity card cell. Its info row puts the card number into a formatted label and shows
 * the card's title. A long press opens a confirmation dialog, and its OK sends a removal request
 * that carries the stored user's id and the card's info. Only a successful response updates the
 * stored user and calls back to the owner.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.bratadex.model.ApiRequestParams
import com.bratadex.model.IApiResultRemoveCard
import com.bratadex.model.interfaces.ICard
import com.bratadex.rx.subscriber.BaseSubscriber
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.cardholder.CardDetailsActivity
import com.gardenor.ccgsocle.data.UserManager
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.base.PersonalInfoVM
import com.gardenor.local_sdk.api.classic.ApiObservable

/**
 * Cell of one of the user's fidelity cards: a tap opens its details, a long press asks to
 * remove it from the account; once removed, the user with the cards left is stored and onRemoved
 * runs.
 */
class FidelityCardVM(private val card: ICard, private val onRemoved: () -> Unit) : BaseViewModel() {

    /**
     * A card with no title shows the generic card name instead.
     */
    fun getPersonalInfoVM(context: Context): PersonalInfoVM =
            PersonalInfoVM(getString(context, R.string.card_X, card.number),
                    card.title ?: getString(context, R.string.cgr_card), R.drawable.ic_info_people_off, true)

    val longClickListener: View.OnLongClickListener
        get() = View.OnLongClickListener { view ->
            AlertDialog.Builder(view.context, R.style.DialogStyle)
                    .setTitle(getString(view.context, R.string.card_X, card.number))
                    .setPositiveButton(R.string.ok) { _, _ -> removeCard(view.context.applicationContext) }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
            // Returning true consumes the long press, so no click follows it.
            true
        }

    fun onClick(context: Context) {
        CardDetailsActivity.openMe(context, card)
    }

    /**
     * Called from the dialog with the application context, which the failure toast uses.
     */
    private fun removeCard(context: Context) {
        val params = ApiRequestParams()
        // With no stored user, the request goes out with user id 0.
        params.userId = UserManager.getUser()?.id ?: 0
        params.cardInfo = card.cardInfo
        ApiObservable.removeCard(params).subscribe(object : BaseSubscriber<IApiResultRemoveCard>() {
            override fun next(result: IApiResultRemoveCard) {
                // Storing comes first, so when onRemoved runs the stored user is already the
                // updated one.
                UserManager.setUser(result.user)
                onRemoved()
            }

            override fun onFailure(e: Throwable) {
                // On failure only a toast shows; the card stays and onRemoved is not called.
                Toast.makeText(context, R.string.request_error_happened_check_connection, Toast.LENGTH_LONG).show()
            }
        })
    }
}
