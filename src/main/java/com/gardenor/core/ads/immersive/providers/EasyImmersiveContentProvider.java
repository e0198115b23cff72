/*
 * Exposes one SQLite table, "download", through a content provider whose authority is the app
 * package name plus ".immersive.provider". Each query, insert, update and delete maps its URI to a
 * table name through a static UriMatcher built in onCreate. A URI that does not match gets an
 * empty cursor, a null result or a count of 0. A batch made only of writes to one matched table
 * runs inside a single database transaction; any other batch goes to the default ContentProvider
 * handling.
 */
package com.gardenor.core.ads.immersive.providers;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class EasyImmersiveContentProvider extends ContentProvider {
    /**
     * The authority is computed on the first call and cached in a static field. getType and
     * getTableUri read sAuthority directly, so they depend on this having run already, which
     * onCreate ensures.
     */
    public static synchronized String getAuthority(final Context context) {
        if (sAuthority == null) {
            sAuthority = context.getPackageName() + ".immersive.provider";
        }
        return sAuthority;
    }

    public static synchronized Uri getDownloadUri(final Context context) {
        if (sDownloadUri == null) {
            final String authority = getAuthority(context);
            sDownloadUri = new Uri.Builder()
                    .scheme(ContentResolver.SCHEME_CONTENT)
                    .authority(authority)
                    .appendPath("download")
                    .build();
        }
        return sDownloadUri;
    }

    private static String sAuthority;
    private static Uri sDownloadUri;

    /**
     * Static and filled once in onCreate, where the "download" path gets match code 1.
     * tableNameFromUri needs it, so every operation assumes onCreate has already run.
     */
    private static UriMatcher sUriMatcher;
    /**
     * Shared cursor for unmatched queries: zero rows and no columns, so callers get an empty
     * result instead of null.
     */
    private static Cursor EMPTY_CURSOR = new AbstractCursor() {
        public int getCount() {
            return 0;
        }

        public String[] getColumnNames() {
            return new String[0];
        }

        public String getString(int column) {
            return null;
        }

        public short getShort(int column) {
            return 0;
        }

        public int getInt(int column) {
            return 0;
        }

        public long getLong(int column) {
            return 0;
        }

        public float getFloat(int column) {
            return 0;
        }

        public double getDouble(int column) {
            return 0;
        }

        public boolean isNull(int column) {
            return true;
        }
    };

    /**
     * An inner class, because the constructor calls the provider's getContext(). It can therefore
     * only be built once the provider has a context, as happens in onCreate.
     */
    private class EasyImmersiveDbHelper extends SQLiteOpenHelper {
        private static final String NAME = "easy_immersive";
        private static final int VERSION = 4;
        private static final String DELETE_PREFIX = "DROP TABLE IF EXISTS ";
        /**
         * The composite key (adId,url) allows one row per asset of an ad. Inserting the same pair
         * again fails, which is why callers update rows that already exist.
         */
        private static final String CREATE_DL = "CREATE TABLE download (adId INTEGER NOT NULL," +
                "url TEXT NOT NULL," +
                "assetType INTEGER," +
                "width INTEGER," +
                "height INTEGER," +
                "status INTEGER," +
                "path TEXT," +
                "thumb_path TEXT," +
                "tries INTEGER," +
                "PRIMARY KEY (adId,url) " +
                ")";

        EasyImmersiveDbHelper() {
            super(getContext(), NAME, null, VERSION);
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            db.execSQL(CREATE_DL);
        }

        /**
         * Any version change drops the download table and recreates it empty, so every stored row
         * is lost. Upgrading from version 3 or lower also drops a table named "ad".
         */
        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            db.execSQL(DELETE_PREFIX + "download");
            if (oldVersion <= 3) {
                db.execSQL(DELETE_PREFIX + "ad");
            }
            onCreate(db);
        }
    }

    private EasyImmersiveDbHelper mDbHelper;

    @Override
    public boolean onCreate() {
        final String authority = getAuthority(getContext());
        // The lock stops two instances in one process from building the static matcher twice.
        synchronized (this) {
            if (sUriMatcher == null) {
                sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
                sUriMatcher.addURI(authority, "download", 1);
            }
        }
        // Building the helper does not open the file; the database opens on the first
        // getReadableDatabase or getWritableDatabase call.
        mDbHelper = new EasyImmersiveDbHelper();
        return true;
    }

    @Nullable
    private String tableNameFromUri(@NonNull Uri uri) {
        switch (sUriMatcher.match(uri)) {
            case 1:
                return "download";
        }
        return null;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] strings, String selection, String[] strings1, String orderBy) {
        final String table = tableNameFromUri(uri);
        if (table != null) {
            return mDbHelper.getReadableDatabase().query(table, strings, selection, strings1, null, null, orderBy);
        }
        return EMPTY_CURSOR;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        final String table = tableNameFromUri(uri);
        if (table != null) {
            return "vnd.android.cursor.dir/vnd." + sAuthority + "." + table;
        }
        return null;
    }

    private Uri getTableUri(String tableName) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(sAuthority)
                .appendPath(tableName)
                .build();
    }

    @NonNull
    @Override
    public ContentProviderResult[] applyBatch(@NonNull ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        // A transaction is used only when every operation is a write and all of them resolve to
        // the same table.
        String table = null;
        boolean sameTable = true;
        for (final ContentProviderOperation operation : operations) {
            if (!operation.isWriteOperation()) {
                sameTable = false;
                break;
            }
            final String opTable = tableNameFromUri(operation.getUri());
            if (table == null) {
                table = opTable;
            } else if (opTable == null || !TextUtils.equals(table , opTable)) {
                sameTable = false;
                break;
            }
        }
        if (sameTable) {
            ContentProviderResult[] results = new ContentProviderResult[operations.size()];
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                for(int i = 0; i < operations.size(); i++) {
                    // apply() calls back into this provider's insert, update or delete, which
                    // fetch the same cached writable database, so each step runs inside this
                    // transaction. If any step throws, endTransaction runs without
                    // setTransactionSuccessful and every step is rolled back.
                    results[i] = operations.get(i).apply(this, results, i);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return results;
        }
        // Mixed, read-containing or multi-table batches run one operation at a time, with no
        // shared transaction.
        return super.applyBatch(operations);
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        final String table = tableNameFromUri(uri);
        if (table != null) {
            // SQLiteDatabase.insert returns -1 on failure, for example a duplicate (adId,url) key.
            if (mDbHelper.getWritableDatabase().insert(table, null, contentValues) == -1) {
                return null;
            }
            // The returned URI names the table, not the inserted row.
            final Uri tableUri = getTableUri(table);
            return tableUri;
        }
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues contentValues, String s, String[] strings) {
        final String table = tableNameFromUri(uri);
        if (table != null) {
            return mDbHelper.getWritableDatabase().update(table, contentValues, s, strings);
        }
        return 0;
    }

    @Override
    public int delete(@NonNull Uri uri, String s, String[] strings) {
        final String table = tableNameFromUri(uri);
        if (table != null) {
            return mDbHelper.getWritableDatabase().delete(table, s, strings);
        }
        return 0;
    }
}
