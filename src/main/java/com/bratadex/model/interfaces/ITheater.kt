package com.bratadex.model.interfaces

/**
 * A theater: a locality with its program's theater details.
 */
interface ITheater : ILocality, ILiteTheater {
    val comment: String
    val fares: List<IFare>?
    val fitting: String
    val screenCount: Int
    val coverImageUrl: String
}
