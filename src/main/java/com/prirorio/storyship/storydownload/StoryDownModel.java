/*
 * Keeps story download and playback bookkeeping in a local SQLite database obtained from
 * MyDBHelper, and turns stored rows back into Story and ModelCollectTemp objects. Writes follow
 * one pattern: query by key, then update the existing row or insert a new one. Reads map fixed
 * column positions onto entity setters. Per-user visibility comes from the u_download and
 * p_u_download link tables, matched against AppContext.currentUser's id, or "0" when no user is
 * set. The public query and write methods re-fetch the shared db handle from the helper, several
 * are synchronized on this instance, and most failures are caught and returned as false, null, 0
 * or a shorter list.
 */
package com.prirorio.storyship.storydownload;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.db.MyDBHelper;
import com.prirorio.storyship.model.entity.Label;
import com.prirorio.storyship.model.entity.ModelCollectTemp;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.utils.FileUtils;

import java.util.ArrayList;

public class StoryDownModel {
    /**
     * Source of every database handle; methods call getWritableDatabase or getReadableDatabase on
     * it before most operations instead of relying only on the handle opened in the constructor.
     */
    private MyDBHelper dbHelper;
    /**
     * Shared handle that most public methods overwrite. The private cursor readers also use it for
     * their per-row link queries, and close() closes whichever handle it holds last.
     */
    private SQLiteDatabase db;

    /**
     * Opens a writable handle at once, because several methods (the update-or-insert writers,
     * countDownloading, getStoryById, getById) run their first rawQuery on this field before they
     * refresh it.
     */
    public StoryDownModel(Context context) {
        dbHelper = new MyDBHelper(context);
        db = dbHelper.getWritableDatabase();
    }

    /**
     * Writes the progress and derives the status from it in one update, so the two columns change
     * together. Synchronized with the other writers so concurrent download callbacks do not
     * interleave on the shared handle.
     */
    public synchronized void updateProgress(String id, int progress) {
        try {
            db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("progress", progress);
            // Exactly 100 selects status 2 and every other value selects status 1. For example, 57
            // stores progress 57 with status 1, and 100 stores progress 100 with status 2.
            if (progress == 100) {
                values.put("status", 2);
            } else {
                values.put("status", 1);
            }
            // The id is bound as a selection argument. If no row has that id, nothing is written
            // and no row is inserted. Exceptions are printed and swallowed, so the caller cannot
            // tell whether the update happened.
            db.update("s_download", values, "id=?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

    /**
     * Sets an explicit status for one s_download row without touching progress. Like
     * updateProgress, it only updates, never inserts, and it swallows failures.
     */
    public synchronized void updateStatus(String id, int status) {
        try {
            db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("status", status);
            db.update("s_download", values, "id=?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

    /**
     * Bulk update that moves every s_download row with status 1 to status 4 in one statement. This
     * method is not synchronized, unlike the per-row writers.
     */
    public void stopAllRunning() {
        try {
            db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("status", 4);
            // The where clause is a literal with no arguments, so the null argument array is all
            // it needs.
            db.update("s_download", values,
                    "status=1", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

    /**
     * Same as stopAllRunning but also moves rows with status 3 to status 4. It is not synchronized
     * either.
     */
    public void pauseAll() {
        try {
            db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("status", 4);
            db.update("s_download", values,
                    "status=1 or status=3", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

    /**
     * Upserts one play record into p_download, keyed by the story id. Returns true when the update
     * or insert ran without an exception, and false when the id string is empty or any step
     * throws.
     */
    public synchronized boolean updateOrInsertMusic(Story downVideo) {
        /***
         * 思路 查询是否存在 如果存在则更新，如果不存在，则插入
         */
        String id = "" + downVideo.getId();
        if (TextUtils.isEmpty(id))
            return false;
        // The existence check runs on the handle already held in db, and the field is refreshed on
        // the next line for the write. Only the row count of this cursor is used, never its
        // contents.
        Cursor cursor = db.rawQuery("select * from p_download where id='" + id + "'", null);
        try {
            db = dbHelper.getWritableDatabase();
            int count = cursor.getCount();

            // Any matching row, even more than one, selects the update path. Zero rows selects the
            // insert path.
            Boolean boolean_is_room = (count > 0 ? true : false);
            // These columns are written on both paths, so an existing play record gets its status,
            // url, cover, size, ver, parent id and duration refreshed on every call.
            ContentValues values = new ContentValues();
            values.put("status", downVideo.getDownStatus());
            values.put("url", downVideo.getAppUrl());
            values.put("img", downVideo.getCover());
            values.put("width", downVideo.getCoverWidth());
            values.put("height", downVideo.getCoverHeight());
            values.put("ver", downVideo.getVer());
            values.put("parent_id", downVideo.getParentId());

            // Only this p_download writer stores duration. readMusicCursorToList reads it back
            // from column index 21.
            values.put("duration", downVideo.getDuration());

            // The update path leaves name, progress, download path, credits, content, type and
            // tips as they were first inserted. A later Story with different values for those
            // fields does not change them.
            if (boolean_is_room) {
                db.update("p_download", values, "id='"
                        + downVideo.getId() + "'", null);
            } else {
                // These identity and descriptive columns are written only when the row is created.
                values.put("id", downVideo.getId());
                values.put("vname", downVideo.getName());
                values.put("progress", downVideo.getProgress());
                values.put("download_path", downVideo.getLocalPath());
                values.put("copy_right", downVideo.getCopyright());
                values.put("author", downVideo.getAuthor());
                values.put("illustrator", downVideo.getIllustrator());
                values.put("translator", downVideo.getTranslator());
                values.put("dubber", downVideo.getDubber());
                values.put("create_time", downVideo.getCreateTime());
                values.put("producer", downVideo.getProducer());
                values.put("content", downVideo.getContent());
                values.put("type", downVideo.getType());
                // Labels become one string joined with "、". Null entries add no text. For labels
                // with contents "a" and "b" the tips value is "a、b". The separator depends only on
                // the index, so labels "a" followed by null give "a、".
                ArrayList<Label> labels = downVideo.getLabels();
                if (labels != null && labels.size() > 0) {
                    StringBuffer labelsStr = new StringBuffer();
                    for (int i = 0; i < labels.size(); i++) {
                        Label label = labels.get(i);
                        if (label != null) {
                            labelsStr.append(label.getContent());
                            if (i != labels.size() - 1) {
                                labelsStr.append("、");
                            }
                        }
                    }
                    values.put("tips", labelsStr.toString());
                } else {
                    // An empty or missing label list stores an empty string rather than null, so
                    // readers always get a string for tips.
                    values.put("tips", "");
                }
                // The insert's returned row id is not checked, so a rejected insert still leads to
                // the true result at the end.
                db.insert("p_download", null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // The lookup cursor is closed in finally on both paths. The return false inside the
            // catch still passes through this block first.
            cursor.close();
        }
        return true;
    }


    /**
     * Upserts one pending collection row in u_c_table, keyed by story id and user id. It does
     * nothing and returns false when no user is signed in or the record is null.
     */
    public synchronized boolean updateOrInsertCollection(ModelCollectTemp downVideo) {

        // AppContext.currentUser only gates the call. The user id actually stored and matched is
        // taken from downVideo, not from currentUser.
        if (AppContext.currentUser != null && downVideo != null) {
            String story_id = downVideo.getStoryId();
            String user_id = downVideo.getUserId();
            // story_id is bound as an argument, while user_id is appended into the SQL text, so
            // the user id must be a value SQLite can read as a literal there.
            Cursor cursor = db.rawQuery("select * from u_c_table where story_id=? and user_id=" + user_id,
                    new String[]{String.valueOf(story_id)});
            try {
                db = dbHelper.getWritableDatabase();
                int count = cursor.getCount();
                Boolean boolean_is_room = (count > 0 ? true : false);
                ContentValues values = new ContentValues();
                // All five columns are set on both paths, so an update fully replaces the stored
                // names, is_over and is_update_success values for that story and user pair.
                values.put("story_id", downVideo.getStoryId());
                values.put("user_id", downVideo.getUserId());
                values.put("collect_names", downVideo.getKeyNameStr());
                values.put("is_over", downVideo.getIsOVer());
                values.put("is_update_success", downVideo.getIsUpdateSuccess());
                if (boolean_is_room) {
                    db.update("u_c_table", values, "story_id=? and user_id=" + downVideo.getUserId(),
                            new String[]{String.valueOf(downVideo.getStoryId())});

                } else {
                    db.insert("u_c_table", null, values);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                cursor.close();
            }
            return true;
        }
        return false;
    }

    /**
     * Upserts one download row into s_download keyed by story id. It follows the same
     * query-then-update-or-insert steps and true/false result as updateOrInsertMusic.
     */
    public synchronized boolean updateOrInsert(Story downVideo) {
        /***
         * 思路 查询是否存在 如果存在则更新，如果不存在，则插入
         */
        String id = "" + downVideo.getId();
        if (TextUtils.isEmpty(id))
            return false;
        Cursor cursor = db.rawQuery("select * from s_download where id='" + id + "'", null);
        try {
            db = dbHelper.getWritableDatabase();
            int count = cursor.getCount();

            Boolean boolean_is_room = (count > 0 ? true : false);
            ContentValues values = new ContentValues();
            // Shared columns refreshed on every call. isParts appears here and in the readers,
            // which take it from column index 21 when the cursor has enough columns.
            values.put("status", downVideo.getDownStatus());
            values.put("url", downVideo.getAppUrl());
            values.put("img", downVideo.getCover());
            values.put("width", downVideo.getCoverWidth());
            values.put("height", downVideo.getCoverHeight());
            values.put("ver", downVideo.getVer());
            values.put("isParts", downVideo.getIsParts());
            values.put("parent_id", downVideo.getParentId());
            // An existing download keeps its stored progress and download path. Progress changes
            // for an existing row go through updateProgress instead.
            if (boolean_is_room) {
                db.update("s_download", values, "id='"
                        + downVideo.getId() + "'", null);
            } else {
                values.put("id", downVideo.getId());
                values.put("vname", downVideo.getName());
                values.put("progress", downVideo.getProgress());
                values.put("download_path", downVideo.getLocalPath());
                values.put("copy_right", downVideo.getCopyright());
                values.put("author", downVideo.getAuthor());
                values.put("illustrator", downVideo.getIllustrator());
                values.put("translator", downVideo.getTranslator());
                values.put("dubber", downVideo.getDubber());
                values.put("create_time", downVideo.getCreateTime());
                // producer is stored for new s_download rows. The s_download readers take it from
                // column index 20.
                values.put("producer", downVideo.getProducer());
                values.put("content", downVideo.getContent());
                values.put("type", downVideo.getType());
                ArrayList<Label> labels = downVideo.getLabels();
                if (labels != null && labels.size() > 0) {
                    StringBuffer labelsStr = new StringBuffer();
                    for (int i = 0; i < labels.size(); i++) {
                        Label label = labels.get(i);
                        if (label != null) {
                            labelsStr.append(label.getContent());
                            if (i != labels.size() - 1) {
                                labelsStr.append("、");
                            }
                        }
                    }
                    values.put("tips", labelsStr.toString());
                } else {
                    values.put("tips", "");
                }
                // As in the other writers, the insert result is not inspected before returning
                // true.
                db.insert("s_download", null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            cursor.close();
        }
        return true;
    }

    /**
     * Ensures a p_u_download row links this story to the current user, or to "0" when no user is
     * signed in. listPlayRecoders reads these links to decide which play records to show.
     */
    public synchronized boolean updateOrInsertPUser(Story downVideo) {
        /***
         * 思路 查询是否存在 如果不存在，则插入
         */
        String storyId = "" + downVideo.getId();

        if (TextUtils.isEmpty(storyId))
            return false;

        // The same user-id rule appears in every per-user method here: the signed-in user's id as
        // text, otherwise "0".
        String userId = null;
        if (AppContext.currentUser == null) {
            userId = "0";
        } else {
            userId = "" + AppContext.currentUser.id;
        }

        // The story id is quoted in the SQL text and the user id is appended unquoted. Both come
        // from numeric getters or the "0" default in this method.
        Cursor cursor = db.rawQuery("select * from p_u_download where story_id='" + storyId + "' and user_id=" + userId, null);
        try {
            db = dbHelper.getWritableDatabase();
            int count = cursor.getCount();
            Boolean boolean_is_room = (count > 0 ? true : false);
            ContentValues values = new ContentValues();
            values.put("story_id", storyId);
            values.put("user_id", userId);
            // Insert-only: an existing link is left untouched, so repeated calls create no
            // duplicate rows.
            if (!boolean_is_room) {
                db.insert("p_u_download", null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            cursor.close();
        }
        // True is returned whether the link was inserted now or already existed.
        return true;
    }


    /**
     * Same insert-only linking as updateOrInsertPUser, but for u_download, which getStoryById and
     * readCursorToList consult and deleteUser removes.
     */
    public synchronized boolean updateOrInsertUser(Story downVideo) {
        /***
         * 思路 查询是否存在 如果不存在，则插入
         */
        String storyId = "" + downVideo.getId();

        if (TextUtils.isEmpty(storyId))
            return false;

        String userId = null;
        if (AppContext.currentUser == null) {
            userId = "0";
        } else {
            userId = "" + AppContext.currentUser.id;
        }

        Cursor cursor = db.rawQuery("select * from u_download where story_id='" + storyId + "' and user_id=" + userId, null);
        try {
            db = dbHelper.getWritableDatabase();
            int count = cursor.getCount();

            Boolean boolean_is_room = (count > 0 ? true : false);

            ContentValues values = new ContentValues();
            values.put("story_id", storyId);
            values.put("user_id", userId);

            if (!boolean_is_room) {
                db.insert("u_download", null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            cursor.close();
        }
        return true;
    }

    /**
     * Upserts one row into r_download keyed by story id. Unlike the other writers, it refreshes
     * the time column on every call, which recordList uses for ordering.
     */
    public synchronized boolean updateOrInsertRecord(Story downVideo) {
        /***
         * 思路 查询是否存在 如果存在则更新，如果不存在，则插入
         */
        String id = "" + downVideo.getId();

        if (TextUtils.isEmpty(id))
            return false;

        Cursor cursor = db.rawQuery("select * from r_download where id='" + id + "'", null);
        try {
            db = dbHelper.getWritableDatabase();
            int count = cursor.getCount();

            Boolean boolean_is_room = (count > 0 ? true : false);

            ContentValues values = new ContentValues();
            values.put("status", downVideo.getDownStatus());
            values.put("url", downVideo.getAppUrl());
            values.put("img", downVideo.getCover());
            // time is in the shared set, so calling this again on an existing row moves it to the
            // top of recordList's newest-first order.
            values.put("time", downVideo.getTime());
            values.put("width", downVideo.getCoverWidth());
            values.put("height", downVideo.getCoverHeight());
            values.put("ver", downVideo.getVer());
            values.put("parent_id", downVideo.getParentId());

            if (boolean_is_room) {
                db.update("r_download", values, "id='"
                        + downVideo.getId() + "'", null);
            } else {
                values.put("id", downVideo.getId());
                values.put("vname", downVideo.getName());
                values.put("progress", downVideo.getProgress());
                values.put("download_path", downVideo.getLocalPath());
                values.put("copy_right", downVideo.getCopyright());
                values.put("author", downVideo.getAuthor());
                values.put("illustrator", downVideo.getIllustrator());
                values.put("translator", downVideo.getTranslator());
                values.put("dubber", downVideo.getDubber());
                values.put("create_time", downVideo.getCreateTime());
                // The r_download insert writes no producer column, which matches
                // readRecoderCursorToList reading no producer.
                values.put("content", downVideo.getContent());
                values.put("type", downVideo.getType());
                ArrayList<Label> labels = downVideo.getLabels();
                if (labels != null && labels.size() > 0) {
                    StringBuffer labelsStr = new StringBuffer();
                    for (int i = 0; i < labels.size(); i++) {
                        Label label = labels.get(i);
                        if (label != null) {
                            labelsStr.append(label.getContent());
                            if (i != labels.size() - 1) {
                                labelsStr.append("、");
                            }
                        }
                    }
                    values.put("tips", labelsStr.toString());
                } else {
                    values.put("tips", "");
                }
                db.insert("r_download", null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            cursor.close();
        }
        return true;
    }

    /**
     * 获取未下载完成的数量
     */
    public int countDownloading() {
        // Counts every s_download row whose status is not 2. Rows with no user link and rows with
        // empty paths are counted too, unlike the filtered lists.
        Cursor cursor = db.rawQuery("select count(*" + ") from s_download where status!=2", null);
        try {
            db = dbHelper.getReadableDatabase();
            // count(*) always yields exactly one row. Any exception, including a failed
            // moveToFirst read, makes the method return 0.
            cursor.moveToFirst();
            return cursor.getInt(0);
        } catch (Exception e) {
            return 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the first u_c_table row for the story and user pair, or null when there is none or
     * the read throws.
     */
    public ModelCollectTemp getModelCollect(String story_id, String user_id) {
        db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from u_c_table where story_id=? and user_id=" + user_id,
                new String[]{String.valueOf(story_id)});
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Column positions follow u_c_table's layout as read in readCollectCursorToList: 3
                // holds the names string, 4 is_over, 5 is_update_success.
                String keyNameStr = cursor.getString(3);
                int isOVer = cursor.getInt(4);
                int isUpdateSuccess = cursor.getInt(5);
                ModelCollectTemp modelCollectTemp = new ModelCollectTemp();
                // Story and user ids on the result come from the arguments, not from the row.
                modelCollectTemp.setStoryId(story_id);
                modelCollectTemp.setUserId(user_id);
                modelCollectTemp.setKeyNameStr(keyNameStr);
                modelCollectTemp.setIsOVer(isOVer);
                modelCollectTemp.setIsUpdateSuccess(isUpdateSuccess);
                return modelCollectTemp;
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * 根据id获取播放记录
     */
    public Story getPlayById(String id) {

        // Reads one p_download row into a Story. Unlike the other single-row readers this method
        // has no try block, so a failing query or parse reaches the caller.
        db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from p_download where id=?", new String[]{String.valueOf(id)});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Positional layout of p_download used here: 0 id, 1 name, 2 url, 3 cover, 4 progress,
            // 5 status, 6 path, 7–14 credits, time, tips and content, 15 type, 16–17 width and
            // height, 18 ver, 19 parent id.
            String name = cursor.getString(1);
            String url = cursor.getString(2);
            String img = cursor.getString(3);
            int progerss = cursor.getInt(4);
            int status = cursor.getInt(5);
            String download_path = cursor.getString(6);
            String copy_right = cursor.getString(7);
            String author = cursor.getString(8);
            String illustrator = cursor.getString(9);
            String translator = cursor.getString(10);
            String dubber = cursor.getString(11);
            String create_time = cursor.getString(12);
            String tips = cursor.getString(13);
            String content = cursor.getString(14);
            int type = cursor.getInt(15);
            int w = cursor.getInt(16);
            int h = cursor.getInt(17);
            int ver = cursor.getInt(18);
            String parent_id = cursor.getString(19);
            int parentId = 0;
            // parent_id is read as text. Empty or null becomes 0, and a non-numeric value makes
            // Integer.parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(parent_id)) {
                parentId = Integer.parseInt(parent_id);
            }

            String producer = "";
            // producer stays empty unless the cursor reports at least 20 columns. Only then is
            // index 20 read.
            if (cursor.getColumnCount() >= 20) {
                producer = cursor.getString(20);
            }

            Story downVideo = new Story();
            downVideo.setDownStatus(status);
            // The returned id comes from parsing the argument, so a non-numeric id throws here
            // even after a row was found.
            downVideo.setId(Integer.parseInt(id));
            downVideo.setName(name);
            downVideo.setAppUrl(url);
            downVideo.setCover(img);
            downVideo.setProgress(progerss);
            downVideo.setLocalPath(download_path);
            downVideo.setCopyright(copy_right);
            downVideo.setAuthor(author);
            downVideo.setIllustrator(illustrator);
            downVideo.setTranslator(translator);
            downVideo.setDubber(dubber);
            downVideo.setCreateTime(create_time);
            downVideo.setProducer(producer);
            downVideo.setTips(tips);
            downVideo.setContent(content);
            downVideo.setType(type);
            downVideo.setCoverWidth(w);
            downVideo.setCoverHeight(h);
            downVideo.setVer(ver);
            downVideo.setParentId(parentId);
            // With no finally block, the cursor is closed by hand on each branch before returning.
            cursor.close();

            return downVideo;
        } else {
            cursor.close();
            return null;
        }
    }

    /***
     * 根据id获取当前用户下载的故事信息
     */
    public Story getStoryById(String id) {
        // A synchronized block on this, so lookups share one lock with the synchronized writers
        // and never run while an upsert on this instance is in progress.
        synchronized (this) {
            Cursor cursor = db.rawQuery("select * from s_download where id=?", new String[]{String.valueOf(id)});
            try {
                String userId = null;
                if (AppContext.currentUser == null) {
                    userId = "0";
                } else {
                    userId = "" + AppContext.currentUser.id;
                }

                // The refreshed handle is the one used for the u_download link query below. The
                // main s_download query above ran on the previous handle.
                db = dbHelper.getReadableDatabase();
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    String name = cursor.getString(1);
                    String url = cursor.getString(2);
                    String img = cursor.getString(3);
                    int progerss = cursor.getInt(4);
                    int status = cursor.getInt(5);
                    String download_path = cursor.getString(6);
                    String copy_right = cursor.getString(7);
                    String author = cursor.getString(8);
                    String illustrator = cursor.getString(9);
                    String translator = cursor.getString(10);
                    String dubber = cursor.getString(11);
                    String create_time = cursor.getString(12);
                    String tips = cursor.getString(13);
                    String content = cursor.getString(14);
                    int type = cursor.getInt(15);
                    int w = cursor.getInt(16);
                    int h = cursor.getInt(17);
                    int ver = cursor.getInt(18);
                    String parent_id = cursor.getString(19);
                    int parentId = 0;
                    if (!TextUtils.isEmpty(parent_id)) {
                        parentId = Integer.parseInt(parent_id);
                    }

                    String producer = "";
                    if (cursor.getColumnCount() >= 20) {
                        producer = cursor.getString(20);
                    }

                    // isParts defaults to 0 and is read from index 21 only behind the column-count
                    // check.
                    int isParts = 0;
                    if (cursor.getColumnCount() >= 21) {
                        isParts = cursor.getInt(21);
                    }
                    // A row with no download path is treated as absent. Note that this check does
                    // not test whether the file exists, unlike getById.
                    if (TextUtils.isEmpty(download_path)) {
                        return null;
                    } else {
                        // The story is returned only if u_download links it to the current user id
                        // or to user 0. hasRows closes this link cursor.
                        Cursor cursor_user_down = db.rawQuery("select * from u_download where story_id=? and ( user_id="
                                + userId + " or user_id=0 )", new String[]{String.valueOf(id)});
                        if (hasRows(cursor_user_down)) {

                        } else {
                            return null;
                        }
                    }

                    Story downVideo = new Story();
                    downVideo.setDownStatus(status);
                    downVideo.setId(Integer.parseInt(id));
                    downVideo.setName(name);
                    downVideo.setAppUrl(url);
                    downVideo.setCover(img);
                    downVideo.setProgress(progerss);
                    downVideo.setLocalPath(download_path);
                    downVideo.setCopyright(copy_right);
                    downVideo.setAuthor(author);
                    downVideo.setIllustrator(illustrator);
                    downVideo.setTranslator(translator);
                    downVideo.setDubber(dubber);
                    downVideo.setCreateTime(create_time);
                    downVideo.setProducer(producer);
                    downVideo.setTips(tips);
                    downVideo.setContent(content);
                    downVideo.setType(type);
                    downVideo.setCoverWidth(w);
                    // Every Story returned by this method is marked with setIsFree(1), whatever
                    // the stored row holds.
                    downVideo.setIsFree(1);
                    downVideo.setCoverHeight(h);
                    downVideo.setVer(ver);
                    downVideo.setParentId(parentId);
                    downVideo.setIsParts(isParts);

                    return downVideo;
                } else {
                    return null;
                }
            } catch (Exception e) {
                return null;
            } finally {
                // The main cursor is closed here on every return path, including the early null
                // returns inside the try.
                cursor.close();
            }
        }
    }

    /***
     * 根据ID获取到下载完成的故事信息
     */
    public Story getById(String id) {
        // Reads a story only if its s_download row has status 2. There is no user-link check, so
        // any user's completed row can be returned.
        Cursor cursor = db.rawQuery("select * from s_download where id=?" + " and status=2",
                new String[]{String.valueOf(id)});
        try {

            db = dbHelper.getReadableDatabase();
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                String name = cursor.getString(1);
                String url = cursor.getString(2);
                String img = cursor.getString(3);
                int progerss = cursor.getInt(4);
                int status = cursor.getInt(5);
                String download_path = cursor.getString(6);
                String copy_right = cursor.getString(7);
                String author = cursor.getString(8);
                String illustrator = cursor.getString(9);
                String translator = cursor.getString(10);
                String dubber = cursor.getString(11);
                String create_time = cursor.getString(12);
                String tips = cursor.getString(13);
                String content = cursor.getString(14);
                int type = cursor.getInt(15);
                int w = cursor.getInt(16);
                int h = cursor.getInt(17);
                int ver = cursor.getInt(18);
                String parent_id = cursor.getString(19);
                int parentId = 0;
                if (!TextUtils.isEmpty(parent_id)) {
                    parentId = Integer.parseInt(parent_id);
                }

                String producer = "";
                if (cursor.getColumnCount() >= 20) {
                    producer = cursor.getString(20);
                }

                int isParts = 0;
                if (cursor.getColumnCount() >= 21) {
                    isParts = cursor.getInt(21);
                }
                if (TextUtils.isEmpty(download_path)) {
                    return null;
                } else {
                    // The path must be non-empty and FileUtils.isExitFile must accept it.
                    // Otherwise the result is null, while the row stays in the table.
                    if (FileUtils.isExitFile(download_path)) {
                    } else {
                        return null;
                    }
                }

                // Unlike getStoryById, this builder does not call setIsFree.
                Story downVideo = new Story();
                downVideo.setDownStatus(status);
                downVideo.setId(Integer.parseInt(id));
                downVideo.setName(name);
                downVideo.setAppUrl(url);
                downVideo.setCover(img);
                downVideo.setProgress(progerss);
                downVideo.setLocalPath(download_path);
                downVideo.setCopyright(copy_right);
                downVideo.setAuthor(author);
                downVideo.setIllustrator(illustrator);
                downVideo.setTranslator(translator);
                downVideo.setDubber(dubber);
                downVideo.setCreateTime(create_time);
                downVideo.setProducer(producer);
                downVideo.setTips(tips);
                downVideo.setContent(content);
                downVideo.setType(type);
                downVideo.setCoverWidth(w);
                downVideo.setCoverHeight(h);
                downVideo.setVer(ver);
                downVideo.setParentId(parentId);
                downVideo.setIsParts(isParts);

                return downVideo;
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        } finally {
            cursor.close();
        }
    }

    /***
     * 删除所有记录
     */
    public void deleteAll() {
        try {
            db = dbHelper.getWritableDatabase();
            // Empties r_download only. The download, play and link tables are not touched.
            String sql = "delete from r_download";
            db.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录列表，按时间倒序
     */
    public ArrayList<Story> recordList() {
        try {
            db = dbHelper.getReadableDatabase();
            // Newest first by the time column that updateOrInsertRecord refreshes on every call.
            String sort = " order by time desc";
            Cursor cursor = db.rawQuery("select * from r_download" + sort, null);
            ArrayList<Story> list_video = new ArrayList<Story>();
            // The reader closes the cursor and swallows row errors, so this may return the rows
            // read before a failure rather than null.
            readRecoderCursorToList(cursor, list_video);
            return list_video;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取收藏临时表数据
     */
    public ArrayList<ModelCollectTemp> collectTempsList() {
        try {
            // Returns null rather than an empty list when no user is signed in.
            if (AppContext.currentUser == null) {
                return null;
            }
            db = dbHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from u_c_table"
                    + " where user_id='" + AppContext.currentUser.id + "' and is_update_success!=1", null);
            ArrayList<ModelCollectTemp> list_video = new ArrayList<ModelCollectTemp>();
            readCollectCursorToList(cursor, list_video);
            return list_video;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 播放记录
     */
    public ArrayList<Story> listPlayRecoders() {
        try {
            db = dbHelper.getReadableDatabase();
            // Reads all p_download rows. readMusicCursorToList then keeps only those linked in
            // p_u_download to the current user or user 0.
            Cursor cursor = db.rawQuery("select * from p_download", null);
            ArrayList<Story> list_video = new ArrayList<Story>();
            readMusicCursorToList(cursor, list_video);
            return list_video;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取已下载的语音
     */
    public ArrayList<Story> listVoiceDownload() {
        try {
            db = dbHelper.getReadableDatabase();
            // Completed rows of type 2 only. Passing true turns on the file check, so rows whose
            // file is missing are deleted from s_download during the read.
            Cursor cursor = db.rawQuery("select * from s_download where status=2 and type=2", null);
            ArrayList<Story> list_video = new ArrayList<Story>();
            readCursorToList(cursor, list_video, true);
            return list_video;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 列表获取所有的下载故事
     */
    public ArrayList<Story> listDownloadStory() {
        try {
            db = dbHelper.getReadableDatabase();
            // All s_download rows with no status filter. Passing false skips the file check, but
            // rows with an empty path or no user link are still dropped.
            Cursor cursor = db.rawQuery("select * from s_download", null);
            ArrayList<Story> list_video = new ArrayList<Story>();
            readCursorToList(cursor, list_video, false);
            return list_video;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 列表获取所有未下载完成的故事
     */
    public ArrayList<Story> listDownloading() {
        try {
            db = dbHelper.getReadableDatabase();
            // Every row whose status is not 2, filtered by path and user link but not by file
            // existence.
            Cursor cursor = db.rawQuery("select * from s_download where status!=2", null);
            ArrayList<Story> list_video = new ArrayList<Story>();
            readCursorToList(cursor, list_video, false);
            return list_video;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 列表获取所有的已下载的故事
     */
    public ArrayList<Story> listDownloaded() {
        try {
            db = dbHelper.getReadableDatabase();
            // Completed rows only, with the file check on. Calling this therefore also deletes
            // completed s_download rows whose files no longer exist.
            Cursor cursor = db.rawQuery("select * from s_download where status=2", null);
            ArrayList<Story> list_video = new ArrayList<Story>();
            readCursorToList(cursor, list_video, true);
            return list_video;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 循环遍历游标，添加到集合中
     */
    private void readCollectCursorToList(Cursor cursor, ArrayList<ModelCollectTemp> list_video) {
        try {
            // Any exception ends the loop silently. The list keeps the rows added before it, and
            // the cursor is still closed in finally.
            while (cursor.moveToNext()) {
                // u_c_table positions used here: 1 story id, 2 user id, 3 names string, 4 is_over,
                // 5 is_update_success. Column 0 is not read.
                String story_id = cursor.getString(1);
                String user_id = cursor.getString(2);
                String keyNameStr = cursor.getString(3);
                int isOVer = cursor.getInt(4);
                int isUpdateSuccess = cursor.getInt(5);
                ModelCollectTemp modelCollectTemp = new ModelCollectTemp();
                modelCollectTemp.setStoryId(story_id);
                modelCollectTemp.setUserId(user_id);
                modelCollectTemp.setKeyNameStr(keyNameStr);

                modelCollectTemp.setIsOVer(isOVer);
                modelCollectTemp.setIsUpdateSuccess(isUpdateSuccess);

                list_video.add(modelCollectTemp);
            }
        } catch (Exception e) {

        } finally {
            cursor.close();
        }
    }

    /**
     * Maps r_download rows. Its layout puts time at index 16, which moves width, height, ver and
     * parent id one position later than in s_download and p_download.
     */
    private void readRecoderCursorToList(Cursor cursor,
                                         ArrayList<Story> list_video) {
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String name = cursor.getString(1);
                String url = cursor.getString(2);
                String img = cursor.getString(3);
                int progress = cursor.getInt(4);
                int status = cursor.getInt(5);
                String download_path = cursor.getString(6);
                String copyright = cursor.getString(7);
                String author = cursor.getString(8);
                String illustrator = cursor.getString(9);
                String translator = cursor.getString(10);
                String dubber = cursor.getString(11);
                String create_time = cursor.getString(12);
                String tips = cursor.getString(13);
                String content = cursor.getString(14);
                int type = cursor.getInt(15);
                // time is read as a long, matching the value written by updateOrInsertRecord.
                long time = cursor.getLong(16);
                int w = cursor.getInt(17);
                int h = cursor.getInt(18);
                int ver = cursor.getInt(19);
                String parent_id = cursor.getString(20);
                int parentId = 0;
                if (!TextUtils.isEmpty(parent_id)) {
                    // A non-numeric parent_id throws here, which ends the whole loop through the
                    // empty catch.
                    parentId = Integer.parseInt(parent_id);
                }

                Story downVideo = new Story();
                downVideo.setId(Integer.parseInt(id));
                downVideo.setName(name);
                downVideo.setAppUrl(url);
                downVideo.setDownStatus(status);
                downVideo.setCover(img);
                downVideo.setProgress(progress);
                downVideo.setLocalPath(download_path);
                downVideo.setCopyright(copyright);
                downVideo.setAuthor(author);
                downVideo.setIllustrator(illustrator);
                downVideo.setTranslator(translator);
                downVideo.setDubber(dubber);
                downVideo.setCreateTime(create_time);
                downVideo.setTips(tips);
                downVideo.setContent(content);
                downVideo.setType(type);
                downVideo.setCoverWidth(w);
                downVideo.setCoverHeight(h);
                downVideo.setTime(time);
                downVideo.setVer(ver);
                downVideo.setParentId(parentId);
                list_video.add(downVideo);
            }

        } catch (Exception e) {

        } finally {
            cursor.close();
        }
    }

    /**
     * Maps p_download rows and skips any story with no p_u_download link for the current user id
     * or user 0. This costs one extra query per row.
     */
    private void readMusicCursorToList(Cursor cursor,
                                       ArrayList<Story> list_video) {
        try {
            String userId = null;
            if (AppContext.currentUser == null) {
                userId = "0";
            } else {
                userId = "" + AppContext.currentUser.id;
            }
            // userId is computed once before the loop, so every row is checked against the same
            // user even if currentUser changes during the read.
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String name = cursor.getString(1);
                String url = cursor.getString(2);
                String img = cursor.getString(3);
                int progress = cursor.getInt(4);
                int status = cursor.getInt(5);
                String download_path = cursor.getString(6);

                // The link check comes before reading the remaining columns, so unlinked rows are
                // skipped without parsing them.
                Cursor cursor_user_down = db.rawQuery("select * from p_u_download where story_id='" + id
                        + "' and ( user_id=" + userId + " or user_id=0 )", null);
                if (hasRows(cursor_user_down)) {

                } else {
                    continue;
                }
                String copyright = cursor.getString(7);
                String author = cursor.getString(8);
                String illustrator = cursor.getString(9);
                String translator = cursor.getString(10);
                String dubber = cursor.getString(11);
                String create_time = cursor.getString(12);
                String tips = cursor.getString(13);
                String content = cursor.getString(14);
                int type = cursor.getInt(15);
                int w = cursor.getInt(16);
                int h = cursor.getInt(17);
                int ver = cursor.getInt(18);
                String parent_id = cursor.getString(19);
                int parentId = 0;
                if (!TextUtils.isEmpty(parent_id)) {
                    parentId = Integer.parseInt(parent_id);
                }

                String producer = "";
                if (cursor.getColumnCount() >= 20) {
                    producer = cursor.getString(20);
                }

                // duration is read from index 21 only behind the column-count check and otherwise
                // stays 0.
                int duration = 0;
                if (cursor.getColumnCount() >= 21) {
                    duration = cursor.getInt(21);
                }

                Story downVideo = new Story();
                downVideo.setId(Integer.parseInt(id));
                downVideo.setName(name);
                downVideo.setAppUrl(url);
                downVideo.setDownStatus(status);
                downVideo.setCover(img);
                downVideo.setProgress(progress);
                downVideo.setLocalPath(download_path);
                downVideo.setCopyright(copyright);
                downVideo.setAuthor(author);
                downVideo.setIllustrator(illustrator);
                downVideo.setTranslator(translator);
                downVideo.setDubber(dubber);
                downVideo.setProducer(producer);
                downVideo.setCreateTime(create_time);
                downVideo.setTips(tips);
                downVideo.setContent(content);
                downVideo.setType(type);
                downVideo.setCoverWidth(w);
                downVideo.setCoverHeight(h);
                downVideo.setVer(ver);
                downVideo.setParentId(parentId);
                downVideo.setDuration(duration);
                list_video.add(downVideo);
            }
        } catch (Exception e) {

        } finally {
            cursor.close();
        }
    }

    /**
     * Shared mapper for s_download lists. Each row must have a non-empty path, must have an
     * existing file when is_over is true, and must have a u_download link for the current user or
     * user 0.
     */
    private void readCursorToList(Cursor cursor,
                                  ArrayList<Story> list_video, boolean is_over) {
        try {
            String userId = null;
            if (AppContext.currentUser == null) {
                userId = "0";
            } else {
                userId = "" + AppContext.currentUser.id;
            }
            cursor.getCount();
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String name = cursor.getString(1);
                String url = cursor.getString(2);
                String img = cursor.getString(3);
                int progress = cursor.getInt(4);
                int status = cursor.getInt(5);
                String download_path = cursor.getString(6);
                // Rows without a download path are skipped but not deleted.
                if (TextUtils.isEmpty(download_path)) {
                    continue;
                } else {
                    // Only with is_over true is a missing file removed from the database:
                    // delete(id) drops the s_download row, then the loop moves on. u_download
                    // links for that id are left in place.
                    if (is_over) {
                        if (FileUtils.isExitFile(download_path)) {

                        } else {
                            // delete() replaces the shared db field with a writable handle in the
                            // middle of this loop, and the link queries that follow use that
                            // handle.
                            delete(id);
                            continue;
                        }
                    }
                }

                // The story id is quoted as text, while the user id is appended as a bare value.
                // Links stored under user 0 match for every user.
                Cursor cursor_user_down = db.rawQuery("select * from u_download where story_id='" + id
                        + "' and ( user_id=" + userId + " or user_id=0 )", null);
                if (hasRows(cursor_user_down)) {

                } else {
                    continue;
                }

                String copyright = cursor.getString(7);
                String author = cursor.getString(8);
                String illustrator = cursor.getString(9);
                String translator = cursor.getString(10);
                String dubber = cursor.getString(11);
                String create_time = cursor.getString(12);
                String tips = cursor.getString(13);
                String content = cursor.getString(14);
                int type = cursor.getInt(15);
                int w = cursor.getInt(16);
                int h = cursor.getInt(17);
                int ver = cursor.getInt(18);
                String parent_id = cursor.getString(19);
                int parentId = 0;
                if (!TextUtils.isEmpty(parent_id)) {
                    parentId = Integer.parseInt(parent_id);
                }

                String producer = "";
                if (cursor.getColumnCount() >= 20) {
                    producer = cursor.getString(20);
                }

                // isParts stays 0 unless index 21 can be read.
                int isParts = 0;
                if (cursor.getColumnCount() >= 21) {
                    isParts = cursor.getInt(21);
                }

                Story downVideo = new Story();
                downVideo.setId(Integer.parseInt(id));
                downVideo.setName(name);
                downVideo.setAppUrl(url);
                downVideo.setDownStatus(status);
                downVideo.setCover(img);
                downVideo.setProgress(progress);
                downVideo.setLocalPath(download_path);
                downVideo.setCopyright(copyright);
                downVideo.setAuthor(author);
                downVideo.setIllustrator(illustrator);
                downVideo.setTranslator(translator);
                downVideo.setDubber(dubber);
                downVideo.setProducer(producer);
                downVideo.setCreateTime(create_time);
                downVideo.setTips(tips);
                downVideo.setContent(content);
                downVideo.setType(type);
                downVideo.setCoverWidth(w);
                downVideo.setCoverHeight(h);
                downVideo.setVer(ver);
                // As in getStoryById, every listed story is marked with setIsFree(1).
                downVideo.setIsFree(1);
                downVideo.setParentId(parentId);
                downVideo.setIsParts(isParts);
                list_video.add(downVideo);
            }
        } catch (Exception e) {

        } finally {
            cursor.close();
        }
    }

    /**
     * 根据故事id判断是否存在播放用户记录
     */
    public boolean isHavePUserRecord(String id) {
        // True if any user, not just the current one, has a p_u_download link for this story.
        // Exceptions give false.
        try {
            db = dbHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from p_u_download where story_id=?",
                    new String[]{String.valueOf(id)});
            if (hasRows(cursor)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 根据故事id判断是否存在下载用户记录
     */
    public boolean isHaveUserRecord(String id) {
        // True if any user has a u_download link for this story. hasRows closes the cursor before
        // the result is returned.
        try {
            db = dbHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from u_download where story_id=?",
                    new String[]{String.valueOf(id)});
            if (hasRows(cursor)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /***
     * 根据故事id删除下载用户记录
     */
    public void deleteUser(String id) {
        // Removes u_download links for this story that belong to the current user id, or to "0"
        // when no user is signed in.
        try {
            String userId = null;
            if (AppContext.currentUser == null) {
                userId = "0";
            } else {
                userId = "" + AppContext.currentUser.id;
            }
            db = dbHelper.getWritableDatabase();
            // The "or user_id=0" branch means a signed-in user's delete also removes the shared
            // user-0 links for this story.
            String sql = "delete from u_download where story_id=? and ( user_id=" + userId + " or user_id=0 )";
            db.execSQL(sql, new Object[]{String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 根据故事id删除播放用户记录
     */
    public void deletePUser(String id) {
        try {
            String userId = null;
            if (AppContext.currentUser == null) {
                userId = "0";
            } else {
                userId = "" + AppContext.currentUser.id;
            }
            db = dbHelper.getWritableDatabase();
            String sql = "delete from p_u_download where story_id=? and ( user_id=" + userId + " or user_id=0 )";
            db.execSQL(sql, new Object[]{String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 根据id删除播放记录
     */
    public void deleteMusic(String id) {
        // Removes the p_download row only. Its p_u_download links stay until deletePUser is
        // called.
        try {
            db = dbHelper.getWritableDatabase();
            String sql = "delete from p_download where id=?";
            db.execSQL(sql, new Object[]{String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 根据id删除下载记录
     */
    public void delete(String id) {
        // Removes the s_download row for this id. readCursorToList also calls it for completed
        // rows whose files are missing. u_download links are left in place.
        try {
            db = dbHelper.getWritableDatabase();
            String sql = "delete from s_download where id=?";
            db.execSQL(sql, new Object[]{String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports whether the cursor has at least one row and always closes it, so callers must not
     * use the cursor afterwards. A null cursor counts as empty.
     */
    private static boolean hasRows(Cursor cursor) {
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /***
     * 关闭数据库
     */
    public void close() {
        // Closes only the handle held in the field at the time of the call.
        if (db != null) {
            db.close();
        }
    }
}
