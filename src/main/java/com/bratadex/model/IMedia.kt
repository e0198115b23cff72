package com.bratadex.model

/**
 * A video (a trailer) and the renditions it can be played from.
 */
interface IMedia {
    val code: Long
    val title: String?
    val thumbnail: Any?
    val renditions: List<IRendition>?
}
