package com.gardenor.ccgsocle.mvvm.viewmodels.movie.note

import com.bratadex.model.interfaces.IMovie
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel

/**
 * The press and public notes of a movie. The model's statistics carry no note, so both notes are
 * out of range and hide themselves (the container is hidden too while statistics are null).
 */
class MovieNotesContainerVM(movie: IMovie?) : BaseViewModel() {

    val pressNoteVM: MovieNoteVM
        get() = MovieNoteVM(NO_NOTE, MovieNoteVM.FROM_PRESS)

    val publicNoteVM: MovieNoteVM
        get() = MovieNoteVM(NO_NOTE, MovieNoteVM.FROM_PUBLIC)

    companion object {
        private const val NO_NOTE = -1.0
    }
}
