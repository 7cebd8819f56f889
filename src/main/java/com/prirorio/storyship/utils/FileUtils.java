/*
 * Static helpers for the app's file work on external storage: copying, unzipping, sizing and
 * deleting files and folders, caching text on disk, making time-stamped file names, and reading
 * video metadata and frames. Folder paths usually pass through getDefaultLocalDir and makeDir,
 * which create the folder before its path is returned. This lets cacheResult and getDataFromDisk
 * meet in the same offlineData folder, keyed by a file name. Video helpers open a
 * MediaMetadataRetriever per call, measure the length with getFileDuration when the VideoItem has
 * none, and save frames to names from createFileInCover. The only shared state is the file system.
 */
package com.prirorio.storyship.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.lzy.imagepicker.bean.VideoItem;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;

import rx.exceptions.OnErrorNotImplementedException;

/**
 * Holds only static methods and no static fields, so each call works straight on the file system
 * and keeps nothing between calls.
 */
public class FileUtils {
	/**
	 * 获取文件夹大小
	 *
	 * @param path
	 * @return
	 */
	public static long getFileSize(String path) {
		// Delegates to getDirSize, which sums only what a folder listing contains, so a path to a
		// single regular file yields 0; a null path also yields 0.
		if (path != null) {
			File file = new File(path);
			return getDirSize(file);
		} else {
			return 0;
		}
	}

	/**
	 * 复制单个文件
	 *
	 * @param oldPath String 原文件路径 如：c:/fqf.txt
	 * @param newPath String 复制后路径 如：f:/fqf.txt
	 * @return boolean
	 */
	public static boolean copyFile(String oldPath, String newPath) {
		// Missing parent folders of the target are made first. A source that does not exist copies
		// nothing and still returns true; false only comes from an exception, such as an
		// unwritable target or a newPath with no parent folder.
		try {
			int bytesum = 0;
			int byteread = 0;
			File newFIle = new File(newPath);
			if (!newFIle.getParentFile().exists()) {
				newFIle.getParentFile().mkdirs();
			}

			File oldFile = new File(oldPath);
			if (oldFile.exists()) { // 文件存在时
				InputStream inStream = new FileInputStream(oldPath); // 读入原文件
				FileOutputStream fs = null;
				try {
					fs = new FileOutputStream(newPath);
					byte[] buffer = new byte[1444];
					while ((byteread = inStream.read(buffer)) != -1) {
						bytesum += byteread; // 字节数 文件大小
						System.out.println(bytesum);
						fs.write(buffer, 0, byteread);
					}
				} finally {
					// Input is closed first and the output in a nested finally, so the output is
					// still closed when closing the input throws.
					try {
						inStream.close();
					} finally {
						if (fs != null) {
							fs.close();
						}
					}
				}
			}
			return true;
		} catch (Exception e) {
			System.out.println("复制单个文件操作出错");
			e.printStackTrace();
			return false;
		}
	}

	public static boolean isExternalStorageAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static String getSDPath() {
		File sdDir = null;
		// Gives an empty string, not null, when external storage is not mounted.
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			sdDir = Environment.getExternalStorageDirectory();
		}
		if (sdDir != null) {
			return sdDir.toString();
		} else {
			return "";
		}
	}

	public static long getFileAvailable(String path) {
		if (TextUtils.isEmpty(path)) {
			return 0;
		}
		// makeDir runs first because StatFs needs an existing path; if the folder cannot be
		// created the exists check below returns 0.
		makeDir(path);
		if (path != null && new File(path).exists()) {
			StatFs stat = new StatFs(path);
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			// Free bytes are free blocks times block size in long arithmetic, for example 1000
			// free blocks of 4096 bytes give 4,096,000.
			long availableSize = blockSize * availableBlocks;// 最终结果使用这个变量得到
			return availableSize;
		} else {
			return 0;
		}
	}

	/**
	 * 创建目录
	 *
	 * @param path_dir
	 * @return
	 */
	public static String makeDir(String path_dir) {
		// Returns null for empty input or when mkdirs fails; an existing path is returned as is,
		// without checking that it is a folder.
		if (TextUtils.isEmpty(path_dir)) {
			return null;
		}
		File dirs = new File(path_dir);
		if (!dirs.exists()) {
			if (!dirs.mkdirs()) {
				Log.e("test", "创建目录失败:" + path_dir);
				return null;
			} else {
				Log.i("test", "创建成功:" + path_dir);
			}
		}

		return path_dir;
	}

	public static boolean UnZip(String path, String savepath) {
		// Same extraction without collecting the top folder name.
		return UnZip(path, savepath, null);
	}

	public static boolean UnZip(String path, String savepath, UnZipOutParams unZipOutParams) {
		// Each entry's target is savepath plus '/' plus the entry name, so nested names use '/' as
		// separator.
		new File(savepath).mkdirs();
		BufferedOutputStream bufferedOutputStream = null;
		FileOutputStream out = null;
		InputStream inputStream = null;
		ZipFile zipFile = null;
		boolean assetMkdirFlag = false;
		try {
			zipFile = new ZipFile(path);
			Enumeration e = zipFile.getEntries();
			while (e.hasMoreElements()) {
				byte[] buf1 = new byte[2048];
				ZipEntry entry = (ZipEntry) e.nextElement();
				String fileName = entry.getName();
				boolean hasChildDir = false;
				if (fileName.lastIndexOf("/") != -1) {
					hasChildDir = true;
				}
				String newPath = savepath + "/" + fileName;
				// Rejects an entry whose canonical path leaves savepath, such as one named with
				// '../'. The IOException is caught below and the call returns false, possibly
				// after earlier entries were already written.
				if (!isInsideDir(new File(savepath), new File(newPath))) {
					throw new IOException("Entry is outside of the target dir: " + fileName);
				}

				// 如果是目录
				if (entry.isDirectory()) {
					// Only the first directory entry met sets assetName, with every slash removed,
					// so an entry 'pack/' gives 'pack'.
					if (!assetMkdirFlag) {//是否创建文件夹的标志
						if (unZipOutParams != null) {
							String assetName = entry.getName().replaceAll("/", "");
							unZipOutParams.assetName = assetName;
						}
						assetMkdirFlag = true;
					}
					//文件路径
					File file = new File(newPath);
					file.mkdirs();

				} else {

					//文件路径
					File file = new File(newPath);
					// 文件存在则不再创建
					if (!file.exists() && hasChildDir) {
						//获取文件所在目录
						String dir = newPath.substring(0, newPath.lastIndexOf("/"));

						//创建文件所在目录
						new File(dir).mkdirs();
					}
					//创建文件
					file.createNewFile();
					//写入文件

					inputStream = zipFile.getInputStream(entry);
					// Each entry's streams are closed at the end of its iteration; the finally
					// block closes the last ones again if a failure left them open.
					out = new FileOutputStream(file);
					bufferedOutputStream = new BufferedOutputStream(out, 2048);
					int len = -1;
					while ((len = inputStream.read(buf1)) > -1) {
						bufferedOutputStream.write(buf1, 0, len);
					}
					bufferedOutputStream.flush();
					bufferedOutputStream.close();
					out.close();
					inputStream.close();

				}

			}
			zipFile.close();
		} catch (IOException ex) {
			ex.printStackTrace();
			return false;
		} catch (RuntimeException ex) {
			ex.printStackTrace();
			return false;
		} finally {
			// A failure while closing makes the result false, even after a complete extraction.
			try {

				if (bufferedOutputStream != null)
					bufferedOutputStream.close();

				if (out != null)
					out.close();

				if (inputStream != null)
					inputStream.close();

				if (zipFile != null)
					zipFile.close();
			} catch (Exception ipx) {
				ipx.printStackTrace();
				return false;
			}
		}
		return true;
	}

	/**
	 * Compares canonical paths, which resolve '..' and symbolic links. The separator is appended
	 * to the prefix so that '/a/bc' does not count as inside '/a/b'; the folder itself counts as
	 * inside.
	 */
	private static boolean isInsideDir(File dir, File file) throws IOException {
		String dirPath = dir.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
		return filePath.equals(dirPath) || filePath.startsWith(prefix);
	}

	/**
	 * Appends childPath to the external storage root, so childPath should begin with a separator,
	 * then creates the folder through makeDir; null means it could not be made.
	 */
	public static String getDefaultLocalDir(String childPath) {
		String path = getSDPath();
		if (path == null) {
			return null;
		}

		path += childPath;
		return makeDir(path);
	}

	/**
	 * 递归求取目录大小
	 *
	 * @param f
	 * @return
	 */
	public static long getDirSize(File f) {
		long size = 0;
		if (f != null && f.exists()) {
			// listFiles returns null for a plain file or an unreadable folder, which adds nothing;
			// subfolders recurse, so files at any depth are summed.
			File flist[] = f.listFiles();
			if (flist != null) {
				for (int i = 0; i < flist.length; i++) {
					if (flist[i].isDirectory()) {
						size = size + getDirSize(flist[i]);
					} else {
						size = size + flist[i].length();
					}
				}
			}
		}

		return size;
	}

	public static void deleteDir(File dir) {
		try {
			if (dir == null || !dir.exists()) {
				return;
			}

			// Children are removed first because File.delete removes only empty folders. Every
			// failure is ignored, so some entries may remain afterwards.
			File[] file = dir.listFiles();
			if (file != null) {
				for (File f : file) {
					if (f.isDirectory()) {
						deleteDir(f);
					} else {
						f.delete();
					}
				}
			}

			dir.delete();
		} catch (Exception e) {
		}
	}

	public static boolean isExitFile(String path) {
		File file = new File(path);
		return file.exists() ? true : false;
	}

	/**
	 * Removes the folder itself along with everything in it.
	 */
	public static void deleteDownloadFiles(String path_dir) {
		if (path_dir == null) {
			return;
		}

		File dir = new File(path_dir);
		deleteDir(dir);
	}

	/**
	 * Reads text stored by cacheResult in the same offlineData folder, using dataId as the file
	 * name; null when the folder, the file or the read is unavailable.
	 */
	public static String getDataFromDisk(String dataId) {
		String path = getDefaultLocalDir("/storyShip/offlineData/");
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		path += dataId;
		File local_file = new File(path);

		if (!local_file.exists()) {
			return null;
		}

		String local_result = FileUtils.getLocalString(local_file);
		if (local_result != null) {
			return local_result;
		}
		return null;
	}

	/**
	 * Counterpart of cacheDataResult, reading from the cacheData subfolder instead.
	 */
	public static String getCacheDataFromDisk(String dataId) {
		String path = getDefaultLocalDir("/storyShip/offlineData//cacheData/");
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		path += dataId;
		File local_file = new File(path);

		if (!local_file.exists()) {
			return null;
		}

		String local_result = FileUtils.getLocalString(local_file);
		if (local_result != null) {
			return local_result;
		}
		return null;
	}

	/**
	 * Reads the whole file one char at a time with the platform default charset, the same one
	 * saveStringToLocal writes with; null on a read failure.
	 */
	public static String getLocalString(File local_file) {
		try {
			StringBuffer result = new StringBuffer();
			FileInputStream in = new FileInputStream(local_file);
			InputStreamReader inReader = new InputStreamReader(in);
			BufferedReader bufReader = new BufferedReader(inReader);
			int ch;
			while ((ch = bufReader.read()) > -1) {
				result.append((char) ch);
			}

			bufReader.close();

			return result.toString();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Overwrites any earlier value stored for the same id; a write failure only prints a stack
	 * trace.
	 */
	public static void cacheResult(String strdataId, String result) {
		String path = getDefaultLocalDir("/storyShip/offlineData/");
		File file = null;
		if (path != null) {
			file = new File(path + strdataId);
		}
		if (file != null) {
			//cache result
			saveStringToLocal(result, file);
		}
	}

	public static void cacheDataResult(String strdataId, String result) {
		String path = getDefaultLocalDir("/storyShip/offlineData//cacheData/");
		File file = null;
		if (path != null) {
			file = new File(path + strdataId);
		}
		if (file != null) {
			//cache result
			saveStringToLocal(result, file);
		}
	}

	/**
	 * Truncates and replaces the file. Its folder must already exist, which the cache callers
	 * ensure through getDefaultLocalDir.
	 */
	public static boolean saveStringToLocal(String result, File file_local) {
		try {

			FileOutputStream out = new FileOutputStream(file_local);
			OutputStreamWriter outWriter = new OutputStreamWriter(out);
			outWriter.write(result);
			outWriter.close();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * True means a regular file existed at SDPATH/fileName when checked; the result of File.delete
	 * itself is not reported.
	 */
	public static boolean delete(String SDPATH, final String fileName) {
		boolean delResult = true;
		try {
			File file = new File(SDPATH + "/" + fileName);
			if (file.exists() && !file.isDirectory()) {
				file.delete();
			} else {
				delResult = false;
			}
		} catch (Exception e) {
		}
		return delResult;
	}


	public static String createFile(String filePath, String postFix) {

		// The name is built from the current clock fields, the folder and an empty file at that
		// name are created if missing, and the full path is returned.
		Calendar cal = Calendar.getInstance();
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int minute = cal.get(Calendar.MINUTE);
		int year = cal.get(Calendar.YEAR);
		int month = (cal.get(Calendar.MONTH) + 1);
		int day = cal.get(Calendar.DATE);
		int second = cal.get(Calendar.SECOND);
		int millisSecond = cal.get(Calendar.MILLISECOND);
		// The year is cut to two digits. Only second and millisecond are zero-padded, so the name
		// length still varies. The 1 ms sleep below keeps two calls in one thread from producing
		// the same millisecond.
		year -= 2000;
		File destDir = new File(filePath);
		if (!destDir.exists()) {
			destDir.mkdirs();
		}
		String fileName = filePath + "/";
		fileName += String.valueOf(year);
		fileName += String.valueOf(month);
		fileName += String.valueOf(day);
		fileName += String.valueOf(hour);
		fileName += String.valueOf(minute);
		fileName += String.format(Locale.US, "%02d", second);
		fileName += String.format(Locale.US, "%03d", millisSecond);
		// The dot is added only when missing, so 'png' and '.png' both end the name in '.png'.
		if (!postFix.startsWith(".")) {
			fileName += ".";
		}
		fileName += postFix;
		// 等待1毫秒，使下次生成的文件名不同
		try {
			Thread.sleep(1);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

		// An existing file with the same name is kept untouched, and its path is still returned.
		File file = new File(fileName);
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return fileName;

	}

	/**
	 * The Box and Cover folders are the ones wiped whole by delectVideoTempFils and
	 * deletCoversTempFiles.
	 */
	public static String createFileInBox(String postFix) {
		return createFile(SDCardUtil.getSDCardPath() + "/storyShip/storyShipBox", postFix);
	}

	public static String createFileInCover() {
		return createFile(SDCardUtil.getSDCardPath() + "/storyShip/storyShipCover", ".png");
	}

	/**
	 * Collects only regular files directly inside sdcard, in listFiles order, then fits the list
	 * to selectSize; null for a non-positive size, a null folder or a missing one.
	 */
	public static List<String> getFiles(File sdcard, int selectSize) {

		if (selectSize <= 0) {
			return null;
		}

		if (sdcard == null) {
			return null;
		}
		if (sdcard.exists()) {
			List<String> filesFullPath = new ArrayList<>();
			File[] files = sdcard.listFiles();
			for (File file : files) {
				if (!file.isDirectory()) {
					filesFullPath.add(file.getAbsolutePath());
				}
			}
			return getSelectSizeList(filesFullPath, selectSize);
		}
		return null;
	}

	/**
	 * Changes and returns the given list: extra entries are removed from the front, and a short
	 * list is padded by repeating its last path. For example 5 paths with selectSize 3 lose the
	 * first two; 2 paths with selectSize 4 get the second path added twice. A null or empty list
	 * comes back unchanged.
	 */
	public static List<String> getSelectSizeList(List<String> filesPath, int selectSize) {

		try {
			if (filesPath != null && filesPath.size() != 0) {

				int size = filesPath.size();
				if (size == selectSize) {
					return filesPath;
				}
				int s = size - selectSize;
				if (s > 0) {
					for (int i = 0; i < s; i++) {
						filesPath.remove(0);
					}
				} else {

					s = Math.abs(s);
					String lastPath = filesPath.get(size - 1);
					for (int i = 0; i < s; i++) {
						filesPath.add(lastPath);
					}
				}
			}

		} catch (OnErrorNotImplementedException e) {
		} catch (IndexOutOfBoundsException e) {

		}
		return filesPath;

	}


	/**
	 * Returns the rotation metadata string, or an empty string for a missing path, a missing key
	 * or any failure; the retriever is released in finally either way.
	 */
	public static String getVideoOritatin(String mVideoPath) {

		if (TextUtils.isEmpty(mVideoPath)) {
			return "";
		}
		MediaMetadataRetriever retr = null;
		try {
			retr = new MediaMetadataRetriever();
			retr.setDataSource(mVideoPath);
			String rotationStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
			if (TextUtils.isEmpty(rotationStr)) {
				return "";
			} else {
				return rotationStr;
			}
		} catch (Exception e) {
			return "";
		} finally {
			releaseRetriever(retr);
		}
	}

	private static void releaseRetriever(MediaMetadataRetriever retr) {
		if (retr == null) {
			return;
		}
		try {
			retr.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * With no stored length, the measured duration is written back into the item, cast to int. The
	 * requested time is capped at the duration and turned into microseconds plus one, the unit
	 * getFrameAtTime takes. The nearest sync frame is saved as a new cover file; any error gives
	 * an empty string.
	 */
	public static String getVieoCover(VideoItem videoItem, long startDurationMs) {
		if (videoItem == null) {
			return "";
		}
		try {
			String mVideoPath = videoItem.getVideoPath();
			if (TextUtils.isEmpty(mVideoPath)) {
				return "";
			}
			long mVideoTotalDuration = videoItem.getVideoLengthMS();
			if (mVideoTotalDuration == 0) {
				mVideoTotalDuration = getFileDuration(mVideoPath);
				videoItem.setVideoLengthMS((int) mVideoTotalDuration);
			}
			MediaMetadataRetriever retr = new MediaMetadataRetriever();
			retr.setDataSource(mVideoPath);

			startDurationMs = startDurationMs > mVideoTotalDuration ?
					mVideoTotalDuration : startDurationMs;
			Bitmap bitmap = retr.getFrameAtTime(startDurationMs * 1000 + 1,
					MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
			String fName = FileUtils.createFileInCover();
			BitmapUtils.saveBitmapToLocal(bitmap, fName);
			retr.release();
			return fName;
		} catch (OutOfMemoryError e) {
			return "";
		} catch (Exception e) {
			return "";
		}
	}

	public static List<String> getVideoCovers(VideoItem videoItem, int selectCount) {
		List<String> covers = new ArrayList<>();
		if (videoItem == null) {
			return covers;
		}
		MediaMetadataRetriever retr = null;
		try {
			String mVideoPath = videoItem.getVideoPath();
			if (TextUtils.isEmpty(mVideoPath)) {
				return covers;
			}
			long mVideoTotalDuration = videoItem.getVideoLengthMS();
			if (mVideoTotalDuration == 0) {
				mVideoTotalDuration = getFileDuration(mVideoPath);
				videoItem.setVideoLengthMS((int) mVideoTotalDuration);
			}

			// Without an explicit count there is one frame per started 6-second span: 13,000 ms
			// gives 2, plus 1 for the remainder, so 3 frames.
			long selectSize;
			if (selectCount > 0) {
				selectSize = selectCount;
			} else {
				selectSize = mVideoTotalDuration / 6000l;
				if (mVideoTotalDuration % 6000l > 0) {
					selectSize += 1;
				}
			}

			if (selectSize == 0) {
				return covers;
			}
			retr = new MediaMetadataRetriever();
			retr.setDataSource(mVideoPath);
			// Frames are spaced evenly from 1 ms: with 13,000 ms and 3 frames seg is 4333, so
			// times 1, 4334 and 8667 ms. An error stops the loop silently, and the list keeps only
			// the covers saved before it.
			long seg = mVideoTotalDuration / selectSize;
			long startDurationMs = 1;
			for (int i = 0; i < selectSize; i++) {
				startDurationMs = startDurationMs > mVideoTotalDuration ?
						mVideoTotalDuration : startDurationMs;

				Bitmap bitmap = retr.getFrameAtTime(startDurationMs * 1000 + 1,
						MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
				String fName = FileUtils.createFileInCover();
				// Each frame goes through BitmapUtils.scaleBitmap with 2f before it is saved.
				Bitmap small_bitmap = BitmapUtils.scaleBitmap(2f, bitmap);
				BitmapUtils.saveBitmapToLocal(small_bitmap, fName);
				covers.add(fName);
				startDurationMs += seg;
			}

		} catch (OutOfMemoryError e) {
		} catch (Exception e) {
		} finally {
			releaseRetriever(retr);
		}

		return covers;
	}

	public static void resetVideoOritation(VideoItem videoItem) {
		if (videoItem == null) {
			return;
		}
		MediaMetadataRetriever retr = null;
		try {
			String mVideoPath = videoItem.getVideoPath();
			if (TextUtils.isEmpty(mVideoPath)) {
				return;
			}
			retr = new MediaMetadataRetriever();
			retr.setDataSource(mVideoPath);
			String rotationStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
			String widthStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
			String heightStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
			// Any rotation other than "0" or "180" is treated as rotated, including a missing value.
			// Metadata width and height are assigned crosswise when both are present; otherwise
			// stored dimensions are swapped.
			if ("0".equals(rotationStr) || "180".equals(rotationStr)) {
				// Unrotated items that already carry both dimensions are left as they are;
				// otherwise the metadata values fill them in.
				if (videoItem.getVideoWidth() > 0 && videoItem.getVideoHeight() > 0) {
					return;
				} else {
					if (!TextUtils.isEmpty(widthStr)) {
						videoItem.setVideoWidth(Integer.parseInt(widthStr));
					}
					if (!TextUtils.isEmpty(heightStr)) {
						videoItem.setVideoHeight(Integer.parseInt(heightStr));
					}
				}
			} else {
				// 有旋转时宽高互换
				if (videoItem.getVideoWidth() > 0 && videoItem.getVideoHeight() > 0
						&& (TextUtils.isEmpty(widthStr) || TextUtils.isEmpty(heightStr))) {
					int vWidth = videoItem.getVideoWidth();
					videoItem.setVideoWidth(videoItem.getVideoHeight());
					videoItem.setVideoHeight(vWidth);
				} else {
					if (!TextUtils.isEmpty(widthStr)) {
						videoItem.setVideoHeight(Integer.parseInt(widthStr));
					}
					if (!TextUtils.isEmpty(heightStr)) {
						videoItem.setVideoWidth(Integer.parseInt(heightStr));
					}
				}
			}
		} catch (Exception e) {
			// A non-numeric metadata value makes parseInt throw, which ends the method with
			// whatever fields were already set.
			return;
		} finally {
			releaseRetriever(retr);
		}
	}

	public static void copyFilesFromAssets(Context context, String oldPath, String newPath) {
		try {
			// AssetManager.list gives an empty array for a file path, which is how files and
			// folders are told apart here; each folder recurses with '/' joined names. Errors are
			// only printed.
			String fileNames[] = context.getAssets().list(oldPath);
			//判断是文件还是文件夹
			if (fileNames.length > 0) {
				// 如果是文件夹
				File file = new File(newPath);
				file.mkdirs();

				for (String fileName : fileNames) {
					copyFilesFromAssets(context, oldPath + "/" + fileName, newPath + "/" + fileName);
				}
			} else {// 如果是文件

				InputStream is = context.getAssets().open(oldPath);
				FileOutputStream fos = null;
				try {
					fos = new FileOutputStream(new File(newPath));
					byte[] buffer = new byte[1024];
					int byteCount = 0;
					while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取 buffer字节流
						fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
					}
					fos.flush();//刷新缓冲区
				} finally {
					try {
						is.close();
					} finally {
						if (fos != null) {
							fos.close();
						}
					}
				}

			}
		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	/**
	 * Loads the mp3 through the class's '/assets/' resource path, not AssetManager, overwrites the
	 * target on every call, and returns the File even when copying failed.
	 */
	public static File copyBlankAudioToSDCard(Context mContext) {
		String fileUrl = Environment.getExternalStorageDirectory().getAbsolutePath() + "/storyShip/storyShipBox"
				+ File.separator + "blank_audio.mp3";
		File file = new File(fileUrl);
		if (!file.getParentFile().exists()) {
			file.getParentFile().mkdirs();
		}
		try {
			FileOutputStream fos = new FileOutputStream(file);
			try {
				InputStream is = mContext.getClass().getResourceAsStream("/assets/blank_audio.mp3");
				byte[] buffer = new byte[1024];
				int byteCount = 0;
				while ((byteCount = is.read(buffer)) != -1) {
					fos.write(buffer, 0, byteCount);
				}
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return file;
	}

	/**
	 * Returns one empty placeholder per started 6-second span, the same count getVideoCovers
	 * computes: 13,000 ms gives 3, while zero or a negative value gives an empty list.
	 */
	public static List<String> getFilesTemps(int videoTotalDuration) {

		int selectSize = videoTotalDuration / 6000;
		if (videoTotalDuration % 6000 > 0) {
			selectSize += 1;
		}
		List<String> fileTemps = new ArrayList<>();
		for (int i = 0; i < selectSize; i++) {
			fileTemps.add("");
		}
		return fileTemps;
	}

	/**
	 * Returns milliseconds, or 0 when the name is empty, the file is missing or it cannot be read.
	 */
	public static long getFileDuration(String fName) {
		if (TextUtils.isEmpty(fName)) {
			return 0;
		}
		File file = new File(fName);
		if (!file.exists()) {
			return 0;
		}
		MediaPlayer mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(file.getPath());//文件资源加入
			// prepare runs synchronously, so getDuration is valid right after it; the player is
			// released in finally on every path.
			mediaPlayer.prepare();//虽然没有播放，但数据源已经设置了
			return mediaPlayer.getDuration();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			mediaPlayer.release();
		}
		return 0;
	}

	public static void delectVideoTempFils() {
		// getDefaultLocalDir creates the folder, and deleteDir then removes it along with its
		// contents.
		String path = getDefaultLocalDir("/storyShip/storyShipBox");
		if (path != null) {
			deleteDir(new File(path));
		}
	}

	public static void deletCoversTempFiles() {
		String path = getDefaultLocalDir("/storyShip/storyShipCover");
		if (path != null) {
			deleteDir(new File(path));
		}
	}

	/**
	 * Carries the top folder name found by UnZip back to the caller; it stays null when the
	 * archive has no directory entry.
	 */
	public static class UnZipOutParams {
		public String assetName;
	}

	public static Uri uriFromFile(Activity activity, File file) {
		Uri mUri;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			if(!file.exists()){
				file = new File(file.getAbsolutePath());
			}
			mUri = FileProvider.getUriForFile(activity,
					activity.getPackageName() + ".fileProvider", file);
		} else {
			mUri = Uri.fromFile(file);
		}
		return mUri;

	}

	public static void setIntentDataAndType(Context context, Intent intent, String type, Uri uri, boolean writeAble) {
		// On N and later the grant flags let the receiving app open the content URI, with write
		// access only when writeAble is set; older versions just set data and type.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			intent.setDataAndType(uri, type);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			if (writeAble) {
				intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			}
		} else {
			intent.setDataAndType(uri, type);
		}
	}
}
