/*
 * Keeps the app's SQLite store through SQLiteOpenHelper: the constructor names the file and
 * version, and onCreate builds the user, bookmark and library tables on first use and seeds a
 * default library. open() fetches the writable handle that every query method then uses. Cursors
 * that the fetch methods return are the caller's to read and close.
 */
package com.prilano.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.prilano.configs.myConfig;

/**
 * The app's SQLite store: the signed-in user, the bookmarks of the books and the saved libraries.
 * Call open() before any query.
 */
public class Database extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "library.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * Set only by open(); until then every query method dereferences null.
     */
    private SQLiteDatabase db;

    public Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user (_uid TEXT, _name TEXT, _email TEXT, _url TEXT)");
        db.execSQL("CREATE TABLE bookmark (_id INTEGER PRIMARY KEY AUTOINCREMENT, _book_code TEXT, _page_id TEXT, _message TEXT)");
        db.execSQL("CREATE TABLE library (_id INTEGER PRIMARY KEY AUTOINCREMENT, _name TEXT, _url TEXT)");
        // Seeds the first library row with the default name and URL from myConfig, so a fresh
        // store starts with one library.
        db.execSQL("INSERT INTO library (_name, _url) VALUES (?, ?)",
                new Object[]{myConfig.vDefaultDRMName, myConfig.URL_DRM_DEFAULT});
    }

    /**
     * Empty: with the version fixed at 1 this is not reached, and raising DATABASE_VERSION would
     * leave the existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Database open() {
        db = getWritableDatabase();
        return this;
    }

    /** {Boolean found, Cursor} with the cursor on the stored user's row when found. */
    public Object[] onFetchUser() {
        Cursor cursor = db.rawQuery("SELECT _uid, _name, _email, _url FROM user", null);
        // When found, the cursor stays open on the first row; the caller reads it and must close
        // it.
        if (cursor.moveToFirst()) {
            return new Object[]{true, cursor};
        }
        cursor.close();
        return new Object[]{false, null};
    }

    /** Replaces the stored user. */
    public void onSaveUser(String uid, String name, String email, String url) {
        // Deleting first leaves at most one row, so onFetchUser's first row is the last user
        // saved.
        onDeleteUser();
        db.execSQL("INSERT INTO user (_uid, _name, _email, _url) VALUES (?, ?, ?, ?)",
                new Object[]{uid, name, email, url});
    }

    public void onDeleteUser() {
        db.execSQL("DELETE FROM user");
    }

    public Cursor onFetchBookMark(String bookCode) {
        // The cast sorts pages as numbers: compared as text, '10' would come before '9'.
        return db.rawQuery("SELECT _id, _page_id, _message FROM bookmark WHERE _book_code = ? ORDER BY CAST(_page_id AS INTEGER)",
                new String[]{bookCode});
    }

    public void onUpdateBookMark(String id, String message) {
        // The id arrives as text; the integer affinity of _id lets '5' match row 5.
        db.execSQL("UPDATE bookmark SET _message = ? WHERE _id = ?", new Object[]{message, id});
    }

    public void onDeleteBookMark(String id) {
        db.execSQL("DELETE FROM bookmark WHERE _id = ?", new Object[]{id});
    }

    public Cursor onFetchLibrary() {
        return db.rawQuery("SELECT _id, _name, _url FROM library ORDER BY _id", null);
    }

    public void onUpdateLibrary(String id, String name, String url) {
        db.execSQL("UPDATE library SET _name = ?, _url = ? WHERE _id = ?", new Object[]{name, url, id});
    }

    public void onDeleteLibrary(String id) {
        db.execSQL("DELETE FROM library WHERE _id = ?", new Object[]{id});
    }
}
