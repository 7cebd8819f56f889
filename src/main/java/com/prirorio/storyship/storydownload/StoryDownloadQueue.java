/*
 * Schedules download tasks over a list handed in by init, allowing at most AppContext.num_download
 * to run at once. startTask either starts the task on a new thread or marks it waiting. When a
 * task finishes, is paused or is deleted, startNext starts the first waiting task in list order.
 * init must run before any other method; only size tolerates a missing list.
 */
package com.prirorio.storyship.storydownload;

import android.app.Notification;
import android.util.Log;

import com.prirorio.storyship.application.AppContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoryDownloadQueue {
	private List<Task> tasks_download;
	public Map<Integer, Notification> map_notification = new HashMap<Integer, Notification>();

	/**
	 * The caller's list is kept as is, so changes made through either reference are seen by both.
	 */
	public void init(List<Task> tasks_download) {
		this.tasks_download = tasks_download;
	}

	public synchronized int countRunning() {
		int count = 0;
		for (Task task : tasks_download) {
			if (task.getStatus() == Task.STATUS_RUNNING) {
				count++;
			}
		}
		return count;
	}

	public synchronized Task getFirstWaiting() {
		for (Task task : tasks_download) {
			if (task.getStatus() == Task.STATUS_WAITING) {
				return task;
			}
		}
		return null;
	}

	public synchronized void startNext() {
		Task next = getFirstWaiting();
		if (next != null) {
			Log.i("test", "自动开启下一个：" + next.getTaskId());
			startTask(next);
		}
	}

	/**
	 * 任务完成
	 */
	public synchronized void onTaskFinished(Task task) {
		if (task == null)
			return;
		tasks_download.remove(task);
		startNext();
	}

	public boolean isTaskExisted(Task t) {
		return getTaskById(t.getTaskId()) != null;
	}

	public synchronized Task getTaskById(String id) {
		for (Task t : tasks_download) {
			if (t.getTaskId().equals(id))
				return t;
		}
		return null;
	}

	public synchronized void addTask(Task task) {
		if (task == null)
			return;
		// Duplicates are matched by task id, not by instance, and startTask still runs on the
		// instance passed in.
		if (!isTaskExisted(task)) {
			tasks_download.add(task);
		}
		startTask(task);
	}

	public void addTasks(List<Task> tasks) {
		for (Task task : tasks) {
			addTask(task);
		}
	}

	/**
	 * 开始一个任务，已在运行的任务直接返回；运行中的任务数已满时进入排队
	 */
	public synchronized void startTask(Task task) {
		if (task == null)
			return;

		task.isCancel = false;

		if (task.getStatus() == Task.STATUS_RUNNING)
			return;
		// Example: with num_download 2 and two tasks running, a third is queued. Status is set
		// before the thread starts, so the next countRunning already counts it.
		if (countRunning() < AppContext.num_download) {
			Log.w("test", "开启任务：" + task.getTaskId());

			Thread t_task = new Thread(task);
			task.setStatus(Task.STATUS_RUNNING);
			// Database codes differ from the Task constants: 1 here means running and 3 means
			// waiting.
			AppContext.db_download.updateStatus(task.getTaskId(), 1);
			t_task.start();
		} else {
			Log.w("test", "排队任务：" + task.getTaskId());

			task.setStatus(Task.STATUS_WAITING);
			// 数据库中的排队状态值为3
			AppContext.db_download.updateStatus(task.getTaskId(), 3);
		}
	}

	public synchronized void pauseTask(Task task) {
		if (task == null)
			return;
		task.cancelTask();
		task.setStatus(Task.STATUS_PAUSE);
		startNext();
	}

	public synchronized void deleteTask(Task task) {
		if (null == task)
			return;
		task.deleteTask();
		tasks_download.remove(task);
		startNext();
	}

	public synchronized void startAll() {
		for (Task task : tasks_download) {
			startTask(task);
		}
	}

	/**
	 * Unlike pauseTask, this does not start a waiting task afterwards.
	 */
	public synchronized void pauseAll() {
		for (Task task : tasks_download) {
			if (task.getStatus() != Task.STATUS_FINISHED) {
				task.cancelTask();
				task.setStatus(Task.STATUS_PAUSE);
			}
		}
	}

	/**
	 * Not synchronized; returns 0 before init.
	 */
	public int size() {
		return tasks_download == null ? 0 : tasks_download.size();
	}

	public synchronized void clear() {
		pauseAll();
		tasks_download.clear();
	}

}
