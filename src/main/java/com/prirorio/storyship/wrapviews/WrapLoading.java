/*
 * Draws a looping loading animation on a translucent surface placed above its window: a rendering
 * thread sweeps an angle back and forth between 20 and 160 degrees, moves a ship bitmap along an
 * arc around the screen centre from that angle, rotates three eye bitmaps by the same angle, and
 * reveals the loading text a few characters at a time under a moving white highlight. showLoading
 * and dimissLoading set a volatile flag, while the surface callbacks start and join the thread.
 * The thread loops only while that flag is set and the thread field still points to it. Bitmaps
 * are decoded once in the constructor and freed by resetSource.
 */
package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.PixValue;
import com.prirorio.storyship.utils.ViewUtils;

public class WrapLoading extends SurfaceView implements SurfaceHolder.Callback, Runnable {
	private SurfaceHolder sfh;
	private Canvas canvas;
	/**
	 * Null means no rendering loop should run; run exits as soon as this field no longer refers to
	 * the running thread.
	 */
	private volatile Thread thread;
	private Paint paint;
	private volatile boolean loadingFlag;//是否显示
	/**
	 * 显示加载，可重复调用
	 */
	public void showLoading() {
		// A second call while a live thread is running returns here, so repeated calls never start
		// a second loop.
		if (loadingFlag && thread != null && thread.isAlive()) {
			return;
		}
		loadingFlag = true;
		startLoading();
	}

	/**
	 * Clearing the flag ends the loop after its current frame; stopLoading then blocks the caller
	 * until the thread has finished.
	 */
	public void dimissLoading() {
		loadingFlag = false;
		stopLoading();
	}

	private Context mContent;

	public WrapLoading(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public WrapLoading(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	public WrapLoading(Context context) {
		super(context);
		init(context);
	}

	private int screenWidth;
	private int screenHeight;
	private int shipWidth;//飞碟图片信息
	private int shipHeight;
	private int mShipCurrentX;//飞碟当前位置
	private int mShipCurrentY;
	/**
	 * Angles are in degrees and are turned into radians by multiplying by PI and dividing by
	 * mDefaultRadious (180).
	 */
	private double mMinRadious = 20.0f;//最小旋转角度
	private double mMaxRadious = 160.0f;//最大旋转角度
	private double rightAngle = 90.0f;
	private double mDefaultRadious = 180f;
	/**
	 * The current sweep angle moves by 1.2 each frame and bounces between mMinRadious and
	 * mMaxRadious; the eyes rotate by it too.
	 */
	private double mCurrentRadious = mMinRadious;//初始角度
	/**
	 * Base orbit radius, set to 5/6 of the wulala width; mCurrentRadius grows to 7/6 of it at 90
	 * degrees.
	 */
	private int mRadius;
	private int mCurrentRadius ;
	private boolean isAdd = true ;
	private Matrix mMatrix;
	private Bitmap shipBitmap;
	private Bitmap wulalaBitmap;
	private int wulalaWidth;//wulala图片信息
	private int wulalaHeight;
	private int wulalaLeft;//wulala当前位置
	private int wulalaTop;
	private Bitmap eyesLeft;
	private Bitmap eyesMiddle;
	private Bitmap eyesRight;
	private int eyesLeftWidth;//左眼图片信息
	private int eyesLeftHeight;
	private int eyesLeftLeft;//左眼当前位置
	private int eyesLeftTop;
	private int eyesLeftRotateX;//左眼旋转中心位置X
	private int eyesLeftRotateY;//左眼旋转中心位置Y
	private int eyesMiddleWidth;//中眼图片信息
	private int eyesMiddleHeight;
	private int eyesMiddleLeft;//中眼当前位置
	private int eyesMiddleTop;
	private int eyesMiddleRotateX;//中眼旋转中心位置X
	private int eyesMiddleRotateY;//中眼旋转中心位置Y
	private int eyesRightWidth;//右眼图片信息
	private int eyesRightHeight;
	private int eyesRightLeft;//右眼当前位置
	private int eyesRightTop;
	private int eyesRightRotateX;//右眼旋转中心位置X
	private int eyesRightRotateY;//右眼旋转中心位置Y
	private float loadingTextLeft;//“load”的位置x
	private float loadingTextTop;//“load”的位置y
	private int darkColor;
	private float loadintTextWidth;//“load”宽度
	private LinearGradient linearGradient;//渐变
	/**
	 * The text draws its first loadingTextWaveIndex + lastIndex characters, and lastIndex cycles
	 * through 0..5, so 14 to 19 of the 19 characters show; 14 gives "l o a d i n g " and 19 the
	 * whole string.
	 */
	private int loadingTextWaveIndex = 14;
	private int lastIndex = 1;
	private int firstLineOffset = 0;//midline 到 baseline 的距离
	/**
	 * Cycles through 0..19; changeGradient puts the white stop at this value divided by 20.
	 */
	private int linearGradientIndex = 1;//渐变高亮位置
	private String loadingText  = "l o a d i n g . . .";
	private int extraPaddingTop = PixValue.dip.valueOf(1.0F);

	/**
	 * The paint must be configured and the screen size read before chargeDefaultData, because it
	 * measures text with the paint and places everything from the screen size, not the view size.
	 */
	private void init(Context context) {
		this.mContent = context;
		paint = new Paint();
		paint.setColor(getResources().getColor(R.color._9D7F6F));
		paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.size_class_14));
		paint.setStyle(Paint.Style.FILL);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setStrokeWidth(2);
		paint.setTextAlign(Paint.Align.LEFT);
		mMatrix = new Matrix();
		this.screenHeight = ViewUtils.getScreenHeight(mContent);
		this.screenWidth = ViewUtils.getScreenWidth(mContent);
		// Puts the surface above its window and gives it an alpha channel, so cleared pixels show
		// the content beneath.
		setZOrderOnTop(true);
		setBackgroundColor(getResources().getColor(R.color.transparent));
		getHolder().setFormat(PixelFormat.TRANSLUCENT);
		sfh = getHolder();
		sfh.addCallback(this);
		createBitmap();
		chargeDefaultData();
	}

	private void createBitmap() {
		eyesLeft =  BitmapFactory.decodeResource(getResources(), R.mipmap.eyes_left);
		eyesMiddle =  BitmapFactory.decodeResource(getResources(), R.mipmap.eyes_middle);
		eyesRight  =  BitmapFactory.decodeResource(getResources(), R.mipmap.eyes_right);
		shipBitmap  =  BitmapFactory.decodeResource(getResources(), R.mipmap.ship);
		wulalaBitmap  =  BitmapFactory.decodeResource(getResources(), R.mipmap.loading_wulala);
	}

	/**
	 * A bitmap that failed to decode leaves its sizes at 0, and its positions are then computed as
	 * if it had no size.
	 */
	private void chargeDefaultData() {
		if(shipBitmap!=null && !shipBitmap.isRecycled()){
			this.shipWidth = shipBitmap.getWidth();
			this.shipHeight =shipBitmap.getHeight();
		}
		if(wulalaBitmap!=null && !wulalaBitmap.isRecycled()){
			this.wulalaWidth = wulalaBitmap.getWidth();
			this.wulalaHeight = wulalaBitmap.getHeight();
		}
		if(eyesLeft!=null && !eyesLeft.isRecycled()){
			this.eyesLeftWidth = eyesLeft.getWidth();
			this.eyesLeftHeight = eyesLeft.getHeight();
		}
		if(eyesMiddle!=null && !eyesMiddle.isRecycled()){
			this.eyesMiddleWidth = eyesMiddle.getWidth();
			this.eyesMiddleHeight = eyesMiddle.getHeight();
		}
		if(eyesRight!=null && !eyesRight.isRecycled()){
			this.eyesRightWidth = eyesRight.getWidth();
			this.eyesRightHeight = eyesRight.getHeight();
		}

		// For example, a wulala width of 120 px gives a base orbit radius of 100 px.
		this.mRadius = wulalaWidth * 5/6;
		Rect bounds = new Rect();
		paint.getTextBounds("豆", 0, 1, bounds);
		// bounds.top is negative, so height minus bottom equals the glyph's height above the
		// baseline; adding it to loadingTextTop makes that value act as the top of the text rather
		// than its baseline.
		firstLineOffset = bounds.height()-bounds.bottom + extraPaddingTop;
		loadintTextWidth = paint.measureText(loadingText);//每一个字母之前加了个空格
		loadingTextLeft = screenWidth/2-loadintTextWidth/2;
		loadingTextTop = (screenHeight / 2+ ViewUtils.dip2px(mContent,10));
		darkColor = Color.parseColor("#9D7F6F");
		wulalaLeft = (screenWidth-wulalaWidth)/2;
		// The wulala and all three eyes sit with their bottom edges on the screen's vertical
		// middle.
		wulalaTop = screenHeight/2 - wulalaHeight;
		eyesMiddleLeft = (screenWidth-eyesMiddleWidth)/2;
		eyesMiddleTop = screenHeight/2 - eyesMiddleHeight;
		eyesLeftLeft = wulalaLeft;
		eyesLeftTop = screenHeight/2 - eyesLeftHeight;
		eyesRightLeft = (screenWidth-wulalaWidth)/2 + ViewUtils.dip2px(mContent,2);
		eyesRightTop = screenHeight/2 - eyesRightHeight;
		// Each eye pivots about its own centre; the middle eye is horizontally centred, so its
		// pivot x is the screen centre.
		eyesMiddleRotateX = screenWidth/2;
		eyesMiddleRotateY = eyesMiddleTop + eyesMiddleHeight/2;
		eyesLeftRotateX = eyesLeftLeft + eyesLeftWidth/2;
		eyesLeftRotateY = eyesLeftTop + eyesLeftHeight/2;
		eyesRightRotateX = eyesRightLeft + eyesRightWidth/2;
		eyesRightRotateY = eyesRightTop + eyesRightHeight/2;
	}

	private void drawView() {
		try {
			// The canvas field has to be set here because drawText draws on the field rather than
			// on a parameter.
			canvas = sfh.lockCanvas(null);
			synchronized (sfh) {
				if (canvas != null){
				     // The surface keeps the previous frame, so it is cleared to fully transparent
				     // first; the later draws paint over the earlier ones.
				     canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);//清楚上一次画面内容
				     drawWulala(canvas);
				     drawShip(canvas);
				     drawEyesLeft(canvas);
				     drawEyesMiddle(canvas);
				     drawEyesRight(canvas);
				     drawText();
				};
			}
		} catch (Exception e) {
		} finally {
			try {
				// Only a canvas that was actually locked is posted back.
				if (canvas != null) {
					sfh.unlockCanvasAndPost(canvas);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Both branches give (centre x, centre y minus radius) at 90 degrees, so the path is
	 * continuous. For example, with mRadius 120 at 55 degrees the radius is 120 + 120*35/70/6 =
	 * 130 and the ship centre sits at about (cx - 74.6, cy - 106.5). Half the ship size is
	 * subtracted so that the point becomes its top-left corner.
	 */
	private void changeDxDy() {
		if(mCurrentRadious<=rightAngle){
			mCurrentRadius = (int) (mRadius + mRadius*(mCurrentRadious -mMinRadious)/(rightAngle - mMinRadious)/6);
			mShipCurrentX = (int) (screenWidth/2 - Math.cos(mCurrentRadious*Math.PI/mDefaultRadious)*mCurrentRadius) - shipWidth/2;
			mShipCurrentY = (int) (screenHeight/2 - Math.sin(mCurrentRadious*Math.PI/mDefaultRadious)*mCurrentRadius) - shipHeight/2;
		}else{
			// Past 90 degrees the angle is measured from the top, and the radius shrinks back to
			// mRadius at 160 degrees.
			mCurrentRadius = (int) (mRadius + mRadius*(1 - (mCurrentRadious -rightAngle)/(mMaxRadious - rightAngle))/6);
			mShipCurrentX = (int) (screenWidth/2 + Math.sin((mCurrentRadious -rightAngle)*Math.PI/mDefaultRadious)*mCurrentRadius) - shipWidth/2;
			mShipCurrentY = (int) (screenHeight/2 - Math.cos((mCurrentRadious -rightAngle)*Math.PI/mDefaultRadious)*mCurrentRadius) - shipHeight/2;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		 // This has no effect unless showLoading has already set the flag.
		 startLoading();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The flag is left set, so the loop restarts when the surface is created again.
		stopLoading();
	}


	private void startLoading() {
		try {
			if(loadingFlag && (thread == null || !thread.isAlive())){
				thread = new Thread(this);
				thread.start();
			}
		} catch (Exception e) {
		}
	}

	private void stopLoading() {
		try {
			if (thread != null) {
				Thread oldThread = thread;
				// Clearing the field before joining makes run see that it is no longer the current
				// thread and exit, even while loadingFlag is still true.
				thread = null;
				oldThread.join();
			}
		} catch (Exception e) {
		}
	}


	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	private void drawShip(Canvas canvas) {
		// All draw methods share one matrix, so each one resets it before building its own
		// transform.
		mMatrix.reset();
		mMatrix.setTranslate(mShipCurrentX, mShipCurrentY);
		if(shipBitmap!=null && !shipBitmap.isRecycled()){
			 canvas.drawBitmap(shipBitmap, mMatrix, null);
		}
	}
	private void drawWulala(Canvas canvas) {
		mMatrix.reset();
		mMatrix.setTranslate(wulalaLeft, wulalaTop);
		if(wulalaBitmap!=null && !wulalaBitmap.isRecycled()){
			canvas.drawBitmap(wulalaBitmap, mMatrix, null);
		}
	}
	private void drawEyesMiddle(Canvas canvas) {
		mMatrix.reset();
		mMatrix.setTranslate(eyesMiddleLeft ,eyesMiddleTop);
		// Because the rotation comes after the translation, the pivot is given in screen
		// coordinates.
		mMatrix.postRotate((float) mCurrentRadious, eyesMiddleRotateX, eyesMiddleRotateY); // 对图片的移位矩阵进行旋转
		if(eyesMiddle!=null && !eyesMiddle.isRecycled()){
			canvas.drawBitmap(eyesMiddle, mMatrix, null);
		}
	}
	private void drawEyesLeft(Canvas canvas) {
		mMatrix.reset();
		mMatrix.setTranslate(eyesLeftLeft ,eyesLeftTop);
		mMatrix.postRotate((float) mCurrentRadious, eyesLeftRotateX, eyesLeftRotateY); // 对图片的移位矩阵进行旋转
		if(eyesLeft!=null && !eyesLeft.isRecycled()){
		   canvas.drawBitmap(eyesLeft, mMatrix, null);
		}
	}
	private void drawEyesRight(Canvas canvas) {
		mMatrix.reset();
		mMatrix.setTranslate(eyesRightLeft ,eyesRightTop);
		mMatrix.postRotate((float) mCurrentRadious, eyesRightRotateX, eyesRightRotateY); // 对图片的移位矩阵进行旋转
		if(eyesRight!=null && !eyesRight.isRecycled()){
			canvas.drawBitmap(eyesRight, mMatrix, null);
		}
	}

	/**
	 * Each frame positions the ship, draws, and then advances the angle, so a drawn frame uses the
	 * angle from before its own step.
	 */
	@Override
	public void run() {
		while (loadingFlag && thread == Thread.currentThread()) {
			try {
				changeDxDy();
				drawView();

				if(isAdd){
					mCurrentRadious += 1.2;
				}else{
					mCurrentRadious -= 1.2;
				}
				// Since the angle moves by 1.2, its remainder falls within 0..1.2 about once every
				// 12/1.2 = 10 frames, which advances the text by one character.
				if(mCurrentRadious % 12f <= 1.2 ){//每个10次左右变化一个字母
					lastIndex = ++lastIndex % 6;
				}
				// The same test with a modulus of 4 moves the highlight about every 3 to 4 frames.
				if(mCurrentRadious % 4f <= 1.2 ){
					linearGradientIndex = ++linearGradientIndex % 20;
					changeGradient();
				}
				// Clamping to the limit and then flipping the direction makes the sweep bounce
				// back from each end.
				if(mCurrentRadious >= mMaxRadious){
					mCurrentRadious  = mMaxRadious;
					isAdd = false;
				}else if(mCurrentRadious <= mMinRadious){
					mCurrentRadious = mMinRadious;
					isAdd = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 在退出界面的时候释放资源
	 */
	public void resetSource() {
		// The fields are nulled so the draw methods skip them, and no code decodes them again.
		// Removing the callback stops a later surface creation from restarting the loop.
		try {
			if(shipBitmap!=null && !shipBitmap.isRecycled()){
				shipBitmap.recycle();
				shipBitmap = null;
			}
			if(wulalaBitmap!=null && !wulalaBitmap.isRecycled()){
				wulalaBitmap.recycle();
				wulalaBitmap = null;
			}
			if(eyesLeft!=null && !eyesLeft.isRecycled()){
				eyesLeft.recycle();
				eyesLeft = null;
			}
			if(eyesMiddle!=null && !eyesMiddle.isRecycled()){
				eyesMiddle.recycle();
				eyesMiddle = null;
			}
			if(eyesRight!=null && !eyesRight.isRecycled()){
				eyesRight.recycle();
				eyesRight = null;
			}
			if (thread != null) {
				loadingFlag = false;
				stopLoading();
			}
			if(sfh!=null) {
				sfh.removeCallback(this);
			}
			System.gc();
		} catch (Exception e) {
		}
	}

	/**
	 * The gradient spans twice the text width, starting half a width to the left of the text. An
	 * index of 10 therefore puts the highlight at the middle of the span, which is the centre of
	 * the text.
	 */
	private void changeGradient() {
		int[] colors = new int[]{darkColor, Color.WHITE, darkColor};
		float[] position = new float[]{0,linearGradientIndex*1.0f/20,1};
		linearGradient = new LinearGradient(loadingTextLeft - loadintTextWidth/2, loadingTextTop, loadingTextLeft + loadintTextWidth + loadintTextWidth/2,
				loadingTextTop, colors, position, Shader.TileMode.CLAMP);
	}
	private void drawText() {
		// Until changeGradient first runs, the text is drawn in the paint's plain colour.
		if (linearGradient != null){
			paint.setShader(linearGradient);
		}
		canvas.drawText(loadingText,0,loadingTextWaveIndex + lastIndex,loadingTextLeft, loadingTextTop + firstLineOffset,paint);
	}
}
