/*
 * Creates and upgrades the local SQLite database. It holds downloaded items, played items,
 * listening records, per-user link tables, collection entries and listening-duration records. A
 * fresh install runs onCreate, which builds all seven tables in their current form. An older
 * database runs onUpgrade, which replays each missing version step in order. Every table helper
 * uses "create table if not exists" and catches its own exception, so calling one for an existing
 * table does nothing and a failed statement does not stop the steps after it.
 */
package com.prirorio.storyship.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDBHelper extends SQLiteOpenHelper{

    public static final String DB_NAME_DOWNLOAD = "db_prirorio_story_download";
    public static final String S_DOWNLOAD = "s_download";
    public static final String U_DOWNLOAD = "u_download";//关联表
    public static final String P_DOWNLOAD = "p_download";//已经听话的表
    public static final String P_U_DOWNLOAD = "p_u_download";//为P_DOWNLOAD 的关联表
    public static final String R_DOWNLOAD = "r_download";//听话记录
    public static final String U_C_TABLE = "u_c_table";
    public static final String R_D_TABLE = "r_d_table";//听话时长记录
    //数据库版本
    public static int VERSION = 6;
    public MyDBHelper(Context context) {
        super(context, DB_NAME_DOWNLOAD,null,VERSION);
        
        
    }

    /**
     * Builds every table with its latest columns, so s_download already has producer and isParts
     * and none of the upgrade steps are needed afterwards.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //创建用户与下载的关联表
        createUserTabs(db);
        //创建已经听过的用户与(已听过的)话的关联表
        createPUserTabs(db);
        //创建下载的关联表
        createStoryTabs(db);
        //创建听录的关联表
        createRecordTabs(db);
        //创建听过的关联表
        createPlayedRecordTabs(db);

        createUserColletTabs(db);

        createReadDurationRecordTabs(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	// Walks one version at a time, so skipped versions are still applied. For example, going
    	// from 3 to 6 runs case 4, then 5, then 6.
    	while(oldVersion < newVersion) {
    		// Pre-increment means the case for the starting version is never run; only versions
    		// above oldVersion up to newVersion are applied.
    		switch(++oldVersion) {
    		case 2:
    			createRecordTabs(db);
    			break;
    		case 3://增加一玩字段保存流媒体制作人名字
    			try {
    				// Existing rows get an empty string for producer. If the alter fails, for
    				// example because the column already exists, the error is swallowed and the
    				// loop goes on.
    				db.execSQL("alter table s_download add column producer varchar(255) default ''");
    			}catch (Exception e){
    				e.toString();
    			}
    			break;
    		case 4:
                createPUserTabs(db);
                createPlayedRecordTabs(db);
                break;
            case 5:
                try {
                    // createUserColletTabs catches its own errors, so the alter below still runs;
                    // isParts has no default, so existing rows read NULL.
                    createUserColletTabs(db);
                    db.execSQL("alter table s_download add column isParts integer ");
                }catch (Exception e){
                }
                break;
            case 6://增加一个时间段阅读记录的表
                try {
                    // Only adds r_d_table; no existing table is altered at this version.
                    createReadDurationRecordTabs(db);
                }catch (Exception e){
                }
                break;
    		}
    	}
    }

    /**
     * 初始化用户与下载的关联表
     * @param db
     */
    private void createUserTabs(SQLiteDatabase db) {
        try {
            // Pairs a user id with an item id under an autoincrement key; there is no unique
            // constraint, so the same pair can be stored more than once unless callers check
            // first.
            db.execSQL("create table if not exists " + U_DOWNLOAD + "(id integer primary key autoincrement,"
                    + "user_id varchar(255),"
                    + "story_id varchar(255)"
                    + ")");
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化已听过的用户与话的关联表
     * @param db
     */
    private void createPUserTabs(SQLiteDatabase db) {
        try {
            // Same shape as u_download but kept as a separate table for played items.
            db.execSQL("create table if not exists " + P_U_DOWNLOAD + "(id integer primary key autoincrement,"
                    + "user_id varchar(255),"
                    + "story_id varchar(255)"
                    + ")");
        }catch(Exception e) {
            e.printStackTrace();
        }
    }
    
	/**
     * 初始化下载的关联表
     * @param db
     */
    private void createStoryTabs(SQLiteDatabase db) {
        try {
            // The text id is the primary key, so a second insert with the same id fails unless the
            // caller replaces or updates instead.
            db.execSQL("create table if not exists " + S_DOWNLOAD + "(id varchar(50) primary key,"
                + "vname varchar(255),"
                + "url varchar(1024),"
                + "img varchar(1024),"
                + "progress integer,"
                + "status integer,"
                + "download_path varchar(255),"
                + "copy_right varchar(255),"
                + "author varchar(255),"
                + "illustrator varchar(255),"
                + "translator varchar(255),"
                + "dubber varchar(255),"
                + "create_time varchar(255),"
                + "tips varchar(1024),"
                + "content varchar(2048),"
                + "type integer,"
                + "width integer,"
                + "height integer," 
                + "ver integer,"
                + "parent_id varchar(50),"
                + "producer varchar(255),"
                + "isParts integer"
                + ")");
        }catch(Exception e) {
        	e.printStackTrace();
        }
    }
    
    /**
     * 初始化听话记录表
     * @param db
     */
    private void createRecordTabs(SQLiteDatabase db) {
        try {
            // Same columns as s_download, plus a time column and without producer or isParts.
            db.execSQL("create table if not exists " + R_DOWNLOAD + "(id varchar(50) primary key,"
                + "vname varchar(255),"
                + "url varchar(1024),"
                + "img varchar(1024),"
                + "progress integer,"
                + "status integer,"
                + "download_path varchar(255),"
                + "copy_right varchar(255),"
                + "author varchar(255),"
                + "illustrator varchar(255),"
                + "translator varchar(255),"
                + "dubber varchar(255),"
                + "create_time varchar(255),"
                + "tips varchar(1024),"
                + "content varchar(2048),"
                + "type integer,"
                + "time long,"
                + "width integer,"
                + "height integer," 
                + "ver integer,"
                + "parent_id varchar(50)"
                + ")");
        }catch(Exception e) {
        	e.printStackTrace();
        }
    }

    private void createPlayedRecordTabs(SQLiteDatabase db) {
        try {
            // Like s_download without isParts, plus a duration column.
            db.execSQL("create table if not exists " + P_DOWNLOAD + "(id varchar(50) primary key,"
                    + "vname varchar(255),"
                    + "url varchar(1024),"
                    + "img varchar(1024),"
                    + "progress integer,"
                    + "status integer,"
                    + "download_path varchar(255),"
                    + "copy_right varchar(255),"
                    + "author varchar(255),"
                    + "illustrator varchar(255),"
                    + "translator varchar(255),"
                    + "dubber varchar(255),"
                    + "create_time varchar(255),"
                    + "tips varchar(1024),"
                    + "content varchar(2048),"
                    + "type integer,"
                    + "width integer,"
                    + "height integer,"
                    + "ver integer,"
                    + "parent_id varchar(50),"
                    + "producer varchar(255),"
                    + "duration integer"
                    + ")");

        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void createUserColletTabs(SQLiteDatabase db) {
        try {
            // Collection entries keyed by an autoincrement id, with is_over and is_update_success
            // stored as integers.
            db.execSQL("create table if not exists " + U_C_TABLE + "(id integer primary key autoincrement,"
                    + "story_id varchar(255),"
                    + "user_id varchar(255),"
                    + "collect_names varchar(1024),"
                    + "is_over integer,"
                    + "is_update_success integer"
                    + ")");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //记录用户的听书时长
    private void createReadDurationRecordTabs(SQLiteDatabase db) {
        try {
            // Each row stores one duration for a user and item, with time kept as text rather than
            // a number.
            db.execSQL("create table if not exists " + R_D_TABLE + "(id integer primary key autoincrement,"
                    + "story_id varchar(255),"
                    + "user_id varchar(255),"
                    + "duration integer,"
                    + "time varchar(255)"
                    + ")");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
