// Stand-in for the VPN engine's profile store (the native IKEv2 engine is not rebuilt): the
// profiles in an SQLite database of the app.
package com.alrefen.vpn.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alrefen.vpn.security.LocalCertificateKeyStoreProvider;

import java.util.ArrayList;
import java.util.List;

public class VpnProfileDataSource {
    /* also the names of the extras CharonVpnService is started with */
    public static final String KEY_ID = "_id";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PASSWORD = "password";
    private static final String KEY_NAME = "name";
    private static final String KEY_GATEWAY = "gateway";
    private static final String KEY_CERTIFICATE = "certificate";
    private static final String KEY_VPN_TYPE = "vpn_type";
    private static final String[] COLUMNS = {KEY_ID, KEY_NAME, KEY_GATEWAY, KEY_USERNAME, KEY_PASSWORD, KEY_CERTIFICATE, KEY_VPN_TYPE};

    private static final String DATABASE_NAME = "vpn_profiles.db";
    private static final String TABLE = "vpnprofile";
    private static final int DATABASE_VERSION = 1;

    private final DatabaseHelper mHelper;
    private SQLiteDatabase mDatabase;

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + KEY_NAME + " TEXT, " + KEY_GATEWAY + " TEXT, " + KEY_USERNAME + " TEXT, "
                    + KEY_PASSWORD + " TEXT, " + KEY_CERTIFICATE + " TEXT, " + KEY_VPN_TYPE + " TEXT)");
        }

        /**
         * An upgrade does nothing here, so a raised DATABASE_VERSION keeps the old table and
         * columns; the engine's SQLite profile store alters its table on upgrade.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public VpnProfileDataSource(Context context) {
        // the certificate store keeps its files beside the app's data (see the provider)
        LocalCertificateKeyStoreProvider.useContext(context);
        mHelper = new DatabaseHelper(context.getApplicationContext());
    }

    public void open() {
        mDatabase = mHelper.getWritableDatabase();
    }

    public void close() {
        mHelper.close();
        mDatabase = null;
    }

    /** Stores a new profile and sets its id; false when the row could not be written. */
    public boolean insertProfile(VpnProfile profile) {
        long id = mDatabase.insert(TABLE, null, toValues(profile));
        if (id < 0) return false;
        profile.setId(id);
        return true;
    }

    public boolean updateVpnProfile(VpnProfile profile) {
        return mDatabase.update(TABLE, toValues(profile), KEY_ID + " = ?", new String[]{String.valueOf(profile.getId())}) > 0;
    }

    /** The profile stored under the id, or null. */
    public VpnProfile getVpnProfile(long id) {
        try (Cursor cursor = mDatabase.query(TABLE, COLUMNS, KEY_ID + " = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            return cursor.moveToFirst() ? fromCursor(cursor) : null;
        }
    }

    public List<VpnProfile> getAllVpnProfiles() {
        List<VpnProfile> profiles = new ArrayList<>();
        try (Cursor cursor = mDatabase.query(TABLE, COLUMNS, null, null, null, null, KEY_ID)) {
            while (cursor.moveToNext()) {
                profiles.add(fromCursor(cursor));
            }
        }
        return profiles;
    }

    private static ContentValues toValues(VpnProfile profile) {
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, profile.getName());
        values.put(KEY_GATEWAY, profile.getGateway());
        values.put(KEY_USERNAME, profile.getUsername());
        values.put(KEY_PASSWORD, profile.getPassword());
        values.put(KEY_CERTIFICATE, profile.getCertificateAlias());
        values.put(KEY_VPN_TYPE, profile.getVpnType() == null ? null : profile.getVpnType().name());
        return values;
    }

    private static VpnProfile fromCursor(Cursor cursor) {
        VpnProfile profile = new VpnProfile();
        profile.setId(cursor.getLong(0));
        profile.setName(cursor.getString(1));
        profile.setGateway(cursor.getString(2));
        profile.setUsername(cursor.getString(3));
        profile.setPassword(cursor.getString(4));
        profile.setCertificateAlias(cursor.getString(5));
        profile.setVpnType(cursor.isNull(6) ? null : VpnType.valueOf(cursor.getString(6)));
        return profile;
    }
}
