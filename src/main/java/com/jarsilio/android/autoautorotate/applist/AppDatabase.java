/*
 * Owns the SQLite schema for the app list and reads it back. DatabaseHolder makes the one
 * instance, DbCalls opens it and hands the SQLiteDatabase to blocks such as DispatchLambda, and
 * those blocks call read. Version 1 creates the apps table.
 */
package com.jarsilio.android.autoautorotate.applist;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppEntry;
import unnamed.DatabaseHolder;

/**
 * The app database: one table of apps, keyed by package name.
 */
public final class AppDatabase extends SQLiteOpenHelper {
    /**
     * Shared by all callers, so the process keeps at most one helper on apps.db.
     */
    public static final DatabaseHolder instanceHolder = new DatabaseHolder();
    /** The apps table is read and written through this same database. */
    public final AppDatabase db = this;

    public AppDatabase(Context context) {
        super(context, "apps.db", null, 1);
    }

    public AppDatabase appsDao() {
        return this;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE apps (package_name TEXT PRIMARY KEY NOT NULL, label TEXT NOT NULL,"
                + " is_system INTEGER NOT NULL, in_list INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The stored entries (only those in the list if asked), or only their package names. */
    public static List<Object> read(SQLiteDatabase db, boolean inListOnly, boolean namesOnly) {
        List<Object> result = new ArrayList<>();
        // Passing null columns returns the table's columns in order, so indexes 0 to 3 below are
        // package_name, label, is_system and in_list; the filter uses "1" because in_list is
        // stored as an integer.
        try (Cursor c = db.query("apps", null, inListOnly ? "in_list = ?" : null, inListOnly ? new String[] {"1"} : null, null, null, null)) {
            while (c.moveToNext()) {
                // Integer columns become booleans by comparing with 0, so is_system 1 gives true;
                // the list holds either Strings or AppEntry objects, depending on namesOnly.
                result.add(namesOnly ? c.getString(0) : new AppEntry(c.getString(0), c.getString(1), c.getInt(2) != 0, c.getInt(3) != 0));
            }
        }
        return result;
    }
}
