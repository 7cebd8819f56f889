/*
 * Downloads one story archive over HTTP into a story_temp file under the story's local path,
 * resuming from that file's length with a Range request, then unzips it or, for type 2, finishes
 * directly. The queue runs it on its own thread: run checks network, card and free space,
 * downloadFile streams the bytes and reports throttled progress, and each outcome goes out as a
 * broadcast plus status and progress rows in AppContext.db_download. Pausing sets isCancel, and
 * the runner field lets a thread from an earlier start see that it has been superseded and stop.
 * Errors mark the task failed and let the queue start the next one.
 */
package com.prirorio.storyship.storydownload;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.utils.FileUtils;
import com.prirorio.storyship.utils.NetWorkUtils;
import com.prirorio.storyship.utils.SDCardUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class StoryDownloadTask extends Task {
	private Story baseCache;
	private StoryDownloadQueue queue;
	private Context context;
	private String dir;
	private int status;

	private float floatPercent;
	private int percent;
	private long cacheSize;

	/**
	 * Static, so it mutes progress and message broadcasts for every task at once; the status codes
	 * in sendMessage are still written when it is false.
	 */
	public static boolean isShowProccess = true;

	/**
	 * 进度更新的最小间隔（毫秒）
	 */
	private static final long UPDATE_INTERVAL = 1000 / 20;
	/**
	 * Time of the last progress report. It starts at 0, so on a new task the second read already
	 * exceeds the 50 ms interval and reports.
	 */
	private long time_recorder_start;
	/**
	 * The thread of the latest start. A pause and a quick resume start a new thread while the old
	 * one may still wait in a read; the old one then stops instead of writing too.
	 */
	private volatile Thread runner;

	@Override
	public String getTaskId() {
		return "" + baseCache.getId();
	}

	@Override
	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public int getStatus() {
		return status;
	}

	public StoryDownloadTask(Context context, Story baseCache, StoryDownloadQueue queue) {
		this.context = context;
		this.baseCache = baseCache;
		this.queue = queue;
		isCancel = false;
	}

	@Override
	public void cancelTask() {
		isCancel = true;
		status = STATUS_PAUSE;
		// Database code 4 marks the task paused; the running thread sees isCancel after its next
		// read and stops writing.
		AppContext.db_download.updateStatus("" + baseCache.getId(), 4);
	}

	@Override
	public void deleteTask() {
		isCancel = true;
		// Unlike cancelTask, this writes nothing to the database.
		status = STATUS_DELETED;
	}

	@Override
	public void run() {
		// Set before the cancel check so that an older thread still inside downloadFile sees a
		// different runner and stops.
		runner = Thread.currentThread();
		if (isCancel)
			return;

		if (!checkBeforeStart())
			return;

		status = STATUS_RUNNING;

		File dir_cache = new File(baseCache.getLocalPath());
		if (!dir_cache.exists()) {
			dir_cache.mkdirs();
		}

		// The resume point is the temp file's current length; if the file is missing, the download
		// starts at byte 0.
		File saveFile = new File(baseCache.getLocalPath(), "story_temp");

		long skipByteCount = 0L;
		if (saveFile.exists()) {
			skipByteCount = saveFile.length();
		}
		try {
			Log.e("========", "下载开始");
			downloadFile(baseCache.getAppUrl(), saveFile, skipByteCount);

		} catch (Exception ex) {
			ex.printStackTrace();
			// An error message stores code 5, marks the task failed and asks the queue to start
			// the next waiting task.
			sendMessage("com.fenghui.download.errorstoryship", null);
			Log.e("========", "下载出错了" + ex);
			return;
		}

		// A pause, or a newer thread, during the download ends the run here without unzipping the
		// partial file.
		if (isStopped())
			return;

		// The types listed first are archives. unZipResource takes the task out of the queue
		// before extraction, so another download can start while this thread unzips. Any unlisted
		// type ends with no further step.
		switch (baseCache.getType()) {
		case 1:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 11:
			unZipResource();
			unZip(saveFile);
			break;
		case 2:
			onTaskCompleted();
			break;
		default:
			break;
		}
	}

	private void unZip(File saveFile) {
		boolean isUnZipSuccess = false;

		// Makes up to three extraction attempts. After three failures the archive is deleted
		// anyway and an error is sent, so the next run downloads from scratch.
		for (int i = 0; i < 3; i++) {
			isUnZipSuccess = FileUtils.UnZip(saveFile.getAbsolutePath(), baseCache.getLocalPath());
			if (!isUnZipSuccess) {
				continue;
			}
			if (saveFile.exists()) {
				saveFile.delete();
			}
			onTaskCompleted();

			break;
		}
		if (!isUnZipSuccess) {
			if (saveFile.exists()) {
				saveFile.delete();
			}
			sendMessage("com.fenghui.download.errorstoryship", "文件解压失败");
			return;
		}
	}

	public void downloadFile(String str_url, File saveFile, long skipByteCount) throws Exception {
		if (isCancel) {
			return;
		}

		byte[] buffer = new byte[10240];
		URL httpUrl = new URL(str_url);

		HttpURLConnection conn = (HttpURLConnection) httpUrl.openConnection();
		// Identity encoding keeps Content-Length equal to the raw byte count used for progress and
		// resume.
		conn.setRequestProperty("Accept-Encoding", "identity");
		conn.setRequestProperty("User-Agent", "android");
		if (skipByteCount > 0) {
			conn.setRequestProperty("RANGE", "bytes=" + skipByteCount + "-");
		}

		BufferedInputStream bis = null;
		// getInputStream is retried up to three times, ignoring any IOException. After that the
		// connection is reopened without the Range header, and any failure there propagates to
		// run.
		for (int i = 0; bis == null && i < 3; i++) {
			try {
				bis = new BufferedInputStream(conn.getInputStream());
			} catch (IOException e) {
			}
		}
		if (bis == null) {
			// 断点续传请求失败，重新从头下载
			conn.disconnect();
			conn = (HttpURLConnection) httpUrl.openConnection();
			bis = new BufferedInputStream(conn.getInputStream());
			skipByteCount = 0;
		}

		FileOutputStream fos = null;
		BufferedOutputStream bos = null;
		try {
		// For a 206 reply this is the remaining byte count, not the full file size.
		long contentLength = conn.getContentLength();
		int ship_progress = baseCache.getProgress();
		// Treated as already done when the bytes on disk equal the reported length and stored
		// progress is above 60: 100% is reported and the finally block closes the stream and
		// connection.
		if (skipByteCount == contentLength && ship_progress > 60) {
			percent = 100;
			floatPercent = 100;
			updateProgress();
			return;
		}
		if (bis == null || contentLength < 0) {
			throw new Exception("网络请求失败，请重试");
		}
		if (skipByteCount > 0 && conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
			// The server sent the whole file, so the temp file is overwritten from byte 0.
			skipByteCount = 0;
		}
		// Turns the remaining length into the total: 4000 bytes on disk plus a 206 reply of 6000
		// gives 10000, so progress starts at 40%.
		contentLength += skipByteCount;

		sendMessage("com.fenghui.download.startstoryship", null);
		if (isStopped()) {
			return;
		}
		// Appends only when resuming; otherwise the temp file is truncated.
		fos = new FileOutputStream(saveFile, skipByteCount > 0);
		bos = new BufferedOutputStream(fos);
		int len = 0;
		long time_recorder_current = 0;
		while ((len = bis.read(buffer)) != -1) {
			// Checked after each read, so a pause or a newer thread stops before this buffer is
			// written.
			if (isStopped()) {
				break;
			}
			status = STATUS_RUNNING;
			bos.write(buffer, 0, len);
			bos.flush();
			skipByteCount += len;

			// Reports when more than 50 ms (1000 / 20) have passed and once at the last byte. For
			// example, 2500 of 10000 bytes gives floatPercent 25.0 and percent 25.
			if (time_recorder_current > UPDATE_INTERVAL || skipByteCount == contentLength) {
				cacheSize = contentLength;
				floatPercent = (skipByteCount * 100f / contentLength);
				percent = (int) floatPercent;
				updateProgress();
				time_recorder_start = System.currentTimeMillis();
			}
			time_recorder_current = System.currentTimeMillis() - time_recorder_start;
		}
		bos.flush();
		} finally {
			try {
				// Closing the BufferedOutputStream closes fos too; the inner finally releases the
				// input and connection even if that close throws.
				if (bos != null) {
					bos.close();
				} else if (fos != null) {
					fos.close();
				}
			} finally {
				bis.close();
				conn.disconnect();
			}
		}
	}

	private boolean isStopped() {
		// A resumed task runs on a new thread, so the old thread fails this check even though
		// startTask reset isCancel to false.
		return isCancel || runner != Thread.currentThread();
	}

	/**
	 * Stores the integer percent and broadcasts both precisions with the total size; nothing is
	 * reported once the task is cancelled.
	 */
	private void updateProgress() {
		if (isCancel) {
			return;
		}
		if (isShowProccess) {
			// 通知主菜单列表更新UI
			AppContext.db_download.updateProgress("" + baseCache.getId(), percent);
			Intent intent = new Intent("com.fenghui.download.updatestoryship");

			intent.putExtra("type", "story");
			intent.putExtra("story_id", "" + baseCache.getId());
			intent.putExtra("percent", percent);
			intent.putExtra("floatPercent", floatPercent);
			intent.putExtra("cacheSize", cacheSize);
			context.sendBroadcast(intent);
		}
	}

	private boolean checkBeforeStart() {
		// Each failed check sends an error, which marks the task failed and frees the queue slot
		// for the next waiting task.
		if (!NetWorkUtils.dataConnected(context)) {
			sendMessage("com.fenghui.download.errorstoryship", "网络连接失败，请检查您的网络。");
			return false;
		}
		if (!SDCardUtil.hasSDCard()) {
			sendMessage("com.fenghui.download.errorstoryship", "存储卡不可用");
			return false;
		}
		// Requires at least 50 MiB (52,428,800 bytes) free on the selected storage.
		if (FileUtils.getFileAvailable(AppContext.download_selected_sdcard) < 50 * 1024 * 1024) {
			sendMessage("com.fenghui.download.errorstoryship", "当前存储卡空间不足");
			return false;
		}
		dir = FileUtils.makeDir(baseCache.getLocalPath());
		if (dir == null) {
			sendMessage("com.fenghui.download.errorstoryship", "创建下载目录失败,请检查或设置存储位置");
			return false;
		}
		disableConnectionReuseIfNecessary();
		return true;
	}

	private void disableConnectionReuseIfNecessary() {
		// HTTP connection reuse which was buggy pre-froyo
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
			System.setProperty("http.keepAlive", "false");
		}
	}

	private void onTaskCompleted() {
		// Archive types were already taken out of the list by unZipResource, so for them only the
		// queue's startNext has an effect here. Database code 2 and 100% follow.
		status = STATUS_FINISHED;
		if (queue != null) {
			queue.onTaskFinished(this);
		}
		AppContext.db_download.updateStatus("" + baseCache.getId(), 2);
		AppContext.db_download.updateProgress("" + baseCache.getId(), 100);
		sendMessage("com.fenghui.download.completedstoryship", baseCache.getLocalPath());
	}

	private void unZipResource() {
		if (queue != null) {
			queue.onTaskFinished(this);
		}
		sendMessage("com.fenghui.download.unzipstoryship", "开始解压");
	}

	private void sendMessage(String action, final String message) {
		// Only error, pause and start change the status and database code (5, 4 and 1); error and
		// pause also start the next queued task. These updates run even when the task is
		// cancelled, and only the broadcast is suppressed.
		if (action.equals("com.fenghui.download.errorstoryship")) {
			AppContext.db_download.updateStatus("" + baseCache.getId(), 5);
			status = STATUS_FAIL;
			queue.startNext();
		} else if (action.equals("com.fenghui.download.pausestoryship")) {
			AppContext.db_download.updateStatus("" + baseCache.getId(), 4);
			status = STATUS_PAUSE;
			queue.startNext();
		} else if (action.equals("com.fenghui.download.startstoryship")) {
			AppContext.db_download.updateStatus("" + baseCache.getId(), 1);
			status = STATUS_RUNNING;
		}
		if (isCancel) {
			return;
		}
		if (isShowProccess) {
			// 通知主菜单列表更新UI
			Intent intent = new Intent(action);
			intent.putExtra("type", "story");
			intent.putExtra("story_id", "" + baseCache.getId());
			intent.putExtra("story_name", baseCache.getName());
			intent.putExtra("message", message);
			context.sendBroadcast(intent);
		}
	}

	@Override
	public void setUpStatus(int status) {
	}
}
