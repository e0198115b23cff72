/*
 * Exposes a movie's exhibitor comment, with null shown as empty, and the name of the current
 * secondary locality.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.movie

import com.bratadex.model.interfaces.IMovie
import com.gardenor.ccgsocle.data.LocalityManager
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel

class ExhibitorCommentVm(val movie: IMovie) : BaseViewModel() {
    val comment: String
        get() = movie.exhibitorComment ?: ""
    val theaterName: String
        get() = LocalityManager.get().currentSecondaryLocality.name

}
