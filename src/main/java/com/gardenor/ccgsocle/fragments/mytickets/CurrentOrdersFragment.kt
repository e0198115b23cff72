package com.gardenor.ccgsocle.fragments.mytickets

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.activities.home.MainHomeActivity
import com.gardenor.ccgsocle.databinding.FragmentCurrentTicketsBinding
import com.gardenor.ccgsocle.fragments.base.BaseFragment
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.CurrentOrdersFragmentVM
import com.gardenor.ccgsocle.utils.ShareUtil
import com.gardenor.core.share.views.EasySharer
import com.gardenor.kutil.context.getMailPackages
import com.gardenor.kutil.context.getSmsPackages

/**
 * Lists the orders whose showtime is to come, under an advice banner the user can close. A row's
 * ticket is shared through the home's share sheet, once writing to the storage is allowed.
 */
class CurrentOrdersFragment : BaseFragment(), EasySharer.OnShareListener {
    var binding: FragmentCurrentTicketsBinding? = null
    var shouldUpdateViewInOnResume = false
    private var orderToShare: IOrder? = null
    private var barcodeToShare: Bitmap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCurrentTicketsBinding.inflate(inflater, container, false)
        binding!!.viewModel = CurrentOrdersFragmentVM()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // As on the past orders page: every resume after the first reloads the list, so that an
        // order saved meanwhile shows.
        if (shouldUpdateViewInOnResume) {
            binding!!.ticketListing.updateView()
        }
        shouldUpdateViewInOnResume = true
    }

    fun share(order: IOrder, barcode: Bitmap) {
        orderToShare = order
        barcodeToShare = barcode
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            MainHomeActivity.onPermissionsGrant(this)
        } else {
            MainHomeActivity.requestWriteExternalStoragePermission(requireActivity() as AppCompatActivity, REQUEST_SHARE, this)
        }
    }

    /** A mail app gets the ticket with a subject and a body, a messaging app with a line, any other app the line alone. */
    override fun onShare(intent: Intent, target: ResolveInfo) {
        val order = orderToShare ?: return
        when {
            target.activityInfo.packageName in requireContext().getMailPackages() -> ShareUtil.updateOrderIntentForMail(requireContext(), intent, order, barcodeToShare)
            target.activityInfo.packageName in requireContext().getSmsPackages() -> ShareUtil.updateOrderIntentForMessageApp(requireContext(), intent, order, barcodeToShare)
            else -> ShareUtil.updateOrderIntentForOtherApps(requireContext(), intent, order)
        }
    }

    companion object {
        private const val REQUEST_SHARE = 7

        @JvmStatic
        fun getInstance(): CurrentOrdersFragment {
            return CurrentOrdersFragment()
        }
    }
}
