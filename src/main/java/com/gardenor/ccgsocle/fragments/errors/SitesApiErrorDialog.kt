/*
 * Error dialog for a failed sites request. getInstance fills the arguments bundle with title,
 * message, button labels and style from resources; onCreateDialog takes the activity-scoped
 * SiteApiErrorDialogVM and makes the dialog its own button listener, so each click dismisses it
 * and forwards the choice to that view model.
 */
package com.gardenor.ccgsocle.fragments.errors

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.fragments.dialog.OrientableDialogFragment
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.errors.SiteApiErrorDialogVM

class SitesApiErrorDialog : OrientableDialogFragment(), OrientableDialogFragment.OrientableDialogButtonListener {

    lateinit var viewModel: SiteApiErrorDialogVM

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws NullPointerException if the fragment is not attached; scoping to the
        // activity means the activity shares this view model instance.
        viewModel = ViewModelProviders.of(activity!!).get(SiteApiErrorDialogVM::class.java)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set's the proper listener for click management
        setOrientableDialogButtonListener(this)
        return dialog
    }

    override fun onDialogPositiveButtonClicked(dialog: DialogInterface?) {
        dismiss()
        viewModel.onClickRetry()
    }

    override fun onDialogNegativeButtonClicked(dialog: DialogInterface?) {
        dismiss()
        viewModel.onClickCancel()
    }

    companion object {

        @JvmStatic
        fun getInstance(context: Context): SitesApiErrorDialog {
            // Resource strings are resolved here, once, and kept as fragment arguments, which
            // Android restores when the fragment is re-created.
            val dialog = SitesApiErrorDialog()
            val arguments = Bundle()
            arguments.putString("title", context.getString(R.string.error_dialog_title))
            arguments.putString("message", context.getString(R.string.sites_error_message))
            arguments.putString("positive_button", context.getString(R.string.retry))
            arguments.putString("negative_button", context.getString(R.string.cancel))
            arguments.putInt("style", R.style.DialogStyle)
            dialog.arguments = arguments
            return dialog
        }
    }
}
