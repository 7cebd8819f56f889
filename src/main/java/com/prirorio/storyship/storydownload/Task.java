/*
 * Base for queued download jobs: a Runnable with a public cancel flag and six in-memory status
 * codes, which differ from the numbers written to the download database, plus abstract status, id,
 * cancel and delete hooks.
 */
package com.prirorio.storyship.storydownload;

public abstract class Task implements Runnable {
	public boolean isCancel = false;
	public static final int STATUS_RUNNING = 1;

	public static final int STATUS_WAITING = 2;

	public static final int STATUS_PAUSE = 3;

	public static final int STATUS_FINISHED = 4;

	public static final int STATUS_FAIL = 5;
	public static final int STATUS_DELETED = 6;

	public abstract void cancelTask();

	public abstract void deleteTask();

	public abstract void setStatus(int status);

	public abstract int getStatus();

	public abstract String getTaskId();

	public abstract void setUpStatus(int status);

}
