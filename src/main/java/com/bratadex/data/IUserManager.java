/*
 * Holds the signed-in user and the stored credentials, and relays login and logout to the
 * ILoginBroadcastReceiver listeners added through registerListener.
 */
package com.bratadex.data;

import com.bratadex.model.IStorableCredentials;
import com.bratadex.model.interfaces.ICredentials;
import com.bratadex.model.interfaces.IUser;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

/**
 * The signed-in user, the stored credentials and the login and logout notices.
 */
public interface IUserManager {
    boolean isLoggedIn();

    boolean hasStoredCredentials();

    void logout();

    /**
     * @return the signed-in user, null when logged out
     */
    IUser getUser();

    void setUser(IUser user);

    IStorableCredentials getStoredCredentials();

    void storeCredentials(ICredentials credentials);

    /**
     * Can throw both checked java.security exceptions, which the caller must handle; the key comes
     * back as a byte array, the form StorableCredentials takes its key in.
     */
    byte[] generateAndStoreEncryptionKey() throws InvalidKeySpecException, NoSuchAlgorithmException;

    byte[] getEncryptionKey();

    void registerListener(ILoginBroadcastReceiver loginBroadcastReceiver);

    void unregisterListener(ILoginBroadcastReceiver loginBroadcastReceiver);

    void notifyLoginDone(boolean isAfterRegister);

    void notifyLogoutDone();

    /**
     * siteId is an int, matching ICredentials.siteId.
     */
    void connectWithEmail(String email, String password, int siteId, boolean afterRegister);
}
