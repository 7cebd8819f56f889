/*
 * Lets the user crop one image and returns the result to the caller. It reads the input and output
 * URIs, and an optional aspect ratio and maximum size, from the launching intent. It loads the
 * image into a gesture crop view with scaling on and rotation off. The crop container stays hidden
 * until the view reports the image has loaded, then fades in. Tapping the right bar button writes
 * the crop as a JPEG to the output URI and returns RESULT_OK; any failure returns code 96 with the
 * throwable attached.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.crop.util.BitmapLoadUtils
import com.prirorio.storyship.utils.crop.view.GestureCropImageView
import com.prirorio.storyship.utils.crop.view.OverlayView
import com.prirorio.storyship.utils.crop.view.TransformImageView
import kotlinx.android.synthetic.main.activity_crop.*
import java.io.OutputStream

class ShipCorpActivity :ShipBaseActivity<BasePresenter<*>>(){

    private var mGestureCropImageView: GestureCropImageView? = null
    private var mOverlayView: OverlayView? = null


    /**
     * Set from the intent in setImageData. cropAndSaveImage force-unwraps it, so a save without it
     * throws, and the catch there turns that into an error result.
     */
    private var mOutputUri: Uri? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_crop
    }

    override fun fitSystemWindow(p0: Activity?) {
    }

    /**
     * initData must run first, because bindListener attaches the transform listener to the view
     * that initData looks up. In the reverse order the null-safe call would silently skip it.
     */
    override fun onCreateDelay(p0: Bundle?) {
        initData()
        bindListener()
    }

    private fun initData(){

        tv_title?.setText(R.string.crop_photo)
        tv_bar_right?.setText(R.string.complete)
        // Both views come from the crop container. If the container is missing, both fields stay
        // null and every later null-safe call on them does nothing.
        mGestureCropImageView = weixin_act_ucrop?.getCropImageView()
        mOverlayView = weixin_act_ucrop?.getOverlayView()
        initCropView()
    }

    private fun initCropView(){
        mGestureCropImageView?.setScaleEnabled(true)
        mGestureCropImageView?.setRotateEnabled(false)
        // A semi-transparent black mask covers the area outside the rectangular crop frame.
        mOverlayView?.setDimmedColor(Color.parseColor("#AA000000"))
        mOverlayView?.setOvalDimmedLayer(false)
        mOverlayView?.setShowCropFrame(true)
        mOverlayView?.setShowCropGrid(false)
        intent.let {
            setImageData(intent)
        }
    }
    private fun setImageData(intent: Intent) {
        val inputUri = intent.getParcelableExtra<Uri>("com.kevin.crop.InputUri")
        val outputUri = intent.getParcelableExtra<Uri>("com.kevin.crop.OutputUri")
        mOutputUri = outputUri
        // Both URIs are required. Calling finish() does not leave this method, so the aspect ratio
        // and size extras below are still applied after an error result is set.
        if (inputUri != null && outputUri != null) {
            try {
                mGestureCropImageView?.setImageUri(inputUri)
            } catch (e: Exception) {
                setResultException(e)
                finish()
            }
        } else {
            setResultException(NullPointerException("Both input and output Uri must be specified"))
            finish()
        }

        // Applied only when the flag extra is true; otherwise the view keeps its own ratio. For
        // example, 16 and 9 give 16/9 ≈ 1.78, while a zero or negative value on either side passes
        // 0f instead.
        if (intent.getBooleanExtra("com.kevin.crop.AspectRatioSet", false)) {
            val ratioX = intent.getFloatExtra("com.kevin.crop.AspectRatioX", 0f)
            val ratioY = intent.getFloatExtra("com.kevin.crop.AspectRatioY", 0f)
            if (ratioX > 0 && ratioY > 0) {
                mGestureCropImageView?.setTargetAspectRatio(ratioX / ratioY)
            } else {
                mGestureCropImageView?.setTargetAspectRatio(0f)
            }
        }

        if (intent.getBooleanExtra("com.kevin.crop.MaxSizeSet", false)) {
            val maxSizeX = intent.getIntExtra("com.kevin.crop.MaxSizeX", 0)
            val maxSizeY = intent.getIntExtra("com.kevin.crop.MaxSizeY", 0)

            // Both limits must be positive. If either is zero, neither limit is set.
            if (maxSizeX > 0 && maxSizeY > 0) {
                mGestureCropImageView?.setMaxResultImageSizeX(maxSizeX)
                mGestureCropImageView?.setMaxResultImageSizeY(maxSizeY)
            }
        }
    }

    /**
     * Crops whatever the view currently shows and writes it at JPEG quality 85. It then returns
     * the URI and the view's aspect ratio and closes the activity. If cropImage returns null, an
     * error result is set but the activity stays open. The finally block closes the stream on
     * every path, including when it was never opened.
     */
    private fun cropAndSaveImage() {
        var outputStream: OutputStream? = null
        try {
            val bitmap: Bitmap? = mGestureCropImageView?.cropImage()
            if (bitmap != null) {
                outputStream = contentResolver.openOutputStream(mOutputUri!!)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85 , outputStream)
                // The bitmap cannot be used after this call, so recycling comes after compress.
                bitmap.recycle()
                setResultUri(mOutputUri, mGestureCropImageView?.getTargetAspectRatio())
                finish()
            } else {
                setResultException(NullPointerException("CropImageView.cropImage() returned null."))
            }
        } catch (e: Exception) {
            setResultException(e)
            finish()
        } finally {
            BitmapLoadUtils.close(outputStream)
        }
    }

    private fun bindListener(){

        mGestureCropImageView?.setTransformImageListener(mImageListener)
        RxUtils.rxClick(iv_back,onClickInterf)
        RxUtils.rxClick(tv_bar_right,onClickInterf)
    }

    /**
     * The result reuses the same extra key as the input for the output URI, so the caller reads
     * the path back under the key it sent.
     */
    private fun setResultUri(uri: Uri?, resultAspectRatio: Float?) {
        setResult(Activity.RESULT_OK,
                Intent().putExtra("com.kevin.crop.OutputUri", uri)
                        .putExtra("com.kevin.crop.CropAspectRatio", resultAspectRatio))
    }

    /**
     * Code 96 is not RESULT_OK, which lets the caller tell an error result from a successful crop.
     */
    fun setResultException(throwable: Throwable) {
        setResult(96, Intent()
                .putExtra(
                        "com.kevin.crop.Error", throwable))
    }

    /**
     * The crop view calls this after it tries to load the input URI. Success reveals the UI;
     * failure reports the exception and closes the activity.
     */
    private val mImageListener = object : TransformImageView.TransformImageListener{

        override fun onLoadComplete() {
            val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.crop_fade_in);
            animation?.setAnimationListener(object : Animation.AnimationListener{

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                }

                // The container and the complete button become visible as the fade starts, and the
                // image is fitted to the crop bounds at the same moment.
                override fun onAnimationStart(animation: Animation) {
                    weixin_act_ucrop?.visibility = View.VISIBLE
                    tv_bar_right?.visibility = View.VISIBLE
                    mGestureCropImageView?.setImageToWrapCropBounds()
                }
            })
            weixin_act_ucrop?.startAnimation(animation)
        }

        override fun onLoadFailure(e: Exception) {
            setResultException(e)
            finish()
        }

        override fun onRotate(currentAngle: Float) {
        }

        override fun onScale(currentScale: Float) {
        }
    }

    /**
     * Dropping the click handler before the base teardown leaves RxUtils with nothing to call into
     * this activity afterwards.
     */
    override fun onDestroy() {
        onClickInterf = null
        super.onDestroy()
    }

    /**
     * One handler serves both registered views and dispatches by view id; clicks on any other id
     * are ignored.
     */
    internal var onClickInterf: RxUtils.OnClickInterf? = object : RxUtils.OnClickInterf{

        override fun onViewClick(view: View) {
            when(view.id){
                R.id.tv_bar_right ->cropAndSaveImage()
                R.id.iv_back -> finish()
            }
        }
    }


}
