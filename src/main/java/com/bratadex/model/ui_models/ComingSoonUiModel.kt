/*
 * Progress state for the coming-soon screen, plus its event and movie lists, which are set after
 * construction.
 */
package com.bratadex.model.ui_models

import com.bratadex.model.interfaces.IEvent
import com.bratadex.model.interfaces.IMovie

data class ComingSoonUiModel(
    val progressUiModel: ProgressUiModel
) : ProgressUi {
    /**
     * Copied at construction; later changes to progressUiModel.inProgress are not seen.
     */
    override val inProgress: Boolean = progressUiModel.inProgress
    override val isError: Boolean = progressUiModel.isError
    override val errorMessage: String = progressUiModel.errorMessage

    /**
     * These lists sit outside the constructor, so data-class equals, hashCode, copy and toString
     * ignore them.
     */
    var upfrontEvents: List<IEvent> = emptyList()
    var comingSoonMovies: List<IMovie> = emptyList()
    var mostWantedMovies: List<IMovie> = emptyList()
}
