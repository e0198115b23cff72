/*
 * Keeps the signed-in user in memory, backed by UserPreferences, stores credentials together with
 * a freshly generated key, and announces login and logout through local broadcasts. init must
 * receive the Application before any other call, because every preference and broadcast call uses
 * mContext. getUser loads the stored user lazily. logout clears stored data and cookies, runs the
 * subclass hook doOnLogout, drops the cached user and then broadcasts LOGOUT_ACTION to receivers
 * added with registerListener.
 */
package com.gardenor.ccgsocle.data;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bratadex.data.ILoginBroadcastReceiver;
import com.bratadex.data.IUserManager;
import com.bratadex.model.StorableCredentials;
import com.bratadex.model.interfaces.ICredentials;
import com.bratadex.model.interfaces.IUser;
import com.bratadex.utils.Encryptor;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;

import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public abstract class BaseUserManager implements IUserManager {

    /**
     * The same constants build the IntentFilter in registerListener and the Intents in the notify
     * methods, so receivers only get a broadcast while the two sides match.
     */
    static final String LOGIN_ACTION = "login_action";
    static final String LOGOUT_ACTION = "logout_action";
    /**
     * Boolean extra on the login broadcast that tells receivers whether the login came right after
     * a registration.
     */
    static final String AFTER_REGISTER_EXTRA = "after_register_extra";

    protected static UserManager instance = null;

    protected Application mContext;

    private IUser mUser;
    private Subject<IUser, IUser> userObservable;

    BaseUserManager() {
        userObservable = BehaviorSubject.create();
    }

    public void init(Application context) {
        mContext = context;
    }

    @Override
    public boolean isLoggedIn() {
        // Any non-null getUser result counts, including a user reloaded from preferences after a
        // restart.
        return getUser() != null;
    }

    @Override
    public boolean hasStoredCredentials(){
        return UserPreferences.INSTANCE.getCredentials(mContext) != null;
    }

    @Override
    public void logout() {
        // mUser is reset only after the stored data is cleared, because getUser reloads from
        // preferences whenever mUser is null.
        UserPreferences.INSTANCE.logoutUser(mContext);
        UserPreferences.INSTANCE.clearOrderList(mContext);
        UserPreferences.INSTANCE.removeCredentials(mContext);
        removeWebViewCookies();
        doOnLogout();
        mUser = null;
        // The broadcast goes out last, so receivers that query this manager see the logged-out
        // state.
        notifyLogoutDone();
    }

    protected void removeWebViewCookies() {
        // From API 22, removeAllCookies plus flush clears and persists the change. Older devices
        // need CookieSyncManager to sync the removal to storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            android.webkit.CookieManager.getInstance().removeAllCookies(null);
            android.webkit.CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(mContext);
            cookieSyncMngr.startSync();
            android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    protected abstract void doOnLogout();

    @Override
    @Nullable
    public IUser getUser() {
        // A null result from preferences is not cached, so each call reads preferences again until
        // a user exists.
        if(mUser == null) {
            mUser = UserPreferences.INSTANCE.getUser(mContext);
        }
        return mUser;
    }

    @Override
    public StorableCredentials getStoredCredentials(){
        return UserPreferences.INSTANCE.getCredentials(mContext);
    }

    @Override
    public void storeCredentials(ICredentials credentials) {
        try {
            // Each call generates and persists a new key, replacing the previous one, before the
            // credentials built with it are saved.
            final byte[] key = generateAndStoreEncryptionKey();
            UserPreferences.INSTANCE.setCredentials(mContext, new StorableCredentials(credentials, key));
        } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
            // On a key error nothing is stored and the caller gets no failure signal.
            e.printStackTrace();
        }
    }

    @Override
    public byte[] generateAndStoreEncryptionKey() throws InvalidKeySpecException, NoSuchAlgorithmException {
        final SecretKey key = Encryptor.getKey();
        // Preferences hold text, so the key is stored as Base64 while the raw bytes go back to the
        // caller.
        String base64Key = Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
        UserPreferences.INSTANCE.setEncryptionKey(mContext, base64Key);
        return key.getEncoded();
    }

    @Override
    public byte[] getEncryptionKey() {
        // Reverses the Base64 encoding done in generateAndStoreEncryptionKey.
        return Base64.decode(UserPreferences.INSTANCE.getEncryptionKey(mContext), Base64.DEFAULT);
    }

    @Override
    public void registerListener(ILoginBroadcastReceiver loginBroadcastReceiver) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter(LOGIN_ACTION);
        // One filter covers both actions, so a receiver must check the intent's action to tell a
        // login from a logout.
        intentFilter.addAction(LOGOUT_ACTION);
        manager.registerReceiver(loginBroadcastReceiver.getBroadcastReceiver(), intentFilter);
    }

    @Override
    public void unregisterListener(@Nullable ILoginBroadcastReceiver loginBroadcastReceiver) {
        // A null receiver is ignored.
        if (loginBroadcastReceiver != null) {
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(mContext);
            manager.unregisterReceiver(loginBroadcastReceiver.getBroadcastReceiver());
        }
    }

    @Override
    public void setUser(IUser user) {
        // user must be non-null, because getOrders() is called on it. Its orders are saved as a
        // separate list next to the user.
        mUser = user;
        UserPreferences.INSTANCE.setUser(mContext, mUser);
        UserPreferences.INSTANCE.setOrderList(mContext, mUser.getOrders());
    }

    @Override
    public synchronized void notifyLoginDone(boolean isAfterRegister) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(mContext);
        Intent intent = new Intent(LOGIN_ACTION);
        intent.putExtra(AFTER_REGISTER_EXTRA, isAfterRegister);
        manager.sendBroadcast(intent);
    }

    @Override
    public synchronized void notifyLogoutDone() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(mContext);
        Intent intent = new Intent(LOGOUT_ACTION);
        manager.sendBroadcast(intent);
    }
}
