/*
 * Holds one booked cinema order as parsed from JSON with Gson, where each field accepts either a
 * camel-case or a capitalized key, and exposes it through the IOrder and ITicket interfaces.
 * Construction runs initFields, which turns the raw session date, cinema, movie and seat list into
 * derived fields that many getters then read. The same object travels between Android components
 * as a Parcelable. writeToParcel writes the constructor fields in one fixed order, the Parcel
 * constructor reads them back in that order, and init then rebuilds the derived fields. Many
 * interface methods return fixed empty values or delegate to another getter.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.bratadex.model.interfaces.IOrder
import com.bratadex.model.interfaces.IOrderShowtime
import com.bratadex.model.interfaces.ITicket
import com.bratadex.model.interfaces.ITicketLine
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.gardenor.local_sdk.utils.ModelDateUtil
import com.gardenor.local_sdk.utils.toDateTimeFromApi
import java.util.Calendar
import java.util.Date

/**
 * As a data class, its equals, hashCode, toString and copy cover only the constructor properties,
 * not the derived fields declared in the body. copy runs the primary constructor, so init rebuilds
 * those fields and anonymousUser starts again at true.
 */
data class Order(
    @SerializedName(value = "clientName", alternate = ["ClientName"])
    private val clientName: String? = "",
    @SerializedName(value = "clientLogoUrl", alternate = ["ClientLogoUrl"])
    private val clientLogoUrl: String? = "",
    @SerializedName(value = "bookedFilm", alternate = ["BookedFilm"])
    private val movie: BookedMovie,
    @SerializedName(value = "screenName", alternate = ["ScreenName"])
    private val ScreenName: String? = "",
    @SerializedName(value = "actualSessionDate", alternate = ["ActualSessionDate"])
    private val sessionDateTime: String? = "",
    @SerializedName(value = "cinemaName", alternate = ["CinemaName"])
    private val cinemaName: String? = "",
    @SerializedName(value = "startTime", alternate = ["StartTime"])
    private val StartTime: String? = "",
    @SerializedName(value = "tickets", alternate = ["Tickets"])
    private val tickets: List<WmpTicket>,
    @SerializedName(value = "selectedSeats", alternate = ["SelectedSeats"])
    private val seats: List<WmpSeat>,
    @SerializedName(value = "ticketCost", alternate = ["TicketCost"])
    private val TicketCost: Float = 0.0f,
    @SerializedName(value = "bookingFee", alternate = ["BookingFee"])
    private val BookingFee: Float = 0.0f,
    @SerializedName(value = "grandTotal", alternate = ["GrandTotal"])
    private val grandTotal: Float = 0.0f,
    @SerializedName(value = "siteUrl", alternate = ["SiteUrl"])
    private val SiteUrl: String? = "",
    @SerializedName(value = "aboutYourBookingTitle", alternate = ["AboutYourBookingTitle"])
    private val AboutYourBookingTitle: String? = "",
    @SerializedName(
        value = "confirmationNodeTitle", alternate = [
            "ConfirmationNodeTitle"
        ]
    )
    private val ConfirmationNodeTitle: String? = "",
    @SerializedName(value = "printOutMessage", alternate = ["PrintOutMessage"])
    private val PrintOutMessage: String? = "",
    @SerializedName(value = "barcodeFormat", alternate = ["BarcodeFormat"])
    private val BarcodeFormat: Int = 0,
    @SerializedName(value = "cultureInfo", alternate = ["CultureInfo"])
    private val versionInfo: String? = "",
    @SerializedName(value = "customerName", alternate = ["CustomerName"])
    private val CustomerName: String? = "",
    @SerializedName(
        value = "serviceChargeIsFree", alternate = [
            "ServiceChargeIsFree"
        ]
    )
    private val ServiceChargeIsFree: Boolean = false,
    @SerializedName(
        value = "freeServiceChargeText", alternate = [
            "FreeServiceChargeText"
        ]
    )
    private val FreeServiceChargeText: String? = "",
    @SerializedName(value = "emailMessageSource", alternate = ["EmailMessageSource"])
    private val EmailMessageSource: Int = 0,
    @SerializedName(value = "receiptData", alternate = ["ReceiptData"])
    private val ReceiptData: String? = "",
    @SerializedName(value = "codeUsedInBarcode", alternate = ["CodeUsedInBarcode"])
    private val CodeUsedInBarcode: String? = "",
    @SerializedName(value = "donationValue", alternate = ["DonationValue"])
    private val DonationValue: Int = 0,
    @SerializedName(
        value = "externalOrderId", alternate = [
            "ExternalOrderId"
        ]
    )
    private val orderId: String? = "",
    @SerializedName(
        value = "barcodeFormatString", alternate = [
            "BarcodeFormatString"
        ]
    )
    private val BarcodeFormatString: String? = "",
    @SerializedName(value = "cinemaAddress", alternate = ["CinemaAddress"])
    private val cinemaAddress: Address,
) : Parcelable, IOrder, ITicket {

    //generated fields
    private var initialized = false
    // Session start parsed from sessionDateTime. Reading it, or any getter built on it, before
    // initFields has run throws UninitializedPropertyAccessException.
    private lateinit var startTimeHour: Calendar
    private lateinit var liteTheatre: Theater
    // Not a constructor property and never parceled, so an order rebuilt from a Parcel or by copy
    // reports an anonymous user until setOfAnonymousUser changes it.
    private var anonymousUser = true
    private lateinit var orderMovie: OrderMovie
    private var seatsText: String? = ""
    // Bundles orderId, runtime, theater, versionInfo, start time, movie and seats text; getCCGId,
    // getOrderCode and getOrderShowtime all read it.
    private lateinit var showtime: OrderShowtime


    // Reads values in exactly the order writeToParcel writes them, 28 in all. The boolean comes
    // back from an int where 1 means true. A null movie, ticket list, seat list or address read
    // from the Parcel throws at the !! operator.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<BookedMovie>(BookedMovie::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(WmpTicket.CREATOR)!!,
        parcel.createTypedArrayList(WmpSeat.CREATOR)!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() == 1,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<Address>(Address::class.java.classLoader)!!
    )

    // Runs for every primary-constructor call, including the Parcel constructor and copy. An
    // instance built without running a constructor, as Gson may do for a class that has no
    // no-argument constructor, skips this block and keeps initialized false. initFields must then
    // be called before the date, seat or showtime getters are used.
    init {
        initFields()
    }

    // Builds the theater, movie, seats text and showtime from the parsed booking data, once.
    fun initFields(){
        // The flag turns repeat calls into no-ops, so the derived fields are built once per
        // instance.
        if (!initialized){
            // sessionDateTime must be non-null; a null throws here and aborts the whole
            // construction.
            startTimeHour = sessionDateTime!!.toDateTimeFromApi()
            liteTheatre = Theater(cinemaName, address = cinemaAddress)
            orderMovie = OrderMovie(movie.title, movie.imageUrl, "")
            val builder = StringBuilder()
            // Puts " - " between seat names but not after the last one: seats A1, A2, A3 give "A1
            // - A2 - A3", a single seat gives "A1", and no seats give an empty string.
            seats.forEachIndexed { index, s ->
                builder.append(s.SeatName)
                if(index < seats.size - 1)
                    builder.append(" - ")
            }

            seatsText = builder.toString()
            // startTimeHour and seatsText must already be assigned, because getStartDateLng and
            // the seats text are read here. runtime goes through getRuntime, which parses
            // movie.runtime as a Long and throws NumberFormatException for text such as "2h".
            // orderId and versionInfo must be non-null.
            showtime = OrderShowtime(orderId!!, runtime, liteTheatre, versionInfo!!, getStartDateLng(), startTimeHour.time, orderMovie, seatsText!!, 0)
            this.initialized = true
        }

    }

    // Returns the id of the showtime, which initFields built with orderId as its first argument;
    // getOrderCode returns the same id.
    override fun getCCGId(): String  = showtime.id

    override fun getSeatsCount(): Int  = seats.size

    override fun isOfAnonymousUser(): Boolean {
        return this.anonymousUser
    }

    override fun setOfAnonymousUser(ofAnonymousUser: Boolean) {
        this.anonymousUser = ofAnonymousUser
    }

    override fun getBarCodeLegend(): String {
        return ""
    }

    // The barcode URL comes from CodeUsedInBarcode, whereas getBarCode returns orderId.
    override fun getBarcodeUrl(): String? {
       return CodeUsedInBarcode
    }

    override fun getBookingFee(): Float {
        return BookingFee
    }

    // Gson serializes every non-transient field, so the JSON also carries the derived fields such
    // as initialized, startTimeHour and showtime alongside the booking data. getTicketAsJson
    // returns this same string.
    override fun getOrderAsJson(): String {
        return Gson().toJson(this, Order::class.java)
    }

    override fun getOrderShowtime(): IOrderShowtime {
        return showtime
    }

    // Epoch milliseconds of the session start; getDateLong returns the same value.
    override fun getStartDateLng(): Long {
        return startTimeHour.timeInMillis
    }

    override fun getStartDateStr(): String {
        var orderDate = ModelDateUtil.formatForOrderShare.format(startTimeHour.time)
        Log.d("TAGgetStartDateStr() = ", orderDate)
        return orderDate
    }

    override fun getHourStr(): String {
        var orderDate = ModelDateUtil.simpleDisplayTime.format(startTimeHour.time)
        Log.d("TAG_ACF getHourStr() = ", orderDate)
        return orderDate
    }

    override fun getOrderCode(): String {
       return getOrderShowtime().id
    }

    override fun getRuntime(): Long {
        return movie.runtime.toLong()
    }

    override fun getKey(): String {
        return ""
    }

    // Uses Kotlin's nullable hashCode, so a null orderId hashes to 0 rather than throwing.
    override fun getOrderIdHash(): Int {
        return orderId.hashCode()
    }

    override fun getMovieId(): String {
        return ""
    }

    override fun getShowtimeId(): String {
       return ""
    }

    override fun getDate(): Date {
        return startTimeHour.time
    }

    override fun getDateLong(): Long {
        return startTimeHour.timeInMillis
    }

    // Same text as getStartDateStr, formatted with ModelDateUtil.formatForOrderShare.
    override fun getDateStr(): String {
        return getStartDateStr()
    }

    override fun getTitle(): String {
       return movie.title
    }

    override fun getPoster(): String {
        return movie.imageUrl
    }

    override fun getReservationNumber(): String? {
        return orderId
    }

    // The reported price is the grand total as received, not a sum of TicketCost and BookingFee
    // computed here.
    override fun getPrice(): Float {
        return grandTotal
    }

    override fun getBarCode(): String? {
        return orderId
    }

    // Returns the joined seat text built in initFields, which is empty when the order has no
    // seats.
    override fun getChairs(): String? {
        return seatsText
    }

    override fun getCommandeId(): String? {
        return orderId
    }

    override fun getCancelUrl(): String {
        return ""
    }

    // Returns the raw runtime text, whereas getRuntime parses the same text to a Long.
    override fun getDuration(): String {
        return movie.runtime
    }

    // A cancelled order leaves the order list (OrderList.cancelOrder), so an order is never seen
    // cancelled.
    override fun isCancelled(): Boolean {
        return false
    }

    override fun setIsCancelled(isCancelled: Boolean) {
        TODO("not implemented")
    }

    override fun getVersion(): String? {
        return versionInfo
    }

    override fun deleteUrlCancellation() {
        TODO("not implemented")
    }

    override fun getLogos(): List<Any> {
        return ArrayList()
    }

    override fun getTicketAsJson(): String {
        return getOrderAsJson()
    }

    override fun getGlassesCount(): Int {
       return 0
    }

    override fun getHtmlContent(): String {
        return ""
    }

    override fun getRatesToJustify(): List<String> {
        TODO("not implemented")
    }

    // The WmpTicket list is returned directly as ITicketLine items, without a copy.
    override fun getTicketLines(): List<ITicketLine> {
        return tickets
    }

    override fun getCancellationUrl(): String {
        return getCancelUrl()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {
            override fun createFromParcel(source: Parcel): Order {
                return Order(source)
            }

            override fun newArray(size: Int): Array<Order?> {
                return arrayOfNulls(size)
            }
        }

        fun createFromParcel(parcel: Parcel): Order {
            return Order(parcel)
        }

        fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    // The write order must stay in step with the Parcel constructor: adding, removing or
    // reordering a field here without the same change there shifts every later read. The derived
    // fields and anonymousUser are not written, and the boolean goes out as 1 or 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientName)
        parcel.writeString(clientLogoUrl)
        parcel.writeParcelable(movie, 0)
        parcel.writeString(ScreenName)
        parcel.writeString(sessionDateTime)
        parcel.writeString(cinemaName)
        parcel.writeString(StartTime)
        parcel.writeTypedList(tickets)
        parcel.writeTypedList(seats)
        parcel.writeFloat(TicketCost)
        parcel.writeFloat(BookingFee)
        parcel.writeFloat(grandTotal)
        parcel.writeString(SiteUrl)
        parcel.writeString(AboutYourBookingTitle)
        parcel.writeString(ConfirmationNodeTitle)
        parcel.writeString(PrintOutMessage)
        parcel.writeInt(BarcodeFormat)
        parcel.writeString(versionInfo)
        parcel.writeString(CustomerName)
        parcel.writeInt(if(ServiceChargeIsFree) 1 else 0)
        parcel.writeString(FreeServiceChargeText)
        parcel.writeInt(EmailMessageSource)
        parcel.writeString(ReceiptData)
        parcel.writeString(CodeUsedInBarcode)
        parcel.writeInt(DonationValue)
        parcel.writeString(orderId)
        parcel.writeString(BarcodeFormatString)
        parcel.writeParcelable(cinemaAddress, 0)
    }

    // Zero means the parceled content holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}
