/*
 * Holds, in memory, users whose orders failed to sync, matched by user id and by order ccgId. put
 * adds an order unless its ccgId is already stored. remove deletes matches and drops users left
 * empty. Lookups return the stored lists themselves, not copies.
 */
package com.gardenor.ccgsocle.data

import com.bratadex.data.ISynchFailedOrderList
import com.bratadex.model.interfaces.IOrder
import com.bratadex.model.interfaces.IUser
import com.gardenor.local_sdk.model.`object`.User
import com.gardenor.util.collection.IterUtil

abstract class BaseSynchFailedOrderList(private val users: MutableList<User> = ArrayList()) : ISynchFailedOrderList {

	/**
	 * This returns the matching user's live orders list, so changes made by the caller land here.
	 * A null or unknown user gets a new empty list.
	 */
	override fun getSynchFailedOrdersForUser(user: IUser?): MutableList<IOrder> {
		if (user == null) {
			return ArrayList()
		}
		for (entry in users) {
			if (user.id == entry.id) {
				return entry.orders as MutableList<IOrder>
			}
		}
		return ArrayList()
	}

	/**
	 * For a non-anonymous user the result is a copy: 2 own orders plus 1 anonymous order give 3. A
	 * null or anonymous user gets the anonymous user's live list.
	 */
	override fun getSynchFailedOrdersForUserAndAnonymousUser(user: IUser?): List<IOrder> {
		if (user == null) {
			return getSynchFailedOrdersForUser(anonymousUser)
		}

		if (user.isAnonymous) {
			return getSynchFailedOrdersForUser(user)
		}

		val orders = ArrayList<IOrder>(getSynchFailedOrdersForUser(user))
		orders.addAll(getSynchFailedOrdersForUser(anonymousUser))
		return orders
	}

	/**
	 * Orders are compared only by ccgId.
	 */
	override fun hasOrderForUser(order: IOrder, user: IUser): Boolean {
		for (failedOrder in getSynchFailedOrdersForUser(user)) {
			if (failedOrder.ccgId == order.ccgId) {
				return true
			}
		}
		return false
	}

	/**
	 * Skips an order whose ccgId is already stored for that user. An unknown anonymous user is
	 * stored as the shared anonymous instance, and any other unknown user as a new User built from
	 * it, holding none of its own orders.
	 */
	override fun put(user: IUser, order: IOrder) {
		var newUser = true
		for (userInList in users) {
			if (user.id == userInList.id) {
				var newOrder = true
				for (orderInList in userInList.orders) {
					if (orderInList.ccgId == order.ccgId) {
						newOrder = false
					}
				}
				if (newOrder) {
					(userInList.orders as MutableList<IOrder>).add(order)
				}
				newUser = false
			}
		}
		if (newUser) {
			var userToAdd: User
			if (user.isAnonymous) {
				userToAdd = anonymousUser
			} else {
				userToAdd = getUserInstance(user)
			}
			(userToAdd.orders as MutableList<IOrder>).add(order)
			users.add(userToAdd)
		}
	}

	/**
	 * Every order with a matching ccgId is removed. With orders A and B, removing A keeps the
	 * user, and removing B then drops the user.
	 */
	override fun remove(user: IUser, order: IOrder) {
		val userIt = users.iterator()
		while (userIt.hasNext()) {
			val userInList = userIt.next()
			if (user.id == userInList.id) {
				val orderIt = (userInList.orders as MutableList<IOrder>).iterator()
				while (orderIt.hasNext()) {
					val orderInList = orderIt.next()
					if (orderInList.ccgId == order.ccgId) {
						orderIt.remove()
					}
				}
				if (IterUtil.isEmpty(userInList.orders)) {
					userIt.remove()
				}
			}
		}
	}

	/**
	 * This is the backing list itself. sendSynchFailedOrders removes entries through its iterator.
	 */
	override fun getFailedUsers(): MutableList<IUser> {
		return users as MutableList<IUser>
	}

	private val anonymousUser: User
		get() = User.getAnonymousUserInstance()

	private fun getUserInstance(user: IUser): User {
		// The copy gets a new empty orders list, so orders added later never touch the caller's
		// IUser.
		return User(user).copy(orders = mutableListOf())
	}
}
