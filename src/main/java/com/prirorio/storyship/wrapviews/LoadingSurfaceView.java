/*
 * Transparent SurfaceView that spins a loading bitmap in its centre on a background thread.
 * surfaceCreated starts the thread. surfaceDestroyed stops it by clearing the volatile flag and
 * joining, so the loop has ended before the surface goes away. Each pass locks the canvas, clears
 * it, draws the bitmap rotated by the current angle, then sleeps and adds 10 degrees.
 */
package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.prirorio.storyship.R;

public class LoadingSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

	private SurfaceHolder sfh;
	private Paint paint;
	private Thread thread;
	private volatile boolean flag;
	private Canvas canvas;
	private int x, y;

	private int w, h;
	private Rect rectSrc = new Rect();
	private Rect rectDst = new Rect();
	private int rotation = 0;
	public LoadingSurfaceView(Context context) {
		super(context);
		// Drawing on top with a translucent format lets cleared pixels show what lies beneath the
		// view.
		setZOrderOnTop(true);
		setBackgroundColor(this.getResources().getColor(R.color.transparent));
		getHolder().setFormat(PixelFormat.TRANSLUCENT);
		sfh = this.getHolder();
		sfh.addCallback(this);
		x = 20;
		y = 20;
		paint = new Paint();
		paint.setColor(Color.WHITE);
		setFocusable(true);
	}

	@Override
	public void surfaceCreated(SurfaceHolder arg0) {
		h = this.getHeight();
		w = this.getWidth();	
		// The flag is set before the thread starts, so run's loop is entered.
		flag = true;
		thread = new Thread(this);
		thread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing the flag ends run's loop after its current pass, and join waits for that pass.
		// An interrupt during the wait is set again on this thread.
		flag = false;
		try {
			thread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private void Mydraw() {
		try {
			// lockCanvas can return null when the surface is not ready; then nothing is drawn or
			// unlocked.
			canvas = sfh.lockCanvas();
			if (canvas != null) {
				// CLEAR mode wipes the previous frame to full transparency.
				canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				// The bitmap is decoded on every frame and then rotated. A rotated copy grows to
				// its rotated bounds, so the centring below uses the new size.
				Bitmap ysrcBitmap = BitmapFactory.decodeResource(getResources(),
						R.mipmap.pb_loading);
				Matrix matrix = new Matrix();
				matrix.postScale(1, 1);
				matrix.postRotate(rotation);
				ysrcBitmap = Bitmap.createBitmap(ysrcBitmap, 0, 0,ysrcBitmap.getWidth(), ysrcBitmap.getHeight(),matrix, true);
				rectSrc.set(0, 0, ysrcBitmap.getWidth(), ysrcBitmap.getHeight());
				// Centres the bitmap; for example, a 200-wide view and a 60-wide bitmap give left
				// 70 and right 130.
				rectDst.set((getMeasuredWidth() - ysrcBitmap.getWidth()) / 2,
						(getMeasuredHeight() - ysrcBitmap.getHeight()) / 2,
						(getMeasuredWidth() - ysrcBitmap.getWidth()) / 2
								+ ysrcBitmap.getWidth(),
						(getMeasuredHeight() - ysrcBitmap.getHeight()) / 2
								+ ysrcBitmap.getHeight());
				canvas.drawBitmap(ysrcBitmap, rectSrc, rectDst, null);
			}
		} catch (Exception e) {

		} finally {
			// Posting in finally releases the canvas even when drawing throws.
			if (canvas != null)
				sfh.unlockCanvasAndPost(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true means the view consumes every touch it receives.
		x = (int) event.getX();
		y = (int) event.getY();
		return true;
	}

	@Override
	public void run() {
		while (flag) {
			long start = System.currentTimeMillis();
			Mydraw();
			logic();
			long end = System.currentTimeMillis();
			try {
				if (end - start < 10) {
					// Frames that take under 10 ms are padded to 50 ms in total, so 4 ms of work
					// sleeps 46 ms; slower frames run back to back.
					Thread.sleep(50 - (end - start));
				}
				// Grows by 10 each frame with no wrap. An interrupted sleep skips the increment
				// for that frame.
				rotation+=10;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	private void logic() {
	}

}
