/*
 * Adds a scan-card entry to the options menu and sends its selection to the loyalty card screen;
 * every other item falls through to MainHomeActivity's handling.
 */
package com.gardenor.ccgsocle.activities.home

import android.view.Menu
import android.view.MenuItem

import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.loyalty.AddLoyaltyCardActivity

class HomeActivity : MainHomeActivity() {

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {

            R.id.scan_card_us_menu -> {
                AddLoyaltyCardActivity.openMe(this)
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

   override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.menu_view_private_policy, menu)
        // The scan item is switched visible right after inflating the menu resource, and returning
        // true lets the menu show.
        menu.findItem(R.id.scan_card_us_menu).setVisible(true)
 return true
   }
}
