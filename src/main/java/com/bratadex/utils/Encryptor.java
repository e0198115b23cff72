package com.bratadex.utils;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Makes the keys that stored credentials are encrypted with.
 */
public final class Encryptor {

    private Encryptor() {
    }

    /**
     * @return a new random 256-bit AES key
     */
    public static SecretKey getKey() throws InvalidKeySpecException, NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        return generator.generateKey();
    }
}
