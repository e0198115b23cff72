/*
 * Keeps the cached order list and the list of orders that failed to sync, both stored through
 * UserPreferences, and after each change pushes the merged list for the current user to
 * ordersObservable. Call init first, because every other method needs mContext. Subclasses
 * implement synchOrder and report results with notifySuccess or notifyError. Those send local
 * broadcasts to the receivers added through registerListener.
 */
package com.gardenor.ccgsocle.data

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bratadex.data.IOrderList
import com.bratadex.data.IOrderSynchManager
import com.bratadex.data.ISynchFailedOrderList
import com.bratadex.model.interfaces.IOrder
import com.bratadex.model.interfaces.IUser
import com.gardenor.local_sdk.model.`object`.User
import com.gardenor.util.collection.IterUtil

import java.util.Date

import rx.subjects.BehaviorSubject

abstract class BaseOrderSynchManager : IOrderSynchManager {

	private lateinit var mContext: Application
	/**
	 * A BehaviorSubject replays the latest list to each new subscriber, so late observers still
	 * get the current state.
	 */
	val ordersObservable = BehaviorSubject.create<IOrderList>()

	override fun init(context: Application) {
		mContext = context
		createCompleteOrderList()
	}

	/**
	 * The order goes into the regular cached list, not the failed list.
	 */
	override fun cacheAsCurrentUser(order: IOrder, user: IUser) {
		order.setOfAnonymousUser(false)
		userPreferences.addOrder(mContext, order)
		createCompleteOrderList()
	}

	/**
	 * Anonymous orders are stored in the failed list under the shared anonymous user, so
	 * getOrderList includes them for every user.
	 */
	override fun cacheAsNoUser(order: IOrder) {
		order.setOfAnonymousUser(true)
		addSynchFailedOrder(anonymousUser, order)
	}

	override fun removeSynchFailedOrder(user: IUser, order: IOrder) {
		userPreferences.removeSynchFailedOrder(mContext, user, order)
		createCompleteOrderList()
	}

	override fun setSynchFailedOrders(failedOrders: List<IUser>) {
		userPreferences.setSynchFailedOrderList(mContext, failedOrders)
		createCompleteOrderList()
	}

	/**
	 * A null user is treated as anonymous. Duplicates are not removed: 3 cached orders, 1 failed
	 * order for the user and 2 for anonymous give 6 entries.
	 */
	override fun getOrderList(user: IUser?): IOrderList {
		var user = user
		val orderList = userPreferences.getOrderList(mContext)

		if (user == null) {
			user = anonymousUser
		}

		val orders = userPreferences.getSynchFailedOrderList(mContext).getSynchFailedOrdersForUserAndAnonymousUser(user)

		orderList.addAll(orders)
		return orderList
	}

	override fun getSynchFailedOrders(): ISynchFailedOrderList {
		return userPreferences.getSynchFailedOrderList(mContext)
	}

	override fun addSynchFailedOrder(user: IUser, order: IOrder) {
		val orderList = synchFailedOrders
		// The order is skipped if its ccgId is already stored under this user or under anonymous.
		// The observable is refreshed either way.
		if (orderList == null || !(orderList.hasOrderForUser(order, user) || orderList.hasOrderForUser(order, anonymousUser))) {
			userPreferences.addSynchFailedOrder(mContext, user, order)
		}
		createCompleteOrderList()
	}

	/**
	 * Anonymous users are left as they are. For other users, orders whose showtime is after now go
	 * to synchOrder and the rest are removed. A user left with no orders is dropped, and the
	 * pruned list is then persisted.
	 */
	override fun sendSynchFailedOrders() {
		val orderList = synchFailedOrders
		if (orderList != null) {
			val now = Date(System.currentTimeMillis())

			val failedUserIt = orderList.failedUsers.iterator()
			while (failedUserIt.hasNext()) {
				val synchUser = failedUserIt.next()
				if (!synchUser.isAnonymous) {
					// Orders whose showtime is already past are dropped instead of being synched
					val synchUserOrdIt = synchUser.orders.iterator() as MutableIterator<IOrder>
					while (synchUserOrdIt.hasNext()) {
						val order = synchUserOrdIt.next()
						val date = order.orderShowtime.date
						if (date.after(now)) {
							synchOrder(order, synchUser)
						} else {
							synchUserOrdIt.remove()
						}
					}
					if (IterUtil.isEmpty(synchUser.orders)) {
						failedUserIt.remove()
					}
				}
			}

			// This writes back the same list that was pruned in place above.
			setSynchFailedOrders(orderList.failedUsers)
		}
	}

	abstract override fun synchOrder(order: IOrder, user: IUser)

	protected fun notifySuccess(order: IOrder) {
		val manager = LocalBroadcastManager.getInstance(mContext)
		val intent = Intent("synch_success")
		// The order must also be Parcelable, or this cast throws.
		intent.putExtra("order_key", order as Parcelable)
		manager.sendBroadcast(intent)
	}

	protected fun notifyError() {
		val manager = LocalBroadcastManager.getInstance(mContext)
		val intent = Intent("synch_error")
		manager.sendBroadcast(intent)
	}

	@Synchronized
	override fun unregisterListener(receiver: IOrderSynchManager.OnOrderSynchListener?) {
		if (receiver != null) {
			LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver as BroadcastReceiver)
		}
	}

	@Synchronized
	override fun registerListener(receiver: IOrderSynchManager.OnOrderSynchListener?) {
		val manager = LocalBroadcastManager.getInstance(mContext)
		val filter = IntentFilter("synch_success")
		filter.addAction("synch_error")
		// A null receiver throws here. The listener must also be a BroadcastReceiver.
		manager.registerReceiver(receiver!! as BroadcastReceiver, filter)
	}

	private fun createCompleteOrderList() {
		// This reads the current user from UserManager at each call.
		ordersObservable.onNext(getOrderList(UserManager.getUser()))
	}

	val anonymousUser: User
		get() = User.getAnonymousUserInstance()

	val userPreferences: UserPreferences
		get() = UserPreferences
}
