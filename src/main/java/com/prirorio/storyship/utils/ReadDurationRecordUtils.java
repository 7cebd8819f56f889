/*
 * Stores accumulated reading time per story in the SQLite table r_d_table through MyDBHelper. Each
 * row is keyed by story id and the current user's token taken from AppContext.currentUser, with an
 * optional time column holding a date string. Each method opens its own writable database, runs
 * its query or change, and closes the database before returning, so no connection is shared
 * between calls. Two accumulate paths exist: one adds to the row for a story and user, the other
 * to the row for a story, user and today's date. The list and delete-all methods cover every row
 * of the current user.
 */
package com.prirorio.storyship.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.db.MyDBHelper;
import com.prirorio.storyship.model.entity.ReadDurationRecordList;

import java.util.ArrayList;
import java.util.Date;

public class ReadDurationRecordUtils {
    /**
     * Read-modify-write: reads the stored duration, or 0 when no row exists, adds mDuration, and
     * writes the total back. Example: stored 30 plus mDuration 15 writes 45. It returns the number
     * of rows updated, or the insert's new row id (-1 if the insert fails).
     */
    public static long updateReadDurationRecord(Context mContext, String mStoryId, int mDuration) {
        MyDBHelper helper = new MyDBHelper(mContext);
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        // The same args serve the select and the update's where clause, so the row that is read is
        // the row that is written.
        String[] args = new String[]{String.valueOf(mStoryId), String.valueOf(AppContext.currentUser.token)};
        // It matches on story and user only, so rows written per day by
        // updateReadStroyDurationRecord match here too.
        Cursor cursor = sqLiteDatabase.rawQuery("select * from r_d_table where story_id=? and user_id=?", args);
        int duration = 0;
        // Only the first matching row's duration is read, but the update below writes the new
        // total to every row that matches.
        if (cursor != null && cursor.moveToNext()) {
            duration = cursor.getInt(cursor.getColumnIndex("duration"));
        }
        if (cursor != null) {
            cursor.close();
        }
        duration += mDuration;
        ContentValues values = new ContentValues();
        values.put("story_id", mStoryId);
        values.put("user_id", AppContext.currentUser.token);
        values.put("duration", duration);
        // update returns the number of rows changed. Zero means no row exists yet, so the insert
        // creates one that starts at mDuration.
        long aLong = sqLiteDatabase.update("r_d_table", values, "story_id=? and user_id=?", args);
        if (aLong > 0) {
            sqLiteDatabase.close();
        } else {
            aLong = sqLiteDatabase.insert("r_d_table", null, values);
            sqLiteDatabase.close();
        }
        return aLong;
    }

    /**
     * Returns the stored duration of the first matching row, or 0 when none matches.
     */
    public static int getReadDurationRecordDuration(Context mContext, String mStoryId) {
        MyDBHelper helper = new MyDBHelper(mContext);
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from r_d_table where story_id=? and user_id=?",
                new String[]{String.valueOf(mStoryId), String.valueOf(AppContext.currentUser.token)});
        if (cursor != null && cursor.moveToNext()) {
            int recordDuration = cursor.getInt(cursor.getColumnIndex("duration"));
            cursor.close();
            sqLiteDatabase.close();
            return recordDuration;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            sqLiteDatabase.close();
            return 0;
        }
    }

    /**
     * Returns the number of rows deleted for this story and the current user, so 0 means nothing
     * was stored.
     */
    public static int delReadDurationRecord(Context mContext, String mStoryId) {
        MyDBHelper helper = new MyDBHelper(mContext);
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        int aLong = sqLiteDatabase.delete("r_d_table", " story_id=? and user_id=?",
                new String[]{String.valueOf(mStoryId), String.valueOf(AppContext.currentUser.token)});
        sqLiteDatabase.close();
        return aLong;
    }

    /**
     * Same accumulate logic as updateReadDurationRecord, but today's date string is part of the
     * key, so each day gets its own row. A second call on the same day adds to that row; the first
     * call on a new day inserts a row starting at mDuration.
     */
    public static long updateReadStroyDurationRecord/*用于统计一段时间内的故事时间累计*/(Context mContext, String mStoryId, int mDuration) {
        // The date is computed once and reused by the select, the update and the insert, so all
        // three use the same key even if the call runs across midnight.
        String time = DateUtil.dateToStr(new Date());
        MyDBHelper helper = new MyDBHelper(mContext);
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        String[] args = new String[]{String.valueOf(mStoryId), String.valueOf(AppContext.currentUser.token), String.valueOf(time)};
        Cursor cursor = sqLiteDatabase.rawQuery("select * from r_d_table where story_id=? and user_id=? and time=?", args);
        int duration = 0;
        if (cursor != null && cursor.moveToNext()) {
            duration = cursor.getInt(cursor.getColumnIndex("duration"));
        }
        if (cursor != null) {
            cursor.close();
        }
        duration += mDuration;
        ContentValues values = new ContentValues();
        values.put("story_id", mStoryId);
        values.put("user_id", AppContext.currentUser.token);
        values.put("duration", duration);
        values.put("time", time);
        long aLong = sqLiteDatabase.update("r_d_table", values, "story_id=? and user_id=? and time=?", args);
        if (aLong > 0) {
            sqLiteDatabase.close();
        } else {
            aLong = sqLiteDatabase.insert("r_d_table", null, values);
            sqLiteDatabase.close();
        }
        return aLong;
    }

    /**
     * Builds one entry per row of the current user, copying duration, time and story id. It
     * returns an empty list when there are no rows.
     */
    public static ArrayList<ReadDurationRecordList> getReadDurationRecordList(Context mContext) {
        ArrayList<ReadDurationRecordList> list = new ArrayList<>();
        MyDBHelper helper = new MyDBHelper(mContext);
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from r_d_table where user_id=?",
                new String[]{String.valueOf(AppContext.currentUser.token)});
        while (cursor != null && cursor.moveToNext()) {
            ReadDurationRecordList readDurationRecordList = new ReadDurationRecordList();
            readDurationRecordList.duration = cursor.getInt(cursor.getColumnIndex("duration"));
            readDurationRecordList.time = cursor.getString(cursor.getColumnIndex("time"));
            readDurationRecordList.storyId = cursor.getString(cursor.getColumnIndex("story_id"));
            list.add(readDurationRecordList);
        }
        if (cursor != null) {
            cursor.close();
        }
        sqLiteDatabase.close();
        return list;
    }

    /**
     * Deletes all of the current user's rows, dated and undated alike, and returns how many were
     * removed.
     */
    public static int delReadDurationRecordALL(Context mContext) {
        MyDBHelper helper = new MyDBHelper(mContext);
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        int aLong = sqLiteDatabase.delete("r_d_table", " user_id=?",
                new String[]{String.valueOf(AppContext.currentUser.token)});
        sqLiteDatabase.close();
        return aLong;
    }
}
