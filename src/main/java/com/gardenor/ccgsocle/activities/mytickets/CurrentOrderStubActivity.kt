/*
 * Shows an order stub as a two-sided card. The front fragment is added on first creation, and
 * flipStub either pushes the verso with a flip animation or pops it to bring the front back.
 * hasVersoDisplayed tracks that back stack and decides both the flip direction and whether Back
 * flips or closes. openMe can start the screen with a shared-element transition from a poster
 * view, and the window is held at full brightness while it is visible.
 */
package com.gardenor.ccgsocle.activities.mytickets

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import android.view.View
import android.view.WindowManager

import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.fragments.mytickets.OrderStubFragment
import com.gardenor.ccgsocle.fragments.mytickets.OrderVersoStubFragment
import com.gardenor.ccgsocle.utils.BundleManager
import com.gardenor.core.base.activities.EasyBaseActivity

class CurrentOrderStubActivity : EasyBaseActivity() {

    protected var mOrder: IOrder? = null
    protected var hasVersoDisplayed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        mOrder = BundleManager().from(this).extractOrder()
        super.onCreate(savedInstanceState)
        // After recreation the restored back stack tells whether the verso is showing.
        hasVersoDisplayed = supportFragmentManager.backStackEntryCount > 0
        setContentView(R.layout.activity_current_order_stub)

        // The front is added only on first creation. After recreation, the fragment manager
        // restores whichever side was showing, and adding it again would put a second copy on top.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.main_container, OrderStubFragment.getInstance(mOrder!!))
                .commit()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val fade = Fade()
            // The content root, status bar and navigation bar are excluded, so only the other
            // views fade on enter and exit.
            fade.excludeTarget(android.R.id.content, true)
            fade.excludeTarget(android.R.id.statusBarBackground, true)
            fade.excludeTarget(android.R.id.navigationBarBackground, true)
            window.enterTransition = fade
            window.exitTransition = fade
        }
    }

    override fun onResume() {
        super.onResume()

        // force full brightness on the order stub screen
        val layoutParams = window.attributes
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        window.attributes = layoutParams
    }

    fun flipStub() {
        if (hasVersoDisplayed) {
            // Popping the "VERSO" entry reverses the replace with the pop animations and brings
            // the front back.
            supportFragmentManager.popBackStack()
        } else {
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.animator.right_in,
                    R.animator.right_out,
                    R.animator.left_in,
                    R.animator.left_out
                )
                .replace(R.id.main_container, OrderVersoStubFragment.getInstance(mOrder!!))
                .addToBackStack("VERSO")
                .commit()
        }
        // The flag is toggled after both branches so it matches the back stack. The commit runs
        // asynchronously, so backStackEntryCount would not reflect the change yet.
        hasVersoDisplayed = !hasVersoDisplayed
    }

    override fun onBackPressed() {
        // While the verso is showing, Back flips to the front instead of leaving the screen.
        if (hasVersoDisplayed)
            flipStub()
        else
            super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun openMe(
            context: Context,
            order: IOrder,
            poster: View?
        ) {
            val intent = Intent(context, CurrentOrderStubActivity::class.java)
            BundleManager().attachOrder(order).into(intent)

            // A null poster, or an API level below 21, gives a plain start. Otherwise the poster
            // is shared under "ticket_background", and context must then be an Activity for the
            // cast to succeed.
            if (poster == null) {
                context.startActivity(intent)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                context.startActivity(
                    intent, ActivityOptions.makeSceneTransitionAnimation(
                        context as Activity,
                        poster,
                        "ticket_background"
                    ).toBundle()
                )
            } else {
                context.startActivity(intent)
            }
        }
    }
}
