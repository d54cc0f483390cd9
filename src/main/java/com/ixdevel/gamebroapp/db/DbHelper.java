/*
 * Keeps received push messages in one SQLite table whose three text columns hold an id, the body
 * and a creation time. Callers share one helper through getInstance. setPush stamps each row with
 * the local time, and getAllPushes reads every row back newest first, so the stored time text must
 * stay a form that SQLite's datetime() can parse. bildCount counts inserts since the last full
 * read: setPush raises it and getAllPushes resets it.
 */
package com.ixdevel.gamebroapp.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper {
    /**
     * Static and not persisted, so it is shared by every instance and restarts at zero with the
     * process.
     */
    public static int bildCount = 0;
    private static DbHelper instance = null;
    // Database Name
    private static final String DATABASE_NAME = "gamebrogame.db";
    // Table Name
    public static final String TABLE_PUSH = "pushes";

    // Table columns
    public static final String KEY_ID = "id";
    public static final String KEY_PUSH_BODY = "pushBody";
    public static final String KEY_PUSH_CREATED_ON = "createdOn";


    // Database Version
    private static final int DATABASE_VERSION = 2;

    /**
     * Later calls ignore their context and return the first helper. The inner null check stops two
     * threads that both passed the outer check from building two helpers.
     */
    public static DbHelper getInstance(Context ctx) {

        // Singleton pattern
        if (instance == null) {
            synchronized (DbHelper.class) {
                if (instance == null) {
                    instance = new DbHelper(ctx);
                }
            }
        }

        return instance;

    }

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Push create table statement
    public static final String CREATE_TABLE_PUSH = "CREATE TABLE "
            + TABLE_PUSH + "(" + KEY_ID + " TEXT ," + KEY_PUSH_BODY + " TEXT ," + KEY_PUSH_CREATED_ON + " TEXT" + ")";

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(CREATE_TABLE_PUSH);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, so stored pushes are lost on
        // upgrade rather than migrated.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PUSH);

        onCreate(db);
    }

    //add push to the db
    public void setPush(DbPush push) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, push.getId());
        values.put(KEY_PUSH_BODY, push.getPushBody());

        // This pattern sorts as text in time order and is a form SQLite's datetime() accepts,
        // which the ORDER BY in getAllPushes depends on.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String pushCreatedDate = dateFormat.format(date);
        values.put(KEY_PUSH_CREATED_ON, pushCreatedDate);
        bildCount++;
        // The table has no key or unique constraint, so inserting an id that is already stored
        // adds a second row; checkIfPushExist lets callers test first.
        db.insert(TABLE_PUSH, null, values);
    }

    //check if push exists in the db
    public boolean checkIfPushExist(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select * from " + DbHelper.TABLE_PUSH + " where id = ?", new String[]{String.valueOf(id)});
        int count = cursor.getCount();
        cursor.close();
        // Any matching row counts, so an id stored twice also gives true.
        if (count > 0) {
            return true;
        } else {
            return false;
        }
    }

    //get all the pushes and put it as a list
    public List<DbPush> getAllPushes() {
        List<DbPush> pushes = new ArrayList<DbPush>();
        String selectQuery = "SELECT  * FROM " + DbHelper.TABLE_PUSH + " ORDER BY datetime(" + DbHelper.KEY_PUSH_CREATED_ON + ") DESC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                DbPush push = new DbPush();
                // Columns are read by position, which works because SELECT * returns them in
                // CREATE TABLE order: id, body, creation time.
                push.setId(c.getString(0));
                push.setPushBody(c.getString(1));
                push.setCreatedOn(c.getString(2));
                pushes.add(push);
            } while (c.moveToNext());
        }
        c.close();
        // After a full read, the counter counts only later setPush calls.
        bildCount = 0;
        return pushes;
    }

}
