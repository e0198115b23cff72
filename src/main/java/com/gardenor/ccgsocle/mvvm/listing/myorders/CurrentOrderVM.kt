/*
 * Backs one row of a current-orders list. It turns an IOrder into display strings, visibility
 * flags and colors, and handles the row's button and checkbox clicks. Sticker text and color use a
 * remaining time measured once at construction, so they stay fixed afterwards.
 * TimeLeftMutableLiveData counts down on a Handler only while it has active observers. The
 * reminder checkbox schedules or cancels an AlarmManager broadcast. Each PendingIntent is keyed by
 * orderIdHash plus an intent of the same action and component, so isAlarmedAlreadySet finds the
 * one the checkbox created.
 */
package com.gardenor.ccgsocle.mvvm.listing.myorders

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.mytickets.CurrentOrderStubActivity
import com.gardenor.ccgsocle.analytics.ga.CustomDimGABuilder
import com.gardenor.ccgsocle.data.NotificationSenderReceiver
import com.gardenor.ccgsocle.data.UserManager
import com.gardenor.ccgsocle.data.UserPreferences
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.utils.datetime.DateFormatter

import java.util.Date

import net.glxn.qrgen.android.QRCode

class CurrentOrderVM(private val mOrder: IOrder) : BaseViewModel() {

    interface OnButtonsClickedListener {
        fun onSynchButtonClicked(iOrder: IOrder)
        fun onShareButtonClicked(iOrder: IOrder, barcodeBitmap: Bitmap)
    }

    /**
     * Sync and share clicks only reach the screen after setOnButtonsClickedListener is called;
     * while this is null those clicks do nothing.
     */
    private var mOnButtonsClickedListener: OnButtonsClickedListener? = null

    /**
     * Read by getStickerColor and getStickerText, so both reflect the moment this view model was
     * created, not the current time.
     */
    private var mTimeRemainingBeforeItStarts = DateFormatter.getRemainingTimeInMsTo(mOrder.orderShowtime.date)

    /**
     * Emits a live countdown string that keeps ticking while the row is observed, unlike the fixed
     * sticker values.
     */
    val mTimeRemainingForStubs = TimeLeftMutableLiveData(mOrder.orderShowtime.date)

    fun getTitle(): String = mOrder.orderShowtime.orderMovie.title

    fun getDate(): String = mOrder.startDateStr

    fun getTheaterName(): String = mOrder.orderShowtime.theater?.name ?: ""

    /**
     * GONE when the theater is missing or its name is empty, matching the empty string returned by
     * getTheaterName.
     */
    fun getTheaterNameVisibility(): Int {
        return if (mOrder.orderShowtime.theater != null && !TextUtils.isEmpty(mOrder.orderShowtime.theater.name))
            View.VISIBLE
        else
            View.GONE
    }

    fun getHour(): String = mOrder.hourStr

    fun getPosterUrl(): String {
        if (mOrder.orderShowtime != null && mOrder.orderShowtime.orderMovie != null) {
            var poster = mOrder.orderShowtime.orderMovie.poster ?: return ""
            // Protocol-relative URLs get an explicit scheme
            if (poster.startsWith("//")) {
                poster = "http:$poster"
            }
            return poster
        }
        return ""
    }

    /**
     * Visible only for an order placed anonymously, while a user is now logged in, and before the
     * showtime starts.
     */
    fun getSynchButtonVisibility(): Int {
        return if (mOrder.isOfAnonymousUser && UserManager.isLoggedIn()
                && mOrder.startDateLng > System.currentTimeMillis())
            View.VISIBLE
        else
            View.GONE
    }

    fun getSomeString(s: Int): String = getApplication<Application>().resources.getString(s)

    fun getSomeString(s: Int, vararg params: Any): String = getApplication<Application>().resources.getString(s, *params)

    /**
     * With a nonzero seatsCount, formats the count and chairs, then keeps only the text before the
     * last "-"; the whole string is kept when there is no "-". Otherwise it sums ticket-line
     * quantities and skips lines whose description contains "donation" in any case. For example, a
     * line of 2 tickets and a "Donation" line of 1 give a plural for 2.
     */
    fun getSeatsCountAndVersion(context: Context): String {
        return if (mOrder.seatsCount != 0) {
            context.resources.getQuantityString(R.plurals.X_seats_colon_Y
                    , mOrder.seatsCount
                    , mOrder.seatsCount
                    , mOrder.orderShowtime.chairs).substringBeforeLast("-")
        } else {
            // Donation lines are not seats
            var seatsCount = 0
            mOrder.ticketLines.forEach {
                if (!it.itemDescription.toLowerCase().contains("donation"))
                    seatsCount += it.quantity
            }
            context.resources.getQuantityString(R.plurals.X_seats, seatsCount, seatsCount)
        }
    }

    fun onSynchButtonClick() {
        mOnButtonsClickedListener?.let { it.onSynchButtonClicked(mOrder) }
    }

    fun isAlarmedAlreadySet(poster: ImageView) = isAlarmAlreadySet(poster)

    fun onShareButtonClick(view: View) {
        if (mOnButtonsClickedListener != null) {
            // The 400x400 QR bitmap is built only when a listener exists to receive it.
            val barcodeBitmap = QRCode.from(mOrder.barcodeUrl).withSize(400, 400).bitmap()
            mOnButtonsClickedListener?.let { it.onShareButtonClicked(mOrder, barcodeBitmap) }
        }
    }

    fun onElectronicPassButtonClick(view: View) {
        // Climbs exactly three parents from the button to reach the view holding movie_poster, so
        // this depends on how deeply the button is nested in the row layout.
        val posterImageView = view.parent.parent.parent as View
        CurrentOrderStubActivity.openMe(view.context, mOrder, posterImageView.findViewById<ImageView>(R.id.movie_poster))
    }

    fun onCheckboxClicked(view: View, poster: ImageView) {
        val checkbox = view as CheckBox
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for this order, so the alarm
        // carries the current order JSON and poster extras.
        if (checkbox.isChecked) {
            UserPreferences.setAlertBeginingShowtime(checkbox.context, true)
            val pi = PendingIntent.getBroadcast(
                    checkbox.context
                    , mOrder.orderIdHash
                    , getAlarmIntent(poster, mOrder)
                    , PendingIntent.FLAG_CANCEL_CURRENT)
            val alarmManager = checkbox.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.set(
                    AlarmManager.RTC_WAKEUP
                    , getNotificationTriggerDate(mOrder)
                    , pi)
        } else {
            // Fetches the matching PendingIntent and cancels it. Afterwards isAlarmAlreadySet
            // returns false, because FLAG_NO_CREATE no longer finds it.
            val pi = PendingIntent.getBroadcast(
                    checkbox.context
                    , mOrder.orderIdHash
                    , getAlarmIntent(poster, mOrder)
                    , PendingIntent.FLAG_UPDATE_CURRENT)
            pi.cancel()
        }
        // Runs on both check and uncheck.
        CustomDimGABuilder.updateSessionCustomDim(checkbox.context, 13)
    }

    /**
     * Every caller builds its intent here, so the action and receiver class stay identical, which
     * PendingIntent matching relies on. The extras are not part of that match.
     */
    private fun getAlarmIntent(poster: ImageView, order: IOrder): Intent {
        val intent = Intent(poster.context, NotificationSenderReceiver::class.java)
        intent.action = "showtime_reminder_action"
        intent.putExtra("order", order.orderAsJson)
        if (poster.drawable != null) {
            intent.putExtra("poster", (poster.drawable as BitmapDrawable).bitmap)
        }
        return intent
    }

    /**
     * Uses the accent color when a today showtime is under 45 minutes away or has started. For
     * example, 30 minutes is 1,800,000 / 2,700,000 = 0. Other times today get the flash color, and
     * other days get the primary color.
     */
    fun getStickerColor(context: Context): Int = if (DateUtils.isToday(mOrder.startDateLng)) {
        if ((mTimeRemainingBeforeItStarts / (1000 * 60 * 45)) <= 0)
            ContextCompat.getColor(context, R.color.colorAccent)
        else
            ContextCompat.getColor(context, R.color.colorPrimaryFlash)
    } else {
        ContextCompat.getColor(context, R.color.colorPrimary)
    }

    fun cancelledVisibility(): Int {
        return when {
            mOrder.isCancelled -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * Picks the coarsest unit with a whole count above zero: 26 hours gives D-1 and 90 minutes
     * gives H-1. Division truncates toward zero, so 30 seconds past the start still shows 0
     * minutes; "in progress" appears only from one full minute past.
     */
    fun getStickerText(context: Context): String {
        if ((mTimeRemainingBeforeItStarts / (1000 * 60 * 60 * 24)) > 0) {
            return getString(context, R.string.D_minus_X, (mTimeRemainingBeforeItStarts / (1000 * 60 * 60 * 24)))
        } else if ((mTimeRemainingBeforeItStarts / (1000 * 60 * 60)) > 0) {
            return getString(context, R.string.H_minus_X, (mTimeRemainingBeforeItStarts / (1000 * 60 * 60)))
        } else {
            val mins = mTimeRemainingBeforeItStarts / (1000 * 60)
            return if (mins < 0)
                getString(context, R.string.in_progress)
            else
                getString(context, R.string.X_min, mins)
        }
    }

    // The reminder fires one hour before the showtime
    private fun getNotificationTriggerDate(order: IOrder): Long = order.startDateLng - (3600000)

    /**
     * FLAG_NO_CREATE returns null instead of creating a PendingIntent, so calling this does not
     * set up an alarm.
     */
    private fun isAlarmAlreadySet(poster: ImageView): Boolean {
        return PendingIntent.getBroadcast(
                poster.context
                , mOrder.orderIdHash
                , getAlarmIntent(poster, mOrder)
                , PendingIntent.FLAG_NO_CREATE) != null
    }

    fun setOnButtonsClickedListener(onButtonsClickedListener: OnButtonsClickedListener) {
        this.mOnButtonsClickedListener = onButtonsClickedListener
    }

    class TimeLeftMutableLiveData(var date: Date) : MutableLiveData<String?>() {

        /**
         * Created without a Looper argument, so it posts to the looper of the thread that builds
         * this object.
         */
        private val countdownHandler = Handler()
        /**
         * Compared against the *_IN_MS constants and reduced by each tick's delay.
         */
        private var millisLeft = DateFormatter.getRemainingTimeInMsTo(date)
        private val SECOND_IN_MS = 1000
        private val MINUTE_IN_MS = 1000 * 60
        private val HOUR_IN_MS = 1000 * 60 * 60
        private val DAY_IN_MS = 1000 * 60 * 60 * 24
        /**
         * True while a tick is scheduled; onActive and onInactive use it so that only one
         * countdown chain runs.
         */
        private var isCountdownTrigered = false
        // Ticks every minute while more than a day is left, every second otherwise
        private var countdownRunnable: Runnable? = object : Runnable {
            override fun run() {
                // Once one second or less remains, it emits an empty string and stops
                // rescheduling.
                if (millisLeft > SECOND_IN_MS) {
                    setValue(getTimeLeft(millisLeft))
                    isCountdownTrigered = true
                    if (millisLeft > DAY_IN_MS) {
                        Log.d("TAG_ACF", "update in minutes for date $date")
                        // millisLeft goes down by the step instead of being recomputed, so any
                        // drift from real time lasts until onActive recomputes it.
                        millisLeft -= MINUTE_IN_MS
                        countdownHandler.postDelayed(this, MINUTE_IN_MS.toLong())
                    } else {
                        Log.d("TAG_ACF", "time in seconds for date $date")
                        millisLeft -= SECOND_IN_MS
                        countdownHandler.postDelayed(this, SECOND_IN_MS.toLong())
                    }
                } else {
                    setValue("")
                    isCountdownTrigered = false
                    countdownHandler.removeCallbacks(this)
                }
            }
        }

        override fun onActive() {
            super.onActive()
            Log.d("TAG_ACF", "onActive()")
            // Restarts from the real remaining time only when no countdown is running. The first
            // tick runs synchronously, so a value is emitted at once.
            if (!isCountdownTrigered) {
                millisLeft = DateFormatter.getRemainingTimeInMsTo(date)
                countdownRunnable!!.run()
            }
        }

        override fun onInactive() {
            super.onInactive()
            Log.d("TAG_ACF", "onInactive()")
            if (isCountdownTrigered) {
                // Without removing the callback, ticks would keep posting after all observers are
                // gone.
                countdownHandler.removeCallbacks(countdownRunnable)
                isCountdownTrigered = false
            }
        }

        /**
         * For 9 days 5 hours, days 9 > 6 gives weeks 1 and "1w 2d 5h". Under a day the day term is
         * 0, so 3,725,000 ms gives "1h 2m 5s".
         */
        fun getTimeLeft(mTimeRemainingBeforeItStarts: Long): String = when {
            (mTimeRemainingBeforeItStarts / (DAY_IN_MS)) > 0 -> {
                val days = mTimeRemainingBeforeItStarts / (DAY_IN_MS)
                val hours = (mTimeRemainingBeforeItStarts - days * DAY_IN_MS) / HOUR_IN_MS
                val minutes = (mTimeRemainingBeforeItStarts - hours * HOUR_IN_MS - days * DAY_IN_MS) / MINUTE_IN_MS
                if (days > 6) {
                    val weeks = (days / 7).toInt()
                    "${weeks}w ${days - weeks * 7}d ${hours}h"
                } else {
                    "${days}d ${hours}h ${minutes}m"
                }

            }
            else -> {
                val hours = (mTimeRemainingBeforeItStarts - (mTimeRemainingBeforeItStarts / (DAY_IN_MS)) * DAY_IN_MS) / HOUR_IN_MS
                val minutes = (mTimeRemainingBeforeItStarts - hours * HOUR_IN_MS - (mTimeRemainingBeforeItStarts / (DAY_IN_MS)) * DAY_IN_MS) / MINUTE_IN_MS
                val seconds = (mTimeRemainingBeforeItStarts - minutes * MINUTE_IN_MS - hours * HOUR_IN_MS - (mTimeRemainingBeforeItStarts / (DAY_IN_MS)) * DAY_IN_MS) / SECOND_IN_MS
                "${hours}h ${minutes}m ${seconds}s"
            }
        }
    }

    companion object {
        /**
         * The setter is private, so only this class can change the row layout id.
         */
        var LAYOUT_ID = R.layout.item_current_order
            private set
    }

}
