/*
 * Exposes a concession's image URL and name for a concession family item, reading both on each
 * access.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.concession

import com.bratadex.model.interfaces.IConcession
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel

class ConcessionFamilyVM(val concession: IConcession) : BaseViewModel() {

    val imageUrl
        get() = concession.imageUrl

    val familyName
        get() = concession.name
}
