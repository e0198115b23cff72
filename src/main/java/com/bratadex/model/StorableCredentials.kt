package com.bratadex.model

import android.util.Base64

import com.bratadex.model.interfaces.ICredentials

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Credentials as they are stored: the password is kept AES-GCM-encrypted with the given key, after
 * the random IV that each encryption draws, so only the holder of the key can read it back.
 */
class StorableCredentials(credentials: ICredentials, key: ByteArray) : IStorableCredentials {
    private val username = credentials.username
    private val email = credentials.email
    private val siteId = credentials.siteId
    private val encryptedPassword: String = Cipher.getInstance("AES/GCM/NoPadding").run {
        init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
        Base64.encodeToString(iv + doFinal(credentials.decryptedPassword.toByteArray()), Base64.NO_WRAP)
    }
}
