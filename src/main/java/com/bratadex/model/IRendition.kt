package com.bratadex.model

/**
 * One playable file of a media.
 */
interface IRendition {
    val code: Long
    val href: String?
}
