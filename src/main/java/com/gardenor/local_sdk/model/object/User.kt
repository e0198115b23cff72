/*
 * Holds a user's account data and passes it between Android components as a Parcelable that
 * implements IUser. Instances come from defaults, from a copy of another IUser, from sign-up
 * fields or from a Parcel. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable
import com.bratadex.model.interfaces.ICard
import com.bratadex.model.interfaces.IFidelityPoints
import com.bratadex.model.interfaces.IOrder
import com.bratadex.model.interfaces.ISite
import com.bratadex.model.interfaces.IUser

/**
 * isAnonymous checks only id == 0, and every constructor except the Parcel and IUser copy ones leaves id at 0.
 */
data class User(
        private var id: Int = 0,
        private val site: Site? = null,
        private val siteId: Int = 0,
        private val email: String = "",
        private val password: String = "",
        private val firstName: String = "",
        private val lastName: String = "",
        private val card: MutableList<out Card> = mutableListOf(),
        private val orders: MutableList<Order> = mutableListOf()) : IUser {

    companion object {

        /**
         * The defaults leave id at 0, so the result reports isAnonymous() as true.
         */
        @JvmStatic
        fun getAnonymousUserInstance() = User()

        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(source: Parcel): User = User(source)
            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }

    /**
     * site becomes null when the source site is not a Site, and cards are copied into a new list
     * that keeps only Card instances. orders keeps the source's list object through a cast rather
     * than a copy.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(other: IUser) : this(
            id = other.getId(),
            site = other.getSite() as? Site,
            siteId = other.getSiteId(),
            email = other.getEmail(),
            password = other.getPassword(),
            firstName = other.getFirstname(),
            lastName = other.getLastname(),
            card = other.getCards().filterIsInstance<Card>().toMutableList(),
            orders = other.getOrders() as MutableList<Order>)

    /**
     * A null name or password becomes an empty string, and id stays 0, so isAnonymous() returns
     * true.
     */
    constructor(
            siteId: Int ,
            email: String,
            password: String?,
            firstname: String?,
            lastname: String?) : this(
            siteId = siteId,
            email = email,
            password = password ?: "",
            firstName = firstname ?: "",
            lastName = lastname ?: "",
            card = mutableListOf(),
            orders = mutableListOf()
    )

    /**
     * The !! calls throw NullPointerException when the parcel holds null for a string or a list.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readParcelable<Site>(Site::class.java.classLoader),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.createTypedArrayList(Card.CREATOR)!!,
            source.createTypedArrayList(Order.CREATOR)!!
    )

    /**
     * Returns a fresh zero-valued points object on each call, since this class keeps no fidelity
     * state.
     */
    override fun getFidelity(): IFidelityPoints = FidelityPoints(0, 0L)
    override fun getEmail(): String = email
    override fun getFirstname(): String = firstName
    override fun getLastname(): String = lastName
    override fun getCards(): List<ICard> = card
    override fun getId(): Int = id
    /**
     * Always joins the two names with one space, so empty names give " " and a first name of "A"
     * alone gives "A ".
     */
    override fun getFullName(): String = "$firstName $lastName"
    override fun getOrders(): List<IOrder> = orders
    override fun getPassword(): String = password
    override fun getSite(): ISite? = site
    override fun getSiteId(): Int = siteId
    override fun isAnonymous(): Boolean = id == 0
    /**
     * The order here must match the parcel constructor, and each writeTypedList pairs with one of
     * its createTypedArrayList calls.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeParcelable(site, 0)
        writeInt(siteId)
        writeString(email)
        writeString(password)
        writeString(firstName)
        writeString(lastName)
        writeTypedList(card)
        writeTypedList(orders)
    }

    override fun describeContents(): Int = 0
    override fun isLoyal(): Boolean = false
    override fun isMovieReleaseNotice(): Boolean = false
    override fun isShowtimeStartNotice(): Boolean = false
    override fun isSpecialEventNotice(): Boolean = false
}
