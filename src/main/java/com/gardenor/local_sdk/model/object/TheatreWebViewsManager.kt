/*
 * Maps a cinema network number plus a theatre id to the web page URLs shown for prices and
 * promotions. The singleton fills two private lists once, in its init blocks, and exposes them
 * read-only. Price lookups search those lists and fall back to per-network URL templates when no
 * single entry matches. Promo lookups have no template fallback and return an empty URL, or an
 * entry carrying one, instead.
 */
package com.gardenor.local_sdk.model.`object`

import com.bratadex.utils.array2dOfInts

object TheatreWebViewsManager {

    /**
     * Declared before the init blocks because property initializers and init blocks run in textual
     * order; placed below them, the first append would hit a list that is not yet initialized.
     */
    private val pricesListInternal: MutableList<TheatreUrl> = mutableListOf()
    private val promoListInternal: MutableList<TheatrePromoWebView> = mutableListOf()

    /**
     * These are the same list objects as the internal ones, typed read-only, so they show
     * everything the init blocks added without a copy being made.
     */
    val pricesList: List<TheatreUrl> = pricesListInternal
    val promoList: List<TheatrePromoWebView> = promoListInternal

    // Network 101
    init {
        pricesListInternal += TheatreUrl(101, "67", "http://www.venue-a.example/app/page?id=3286")
        pricesListInternal += TheatreUrl(101, "68", "http://www.venue-a.example/app/page?id=3289")
        pricesListInternal += TheatreUrl(101, "69", "http://www.venue-a.example/app/page?id=3287")
        pricesListInternal += TheatreUrl(101, "70", "http://www.venue-a.example/app/page?id=3288")

        // This is the only promo entry, so every other network and id pair gets the empty promo
        // result.
        promoListInternal += TheatrePromoWebView(101, "14024", "http://www.venue-a.example/app/page?id=5319", "Snack Bar")
    }

    // Network 102
    init {
        pricesListInternal += TheatreUrl(102, "7772", "http://www.venue-b.example/app/prices?id=3906")
        pricesListInternal += TheatreUrl(102, "7775", "http://www.venue-b.example/app/prices?id=3909")
        pricesListInternal += TheatreUrl(102, "7776", "http://www.venue-b.example/app/prices?id=2812")
        pricesListInternal += TheatreUrl(102, "7798", "http://www.venue-b.example/app/prices?id=11049")
        pricesListInternal += TheatreUrl(102, "7774", "http://www.venue-b.example/app/prices?id=10032")
        pricesListInternal += TheatreUrl(102, "7783", "http://www.venue-b.example/app/prices?id=11048")
        pricesListInternal += TheatreUrl(102, "7788", "http://www.venue-b.example/app/prices?id=4567")
        pricesListInternal += TheatreUrl(102, "7792", "http://www.venue-b.example/app/prices?id=2755")
        pricesListInternal += TheatreUrl(102, "7777", "http://www.venue-b.example/app/prices?id=10470")
        pricesListInternal += TheatreUrl(102, "7778", "http://www.venue-b.example/app/prices?id=7320")
        pricesListInternal += TheatreUrl(102, "7802", "http://www.venue-b.example/app/prices?id=6655")
        pricesListInternal += TheatreUrl(102, "7790", "http://www.venue-b.example/app/prices?id=44486")
        pricesListInternal += TheatreUrl(102, "7791", "http://www.venue-b.example/app/prices?id=7118")
        pricesListInternal += TheatreUrl(102, "7779", "http://www.venue-b.example/app/prices?id=5504")
        pricesListInternal += TheatreUrl(102, "7796", "http://www.venue-b.example/app/prices?id=27493")
        pricesListInternal += TheatreUrl(102, "7780", "http://www.venue-b.example/app/prices?id=4947")
        pricesListInternal += TheatreUrl(102, "7781", "http://www.venue-b.example/app/prices?id=9750")
        pricesListInternal += TheatreUrl(102, "7782", "http://www.venue-b.example/app/prices?id=2740")
        pricesListInternal += TheatreUrl(102, "7784", "http://www.venue-b.example/app/prices?id=5682")
        pricesListInternal += TheatreUrl(102, "7785", "http://www.venue-b.example/app/prices?id=27514")
        pricesListInternal += TheatreUrl(102, "7797", "http://www.venue-b.example/app/prices?id=4854")
        pricesListInternal += TheatreUrl(102, "7786", "http://www.venue-b.example/app/prices?id=12314")
        pricesListInternal += TheatreUrl(102, "7799", "http://www.venue-b.example/app/prices?id=8370")
        pricesListInternal += TheatreUrl(102, "7800", "http://www.venue-b.example/app/prices?id=2836")
        pricesListInternal += TheatreUrl(102, "7801", "http://www.venue-b.example/app/prices?id=26593")
        pricesListInternal += TheatreUrl(102, "7794", "http://www.venue-b.example/app/prices?id=2977")
    }

    // Network 110
    init {
        // Here the page id in the URL is the theatre id itself, so 7805 gives ...prices?id=7805,
        // which matches the fallback template for network 110.
        for (theatreId in intArrayOf(7805, 7806, 7807, 7808, 7809, 7812, 7813, 7810)) {
            pricesListInternal += TheatreUrl(110, theatreId.toString(), "http://venue-c.example/app/prices?id=" + theatreId)
        }
    }

    // Network 113: pairs of (theatre id, prices page id)
    init {
        for (theatre in array2dOfInts(132, 42617, 134, 1887, 136, 4117, 137, 10401, 138, 9661)) {
            // Element [0] becomes the stored id and [1] becomes the path segment, so theatre 132
            // maps to .../prices/42617; the fallback for network 113 instead puts the requested id
            // itself in the path.
            pricesListInternal += TheatreUrl(113, theatre[0].toString(), "http://venue-d.example/app/prices/" + theatre[1])
        }
    }

    // Network 115: pairs of (theatre id, prices page id)
    init {
        for (theatre in array2dOfInts(140, 969, 146, 1035, 144, 1036, 143, 1037, 147, 1054,
            145, 1612, 148, 8716, 1, 1866)) {
            pricesListInternal += TheatreUrl(115, theatre[0].toString(), "http://www.venue-e.example/app/prices?id=" + theatre[1])
        }
    }

    // Network 119: pairs of (theatre id, prices page id)
    init {
        for (theatre in array2dOfInts(184, 707, 185, 1085, 187, 1397, 186, 2542)) {
            pricesListInternal += TheatreUrl(119, theatre[0].toString(), "http://www.venue-f.example/app/prices?id=" + theatre[1])
        }
    }

    fun getPricesUrl(network: Int, id: String): String {
        return try {
            // single throws when no entry or more than one entry matches, so both a missing and a
            // duplicated (network, id) pair go to the fallback below.
            pricesListInternal.single { it.network == network && it.id == id }.url
        } catch (ex: Exception) {
            // The templates build the URL from the requested id, so network 102 with unknown id
            // 9000 gives ...prices?id=9000. Networks 121 and 137 ignore the id, and network 101
            // has no template, so an unknown 101 id yields the empty string.
            when (network) {
                110 -> "http://venue-c.example/app/prices?id=$id"
                102 -> "http://www.venue-b.example/app/prices?id=$id"
                113 -> "http://venue-d.example/app/prices/$id"
                121 -> "http://venue-i.example/tickets.html"
                111 -> "https://venue-g.example/app/prices?house_id=$id"
                137 -> "https://www.venue-h.example/app/prices/29381"
                else -> "" // Unknown theater, no show Webview
            }
        }
    }

    fun getPromoUrl(network: Int, id: String): String {
        return try {
            // Any miss or duplicate ends in the catch, so callers get an empty string rather than
            // an exception.
            promoListInternal.single { it.network == network && it.id == id }.url
        } catch (ex: Exception) {
            "" // No promo Webview
        }
    }

    fun getPromoWebView(network: Int, id: String) = try {
        promoListInternal.single { it.network == network && it.id == id }
    } catch (ex: Exception) {
        // A miss returns a fresh non-null entry that echoes the requested network and id with an
        // empty URL, so callers check the URL rather than testing for null.
        TheatrePromoWebView(network, id, "") // No promo Webview
    }
}
