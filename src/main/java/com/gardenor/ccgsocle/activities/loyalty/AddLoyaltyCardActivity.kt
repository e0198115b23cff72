/*
 * Shows the loyalty card screen under a non-collapsing toolbar and picks its content from the card
 * number stored in UserPreferences. A null or empty number gives the add-card form, and any other
 * value is shown through the display fragment. Other screens open it through openMe.
 */
package com.gardenor.ccgsocle.activities.loyalty

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.base.BaseToolbarActivity
import com.gardenor.ccgsocle.data.UserPreferences
import com.gardenor.ccgsocle.fragments.loyalty.AddLoyaltyCardFragment
import com.gardenor.ccgsocle.fragments.loyalty.ShowLoyaltyCardFragment
import com.gardenor.core.coordinator.models.EasyToolbarParams

class AddLoyaltyCardActivity : BaseToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activateHomeAsUp()
    }

    override fun getContentFragment(): Fragment {
        // The number is read a second time in the else branch. The !! there holds only because
        // that branch runs just when this read was non-empty.
        return if (UserPreferences.getNumberCard(this).isNullOrEmpty()) {
            AddLoyaltyCardFragment.getInstance()
        } else {
            ShowLoyaltyCardFragment.getInstance(UserPreferences.getNumberCard(this)!!)
        }
    }

    override fun createToolbarParams() = EasyToolbarParams().apply {
        title = resources.getString(R.string.my_fidelity_card)
        isCollapsing = false
    }

    companion object {
        fun openMe(context: Context) {

            context.startActivity(Intent(context, AddLoyaltyCardActivity::class.java))

        }
    }
}
