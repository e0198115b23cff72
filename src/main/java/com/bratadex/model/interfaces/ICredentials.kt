package com.bratadex.model.interfaces

/**
 * What signs a user in.
 */
interface ICredentials {
    val username: String
    val email: String
    val decryptedPassword: String
    val siteId: Int
}
