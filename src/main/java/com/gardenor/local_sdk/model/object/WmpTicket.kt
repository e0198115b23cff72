/*
 * Holds one ticket line read from JSON by Gson and exposes it through the ITicketLine getters. It
 * also lets an Android Parcel carry it between components. Each JSON key is accepted in camelCase
 * or, as an alternate, in PascalCase. writeToParcel and the Parcel constructor must keep the same
 * field order and encoding. CREATOR is how the framework rebuilds an instance through that
 * constructor.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable
import com.bratadex.model.interfaces.ITicketLine
import com.google.gson.annotations.SerializedName

/**
 * All fields are private, so other code reads them only through the ITicketLine methods. Gson
 * fills them by reflection, and Parcel fills them through the secondary constructor. Id is the
 * only non-null String.
 */
data class WmpTicket(

        @SerializedName(value = "areaCategoryCode", alternate = ["AreaCategoryCode"])
        private val AreaCategoryCode: String?,
        @SerializedName(value = "thirdPartyMembershipName", alternate = ["ThirdPartyMembershipName"])
        private val ThirdPartyMembershipName: String?,
        @SerializedName(value = "id", alternate = ["Id"])
        private val Id: String,
        @SerializedName(value = "ageRestricted", alternate = ["AgeRestricted"])
        private val AgeRestricted: Boolean,
        @SerializedName(value = "displayName", alternate = ["DisplayName"])
        private val DisplayName: String?,
        @SerializedName(value = "description", alternate = ["Description"])
        private val Description: String?,
        @SerializedName(value = "fullDescription", alternate = ["FullDescription"])
        private val FullDescription: String?,
        @SerializedName(value = "price", alternate = ["Price"])
        private val Price: Int,
        @SerializedName(value = "quantity", alternate = ["Quantity"])
        private val Quantity: Int,
        @SerializedName(value = "providerInternalCode", alternate = ["ProviderInternalCode"])
        private val ProviderInternalCode: String?,
        @SerializedName(value = "voucherCode", alternate = ["VoucherCode"])
        private val VoucherCode: String?,
        @SerializedName(value = "isMemberTicket", alternate = ["IsMemberTicket"])
        private val IsMemberTicket: Boolean,
        @SerializedName(value = "recognitionId", alternate = ["RecognitionId"])
        private val RecognitionId: String?,
        @SerializedName(value = "recognitionSequence", alternate = ["RecognitionSequence"])
        private val RecognitionSequence: String?,
        @SerializedName(value = "needOtherTicket", alternate = ["NeedOtherTicket"])
        private val NeedOtherTicket: String?,
        @SerializedName(value = "priceQuantity", alternate = ["PriceQuantity"])
        private val PriceQuantity: String?,
        @SerializedName(value = "isReservedSeating", alternate = ["IsReservedSeating"])
        private val IsReservedSeating: Boolean,
        @SerializedName(value = "paymentDescription", alternate = ["PaymentDescription"])
        private val PaymentDescription: String?,
        @SerializedName(value = "isRedemptionTicket", alternate = ["IsRedemptionTicket"])
        private val IsRedemptionTicket: Boolean,
        @SerializedName(value = "isThirdPartyMemberTicket", alternate = ["IsThirdPartyMemberTicket"])
        private val IsThirdPartyMemberTicket: Boolean,
        @SerializedName(value = "isPackageTicket", alternate = ["IsPackageTicket"])
        private val IsPackageTicket: Boolean,
        @SerializedName(value = "maxQuantity", alternate = ["MaxQuantity"])
        private val MaxQuantity: Int,
        @SerializedName(value = "listPackageTicket", alternate = ["ListPackageTicket"])
        private val ListPackageTicket: String?

) : Parcelable, ITicketLine {
    override fun getItemCode(): String = Id

    override fun getIndividualPrice(): Int = Price

    // Multiplies the unit price by the line quantity: Price 850 with Quantity 3 gives 2550. Int
    // multiplication wraps silently if the product exceeds Int.MAX_VALUE.
    override fun getTotalLinePrice(): Int = Price * Quantity

    override fun getQuantity(): Int = Quantity

    // A null DisplayName becomes an empty string, so callers always get a non-null description.
    override fun getItemDescription(): String = DisplayName ?: ""

    // Reads the 23 values in exactly the order writeToParcel wrote them, since a Parcel has no
    // keys. Each Boolean is true only when its stored int is 1. The !! on Id throws
    // NullPointerException if a null string was written in that slot.
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()!!,
            1 == source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            1 == source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            1 == source.readInt(),
            source.readString(),
            1 == source.readInt(),
            1 == source.readInt(),
            1 == source.readInt(),
            source.readInt(),
            source.readString()
    )

    // Booleans are stored as 1 or 0 to match the constructor's 1 == readInt() checks. Adding,
    // removing or reordering a write here needs the same change in the constructor, or every later
    // value is read from the wrong slot. The flags argument is not used.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(AreaCategoryCode)
        writeString(ThirdPartyMembershipName)
        writeString(Id)
        writeInt((if (AgeRestricted) 1 else 0))
        writeString(DisplayName)
        writeString(Description)
        writeString(FullDescription)
        writeInt(Price)
        writeInt(Quantity)
        writeString(ProviderInternalCode)
        writeString(VoucherCode)
        writeInt((if (IsMemberTicket) 1 else 0))
        writeString(RecognitionId)
        writeString(RecognitionSequence)
        writeString(NeedOtherTicket)
        writeString(PriceQuantity)
        writeInt((if (IsReservedSeating) 1 else 0))
        writeString(PaymentDescription)
        writeInt((if (IsRedemptionTicket) 1 else 0))
        writeInt((if (IsThirdPartyMemberTicket) 1 else 0))
        writeInt((if (IsPackageTicket) 1 else 0))
        writeInt(MaxQuantity)
        writeString(ListPackageTicket)
    }

    // Returns 0 because no file descriptors are written into the Parcel.
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WmpTicket> = object : Parcelable.Creator<WmpTicket> {
            override fun createFromParcel(source: Parcel): WmpTicket = WmpTicket(source)
            // Returns an array of the requested size filled with nulls, for the framework to fill
            // when it unparcels arrays of tickets.
            override fun newArray(size: Int): Array<WmpTicket?> = arrayOfNulls(size)
        }
    }
}
