/*
 * Drawer header for a logged-in user. It inflates its own layout, then setData fills in the name
 * and email. The reward-points views are hidden on every call.
 */
package com.gardenor.ccgsocle.views.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.bratadex.model.interfaces.IUser
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.views.base.CustomLayout

class LoginDrawerHeaderView : CustomLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.view_drawer_header_login, this)
    }

    fun setData(user: IUser) {
        // Views are looked up by id on every call, so the layout must already be inflated through
        // init.
        findViewById<TextView>(R.id.name).text = user.getFullName()
        findViewById<TextView>(R.id.email).text = user.getEmail()
        // Reward points views stay hidden
        findViewById<TextView>(R.id.tv_point_count).visibility = View.GONE
        findViewById<TextView>(R.id.tv_points).visibility = View.GONE
        findViewById<TextView>(R.id.tv_reward_points_title).visibility = View.GONE
    }
}
