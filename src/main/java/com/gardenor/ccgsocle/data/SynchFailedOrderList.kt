/*
 * Passes a user list, an empty ArrayList by default, to the base failed-order list.
 */
package com.gardenor.ccgsocle.data

import com.gardenor.local_sdk.model.`object`.User
import java.util.ArrayList

class SynchFailedOrderList @JvmOverloads constructor(orders: MutableList<User> = ArrayList()) : BaseSynchFailedOrderList(orders)
