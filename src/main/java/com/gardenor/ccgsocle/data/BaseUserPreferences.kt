/*
 * Stores app state as key/value entries in one private SharedPreferences file: the user, locality,
 * fidelity card, orders, failed-sync orders, credentials, alert flags and a pending URI. Objects
 * are written as Gson JSON strings and read back into concrete classes. Each list update reads the
 * whole stored value, changes it in memory and writes it back. Both order readers rewrite entries
 * saved in an older JSON layout, save the result and parse again. Subclasses supply the concrete
 * agglomeration class.
 */
package com.gardenor.ccgsocle.data

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.bratadex.data.ISynchFailedOrderList
import com.bratadex.data.IUserPreferences
import com.bratadex.model.IStorableCredentials
import com.bratadex.model.StorableCredentials
import com.bratadex.model.interfaces.IAgglomeration
import com.bratadex.model.interfaces.ILocality
import com.bratadex.model.interfaces.IOrder
import com.bratadex.model.interfaces.ITheater
import com.bratadex.model.interfaces.IUser
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.gardenor.local_sdk.model.`object`.Order
import com.gardenor.local_sdk.model.`object`.Theater
import com.gardenor.local_sdk.model.`object`.User

/**
 * Base implementation of the SharedPreferences manager
 */
abstract class BaseUserPreferences : IUserPreferences {

    /**
     * Every accessor in the class reads and writes this single "CCG_Prefs" file in private mode.
     */
    @Suppress("FunctionName")
    private fun get(context: Context): SharedPreferences = context.getSharedPreferences("CCG_Prefs", Context.MODE_PRIVATE)

    @Suppress("FunctionName")
    private fun edit(context: Context): SharedPreferences.Editor {
        // Each call returns a new editor, so every put or remove below commits on its own.
        return get(context).edit()
    }

    /**
     * Returns true if key exists in the preferences
     */
    override fun contains(context: Context, key: String) = get(context).contains(key)

    /**
     * Protected so subclasses can read raw string entries; a missing key yields
     * IUserPreferences.DEFAULT_STRING_VALUE.
     */
    protected fun getString(context: Context, key: String) =
            get(context).getString(key, IUserPreferences.DEFAULT_STRING_VALUE)

    private fun putString(context: Context, key: String, string: String?) {
        // commit() writes synchronously and its success flag is ignored; on Android, putting a
        // null string removes the key.
        edit(context).putString(key, string).commit()
    }

    @Suppress("SameParameterValue")
    private fun getStringSet(context: Context, key: String): MutableSet<String>? {
        // A missing key yields IUserPreferences.DEFAULT_STRING_SET_VALUE; the returned set belongs
        // to SharedPreferences and is copied before any change.
        return get(context).getStringSet(key, IUserPreferences.DEFAULT_STRING_SET_VALUE)
    }

    private fun putStringSet(context: Context, key: String, string: Set<String>?) {
        edit(context).putStringSet(key, string).commit()
    }

    private fun putBoolean(context: Context, key: String, bool: Boolean) {
        edit(context).putBoolean(key, bool).commit()
    }

    /**
     * The default is true, so every flag read through here (the alerts, the offline flag, the
     * logout warning) counts as on until it is explicitly set false.
     */
    private fun getBoolean(context: Context, key: String) = get(context).getBoolean(key, true)

    /**
     * One Gson instance serves every JSON read and write, including the subclass's.
     */
    protected val gson = Gson()

    private fun putJson(context: Context, key: String, json: Any) {
        // Gson serializes the runtime class of the value, so the fields saved are those of the
        // concrete object passed in.
        edit(context).putString(key, gson.toJson(json)).commit()
    }

    @Suppress("SameParameterValue")
    private fun <T> getJson(context: Context, key: String, clazz: Class<T>): T? {
        // The key check lets an absent entry give null rather than parsing the default string; a
        // stored value that does not fit clazz makes Gson throw, which the order readers catch.
        return if (!contains(context, key)) {
            null
        } else {
            gson.fromJson(getString(context, key), clazz)
        }
    }

    private fun removeJson(context: Context, key: String) {
        edit(context).remove(key).commit()
    }

    /**
     * Theater is tried first, then Agglomeration. setLocality clears both keys before writing, so
     * normally at most one is present. The agglomeration class must implement ILocality for the
     * cast to hold.
     */
    override fun getLocality(context: Context): ILocality? =
            getJson(context, "Theater", theaterClass) ?: getJson(context, "Agglomeration",
                    agglomerationClass) as ILocality?

    override fun setLocality(context: Context, locality: ILocality) {
        // Clearing first means switching from a theater to an agglomeration does not leave a stale
        // theater that getLocality would prefer. A locality that is neither type leaves both keys
        // cleared.
        removeLocality(context)
        when (locality) {
            is ITheater -> putJson(context, "Theater", locality)
            is IAgglomeration -> putJson(context, "Agglomeration", locality)
        }
    }

    private fun removeLocality(context: Context) {
        // Make sure other locality type is cleared to prevent inconsistency.
        removeJson(context, "Theater")
        removeJson(context, "Agglomeration")
    }

    override fun setUser(context: Context, user: IUser) {
        // Stored as JSON of the runtime type, but always read back as User.
        putJson(context, "User", user)
    }

    override fun getUser(context: Context): IUser? = getJson(context, "User", userClass)

    /**
     * The number and format are stored as plain strings.
     */
    override fun getNumberCard(context: Context) = getString(context, "fidelity_number_us")

    override fun getCardFormat(context: Context) = getString(context, "format_fidelity_card")

    override fun setCardFormat(context: Context, format: String) {
        putString(context, "format_fidelity_card", format)
    }

    override fun setNumberCard(context: Context, number: String) {
        putString(context, "fidelity_number_us", number)
    }

    override fun logoutUser(context: Context) {
        // Only the user entry is removed; credentials, orders and other settings stay stored.
        removeJson(context, "User")
    }

    override fun addOrder(context: Context, order: IOrder) {
        // This is a read-modify-write of the whole list: getOrderList may run its layout rewrite
        // first, then the list with the new order replaces the stored JSON.
        putJson(context, KEY_ORDER_LIST, getOrderList(context).apply { add(order) })
    }

    override fun cancelOrder(context: Context, order: IOrder) {
        // Removal uses the list's remove, so only the first order equal to the given one is
        // dropped.
        putJson(context, KEY_ORDER_LIST, getOrderList(context).apply { cancelOrder(order) })
    }

    override fun getOrderList(context: Context): OrderList {
        try {
            // A missing key yields an empty list; a parse failure goes to the catch block below.
            return getJson(context, KEY_ORDER_LIST, OrderList::class.java) ?: OrderList()
        } catch (t: Throwable) {
            // Legacy orders stored "startTime" as a date object: move it to "startTimeHour" and parse again
            val oldOrdersJson = getString(context, KEY_ORDER_LIST)
            // Nothing stored means nothing to convert, so an empty list is returned.
            if (oldOrdersJson.isNullOrEmpty()) {
                return OrderList()
            }

            val oldOrderElement = JsonParser().parse(oldOrdersJson)
            // The stored JSON is expected to be an object with an "orders" array, which is the
            // shape Gson writes for OrderList.
            val oldOrderArray = oldOrderElement.asJsonObject.getAsJsonArray("orders")

            val newOrderArray = JsonArray()
            for (index in 0 until oldOrderArray.size()) {
                val orderObject = oldOrderArray[index] as JsonObject
                val startTimeObject = orderObject["startTime"]
                // Only a startTime that is a JSON object with a "year" or "Year" member is moved;
                // a scalar or a missing startTime is left unchanged. For example,
                // {"startTime":{"year":…}} becomes {"startTimeHour":{"year":…}}.
                if (startTimeObject != null && startTimeObject.isJsonObject && (startTimeObject.asJsonObject.has("year") || startTimeObject.asJsonObject.has("Year"))) {
                    orderObject.remove("startTime")
                    orderObject.add("startTimeHour", startTimeObject)
                }
                newOrderArray.add(orderObject)
            }

            val newOrderList = JsonObject()
            newOrderList.add("orders", newOrderArray)

            // The rewritten JSON replaces the stored value, so later reads parse directly without
            // converting again.
            putJson(context, KEY_ORDER_LIST, newOrderList)

            return getJson(context, KEY_ORDER_LIST, OrderList::class.java) ?: OrderList()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun setOrderList(context: Context, orders: List<IOrder>) {
        // The list is cast without checking its elements, so each element must really be an Order
        // for later reads and casts to work.
        putJson(context, KEY_ORDER_LIST, OrderList(orders.toMutableList() as MutableList<Order>))
    }

    override fun clearOrderList(context: Context) {
        removeJson(context, KEY_ORDER_LIST)
    }

    override fun addSynchFailedOrder(context: Context, user: IUser, order: IOrder) {
        // The whole failed-sync structure is loaded (with the layout rewrite if needed), the user
        // and order are recorded in memory, and the full structure is written back.
        val synchFailedUserOrders = getSynchFailedOrderList(context) ?: getSyncFailedOrderList()
        synchFailedUserOrders.put(user, order)
        putJson(context, KEY_SYNCH_FAILED_ORDERS, synchFailedUserOrders)
    }

    override fun removeSynchFailedOrder(context: Context, user: IUser, order: IOrder) {
        val synchFailedUserOrders = getSynchFailedOrderList(context)
        // Same round trip as adding: the structure is loaded, changed in memory, then stored again
        // in full.
        synchFailedUserOrders.remove(user, order)
        putJson(context, KEY_SYNCH_FAILED_ORDERS, synchFailedUserOrders)
    }

    override fun getSynchFailedOrderList(context: Context): ISynchFailedOrderList =
            try {
                // A missing key yields an empty SynchFailedOrderList; a parse failure triggers the
                // same startTime rewrite as the order list, here nested one level deeper.
                getJson(context, KEY_SYNCH_FAILED_ORDERS, synchFailedOrderListClass) ?: SynchFailedOrderList()
            } catch (t: Throwable) {
                // Legacy orders stored "startTime" as a date object: move it to "startTimeHour" and parse again
                val oldOrdersListJson = getString(context, KEY_SYNCH_FAILED_ORDERS)
                if (oldOrdersListJson.isNullOrEmpty()) {
                    SynchFailedOrderList()
                } else {

                    val newOrdersListArray = JsonArray()

                    val oldOrderListElement = JsonParser().parse(oldOrdersListJson)
                    // The expected layout is {"users":[{…, "orders":[…]}]}; each user object keeps
                    // its other fields, and only its orders array is rebuilt.
                    val oldUsersArray = oldOrderListElement.asJsonObject.getAsJsonArray("users")
                    val oldUsersLength = oldUsersArray.size()
                    for (indexUser in 0 until oldUsersLength) {

                        val newUserObject = JsonArray()
                        val oldUserObject: JsonObject = oldUsersArray[indexUser] as JsonObject
                        val oldUserOrdersArray: JsonArray = oldUserObject["orders"] as JsonArray
                        val oldUserOrdersArrayLength = oldUserOrdersArray.size()
                        for (indexOrder in 0 until oldUserOrdersArrayLength) {
                            val orderObject: JsonObject = oldUserOrdersArray[indexOrder] as JsonObject
                            val startTimeObject = orderObject["startTime"]
                            // The same rule as in getOrderList: only an object-valued startTime
                            // holding "year" or "Year" is renamed to startTimeHour.
                            if (startTimeObject != null && startTimeObject.isJsonObject && (startTimeObject.asJsonObject.has("year") || startTimeObject.asJsonObject.has("Year"))) {
                                orderObject.remove("startTime")
                                orderObject.add("startTimeHour", startTimeObject)
                            }
                            newUserObject.add(orderObject)
                        }

                        // The old orders member is replaced by the rebuilt array on the same user
                        // object, which is then copied into the new users array.
                        oldUsersArray[indexUser].asJsonObject.remove("orders")
                        oldUsersArray[indexUser].asJsonObject.add("orders", newUserObject)

                        newOrdersListArray.add(oldUsersArray[indexUser])

                    }

                    val newSynchFailedOrderList = JsonObject()
                    newSynchFailedOrderList.add("users", newOrdersListArray)

                    // The converted structure is saved before parsing again, so the conversion
                    // runs once per stored value.
                    putJson(context, KEY_SYNCH_FAILED_ORDERS, newSynchFailedOrderList)

                    getJson(context, KEY_SYNCH_FAILED_ORDERS, synchFailedOrderListClass) ?: SynchFailedOrderList()
                }
            }

    @Suppress("UNCHECKED_CAST")
    override fun setSynchFailedOrderList(context: Context, orders: List<IUser>) {
        // The users are cast to User without checking and wrapped as the failed-sync structure,
        // replacing whatever was stored.
        putJson(context, KEY_SYNCH_FAILED_ORDERS, getSyncFailedOrderList(orders as MutableList<User>))
    }

    override fun setAlertBeginingShowtime(context: Context, bool: Boolean) {
        putBoolean(context, "begining_showtime", bool)
    }

    override fun isAlertBeginingShowtime(context: Context) = getBoolean(context, "begining_showtime")

    override fun setAlertMovieOut(context: Context, bool: Boolean) {
        putBoolean(context, "movie_out", bool)
    }

    override fun isAlertMovieOut(context: Context) = getBoolean(context, "movie_out")

    override fun setAlertSpecialEvents(context: Context, bool: Boolean) {
        putBoolean(context, "special_events", bool)
    }

    override fun isAlertSpecialEvents(context: Context) = getBoolean(context, "special_events")

    override fun setCredentials(context: Context, credentials: IStorableCredentials) {
        putJson(context, KEY_CREDENTIALS, credentials)
    }

    override fun getCredentials(context: Context) =
            getJson(context, KEY_CREDENTIALS, StorableCredentials::class.java)

    override fun removeCredentials(context: Context) {
        removeJson(context, KEY_CREDENTIALS)
    }

    override fun setEncryptionKey(context: Context, encryptionKey: String) {
        putString(context, KEY_ENCRYPTION, encryptionKey)
    }

    override fun getEncryptionKey(context: Context) =
            getString(context, KEY_ENCRYPTION)

    override fun setWasOfflineLastTime(context: Context, wasOffline: Boolean) {
        putBoolean(context, KEY_WAS_OFFLINE_LAST_TIME, wasOffline)
    }

    /**
     * Reads true until a value has been stored, because of getBoolean's default.
     */
    override fun wasOfflineLastTime(context: Context) = getBoolean(context, KEY_WAS_OFFLINE_LAST_TIME)

    override fun addOnAlertTheater(context: Context, theater: ITheater) {
        // Work on a copy: the set returned by SharedPreferences must not be modified in place
        HashSet(getStringSet(context, KEY_ON_ALERT_THEATERS) ?: hashSetOf()).apply {
            add(theater.code)
            putStringSet(context, KEY_ON_ALERT_THEATERS, this)
        }
    }

    override fun removeOnAlertTheater(context: Context, theater: ITheater) {
        // This uses !!, so it requires a stored set or a non-null default set; the copy is changed
        // and saved as the new set.
        HashSet(getStringSet(context, KEY_ON_ALERT_THEATERS)!!).apply {
            remove(theater.code)
            putStringSet(context, KEY_ON_ALERT_THEATERS, this)
        }
    }

    override fun isTheaterOnAlert(context: Context, theater: ITheater) =
            getStringSet(context, KEY_ON_ALERT_THEATERS)?.contains(theater.code) == true

    /**
     * Returns the new state: false when the theater was just removed, true when it was just added.
     */
    override fun toggleOnAlertTheater(context: Context, theater: ITheater): Boolean {
        return if (isTheaterOnAlert(context, theater)) {
            removeOnAlertTheater(context, theater)
            false
        } else {
            addOnAlertTheater(context, theater)
            true
        }
    }

    override fun showLogoutWarningBeforeReservation(context: Context, show: Boolean) {
        putBoolean(context, KEY_SHOW_LOGOUT_WARNING_BEFORE_RESERVATION, show)
    }

    override fun shouldShowLogoutWarningBeforeReservation(context: Context) =
            getBoolean(context, KEY_SHOW_LOGOUT_WARNING_BEFORE_RESERVATION)

    override fun addUriToOpen(context: Context, data: Uri?) {
        // A null Uri stores null, which removes the key, so a later read falls back to the string
        // default.
        putString(context, KEY_URI_TO_OPEN, data?.toString())
    }

    override fun getUriToOpen(context: Context): Uri? =
            getString(context, KEY_URI_TO_OPEN)?.let { Uri.parse(it) }

    private val theaterClass: Class<Theater>
        get() = Theater::class.java

    /**
     * Gson uses this concrete class to rebuild a stored agglomeration; getLocality casts the
     * result to ILocality.
     */
    protected abstract val agglomerationClass: Class<*>

    private val userClass: Class<User>
        get() = User::class.java

    private val synchFailedOrderListClass: Class<SynchFailedOrderList>
        get() = SynchFailedOrderList::class.java

    /**
     * Wraps a list of users as the failed-sync structure; the default empty list gives an empty
     * structure.
     */
    fun getSyncFailedOrderList(orders: MutableList<User> = ArrayList()): ISynchFailedOrderList {
        return SynchFailedOrderList(orders)
    }

    companion object {
        private const val KEY_CREDENTIALS = "credentials"
        private const val KEY_ENCRYPTION = "encryption"
        private const val KEY_ORDER_LIST = "order"
        private const val KEY_SYNCH_FAILED_ORDERS = "failed_synch_order"
        private const val KEY_WAS_OFFLINE_LAST_TIME = "was_offline_last_time"
        private const val KEY_ON_ALERT_THEATERS = "on_alert_theaters"
        private const val KEY_SHOW_LOGOUT_WARNING_BEFORE_RESERVATION = "logout_warning_before_reservation"
        private const val KEY_URI_TO_OPEN = "uri_to_open"
    }
}
