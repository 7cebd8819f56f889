/*
 * Shows a full-screen pager of images that opens with a zoom from a thumbnail rectangle passed in
 * the intent and shrinks back to a thumbnail on exit. The intent supplies two URL lists, a map
 * from page position to thumbnail Rect, the starting position and the image size. onCreateDelay
 * reads these, builds the pager, attaches the page listener, then sizes a single overlay ImageView
 * and loads the current image into it. When loading ends, a pre-draw pass scales and moves the
 * overlay onto the thumbnail and animates it to full size, after which the pager replaces it. The
 * floats array keeps that scale and offset so the exit animation can reverse them.
 */
package com.prirorio.storyship.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.ui.adapter.ViewPictureViewPagerAdapter
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.glide.ImageLoadRequestLister

class ViewPictureActivity:ShipBaseActivity<BasePresenter<*>>() {
    private var originalDatas:ArrayList<String>?=null
    var cacheData:ArrayList<String>?=null

    private var viewPagerAdapter: ViewPictureViewPagerAdapter?=null
    private var framelayout: View?=null

    private var mRect: Rect?=null
    /**
     * Keys are page positions and values are thumbnail rectangles in screen coordinates; the exit
     * animation runs only for positions that have a key here.
     */
    private var rectMap: Map<Int, Rect>? = null

    private var mScreenWidth: Int=0
    private var mScreenHeight: Int=0
    /**
     * imgWith and imgHith give the aspect ratio used by setImg; they default to 1 from the intent
     * and are replaced only by non-zero bitmap sizes.
     */
    var imgWith = 0
    var imgHith = 0
    var position = 0


    private val DEFAULT_INTERPOLATOR = AccelerateDecelerateInterpolator()
    private val DURATION = 200


    private var mOriginWidth: Int  = 0
    private var mOriginHeight: Int =0

    /**
     * Slots 0 and 1 hold the scale from the fitted overlay down to thumbnail size, and slots 2 and
     * 3 hold the x/y offset to the thumbnail; getBundleInfo and setImg write them, and runExitAnim
     * reads them.
     */
    private val floats = FloatArray(4)
    /**
     * Starts from the intent (default true) and is cleared when the first image fails or loads as
     * null; it gates the enter animation, the exit animation and reloading the overlay on page
     * change.
     */
    var isAnimation = false


    var isSave: Boolean? = null
    private var isFull: Boolean=false


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        isFull=intent.getBooleanExtra("isFullforWindow",false)
        if(isFull){
            fullforWindow()
        }
      return R.layout.activity_viewpicture
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        // A missing extra gives false, and a null intent leaves isSave null, which initViewPager
        // turns into false.
        isSave = intent?.getBooleanExtra("isSave",false)

        // Order matters: getPreData fills the lists, position and mRect that the pager and
        // initData read.
        getPreData()
        initViewPager()
        bindListeners()
        initData()
    }

    private fun fullforWindow(){
        val window = getWindow()
        //设置全屏
        val attrs = window.attributes
        attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.attributes = attrs
        // Lets the window lay out past the screen decorations.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

    }
    private fun initViewPager() {

        viewPagerAdapter = ViewPictureViewPagerAdapter(originalDatas, this,cacheData)
        viewPagerAdapter?.canSave=isSave?:false
        viewPagerAdapter?.setCallBack(object : ViewPictureViewPagerAdapter.CallBack {
            override fun runExitAnim() {
                this@ViewPictureActivity.runExitAnim()
            }

        })

        findViewById<ViewPager>(R.id.viewPager).adapter = viewPagerAdapter
        // Jumps to the tapped page without smooth scrolling.
        findViewById<ViewPager>(R.id.viewPager).setCurrentItem(position, false);
    }

    fun setImg() {
        val view = findViewById<ImageView>(R.id.img)
        val layoutParams = view?.layoutParams
        // Fits the image inside the screen. Example: on a 1080x1920 screen (ratio 0.5625), a
        // 400x800 image (0.5) is narrower, so height is 1920 and width is 1920*400/800 = 960; an
        // 800x400 image gets width 1080 and height 540. The integer division truncates.
        var f = (imgWith.toFloat() / imgHith)
        if (f < (mScreenWidth.toFloat() / mScreenHeight)) {
            layoutParams?.height = mScreenHeight
            layoutParams?.width = mScreenHeight * imgWith / imgHith
        } else {
            layoutParams?.width = mScreenWidth
            layoutParams?.height = mScreenWidth * imgHith / imgWith
        }
        findViewById<ImageView>(R.id.img)?.layoutParams = layoutParams
        // Example: a 240-pixel-wide thumbnail over a 1080-wide fit gives a scale of about 0.222.
        floats[0] = mOriginWidth * 1.0f / layoutParams!!.width
        floats[1] = mOriginHeight * 1.0f / layoutParams.height
    }


    private fun initData() {
        mScreenWidth = ViewUtils.getScreenWidth(this)
        mScreenHeight = ViewUtils.getScreenHeight(this)
        // Thumbnail size comes from the opening page's rectangle.
        mOriginWidth = mRect!!.right - mRect!!.left
        mOriginHeight = mRect!!.bottom - mRect!!.top

        setImg()
        ImageLoadUtils.showWithBitmapListener(getMActivity(), cacheData?.get(position), findViewById(R.id.img), object : ImageLoadRequestLister<Bitmap> {
            override fun onRequestSuccess(resource: Bitmap?): Boolean {
                val progressbar = findViewById<ProgressBar>(R.id.progressBar)
                progressbar?.visibility = View.GONE
                val bitmap = resource
                if (bitmap != null) {
                    // Both branches and the failure callback reach onUiReady, so the pager is
                    // always shown; only a loaded bitmap keeps the zoom animation.
                    onUiReady();
                }else{
                    isAnimation=false
                    onUiReady();
                }
                return false
            }

            override fun onRequestFailed(): Boolean {
                val progressbar = findViewById<ProgressBar>(R.id.progressBar)
                progressbar?.visibility = View.GONE
                isAnimation=false
                onUiReady();
                return false
            }

        })

    }

    /**
     * Waits for the next pre-draw so the overlay has its real size from setImg's layout params.
     * The listener removes itself, so the placement and enter animation run once.
     */
    private fun onUiReady() {
        val view = findViewById<ImageView>(R.id.img)
        val viewTreeObserver = view?.viewTreeObserver
                viewTreeObserver?.addOnPreDrawListener(object:ViewTreeObserver.OnPreDrawListener{
                    override fun onPreDraw(): Boolean {
                        findViewById<ImageView>(R.id.img).viewTreeObserver.removeOnPreDrawListener(this);
                        getBundleInfo();
                        runEnterAnim();
                        return true
                    }

                })
    }

    private fun getBundleInfo() {
        // Recomputes the scale from the measured size and applies it, so the overlay starts drawn
        // at thumbnail size.
        floats[0] = mOriginWidth * 1.0f / findViewById<ImageView>(R.id.img).width
        floats[1] = mOriginHeight * 1.0f / findViewById<ImageView>(R.id.img).height
        findViewById<ImageView>(R.id.img).scaleX = floats[0]
        findViewById<ImageView>(R.id.img).scaleY = floats[1]
        val locations = IntArray(2)
        findViewById<ImageView>(R.id.img).getLocationOnScreen(locations)
        // The offset is the thumbnail's screen position minus the overlay's. Example: rect.left
        // 100 and an overlay x of 300 give translationX -200.
        floats[2] = (mRect!!.left - locations[0]).toFloat()
        floats[3] = (mRect!!.top - locations[1]).toFloat()
        findViewById<ImageView>(R.id.img).translationX = floats[2]
        findViewById<ImageView>(R.id.img).translationY = floats[3]
    }


    private fun getPreData() {
        originalDatas = intent.getStringArrayListExtra("originalDatas")
        cacheData = intent.getStringArrayListExtra("cacheData")
        // The rects extra must be present, because casting null to a non-null map type throws.
        rectMap = intent.getSerializableExtra("rects") as MutableMap<Int, Rect>
        position = intent.getIntExtra("position", 0)
        imgWith=intent.getIntExtra("imgWith", 1)
        imgHith=intent.getIntExtra("imgHith", 1)
        isAnimation=intent.getBooleanExtra("isAnimation", true)


        // mRect stays the rectangle of the page that was opened, even after position changes, and
        // exit offsets are measured from it.
        mRect = rectMap!![position]
    }
    private fun bindListeners(){
        findViewById<ViewPager>(R.id.viewPager).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            //滑动切换照片的时候回调
            override fun onPageSelected(position: Int) {
                // With the animation off, the overlay and position stop following the pager, so
                // exit finishes without a zoom.
                if(!isAnimation){
                    return
                }
                // Tracks the visible page so the exit animation targets that page's thumbnail.
                this@ViewPictureActivity.position=position;
                ImageLoadUtils.showWithBitmapListener(this@ViewPictureActivity, cacheData?.get(position), findViewById(R.id.img),object : ImageLoadRequestLister<Bitmap>{
                    override fun onRequestSuccess(resource: Bitmap?): Boolean {
                        // Zero sizes are skipped so setImg never divides by them. setImg also
                        // refreshes the exit scale in slots 0 and 1 for the new image.
                        if(resource!=null &&resource.height!=0&&resource.width!=0) {
                            imgWith= resource.width
                           imgHith= resource.height
                            setImg()
                        }
                        return false
                    }

                    override fun onRequestFailed(): Boolean {
                        return true
                    }

                })
            }
        })
    }
    /**
     * Back goes through the exit animation instead of finishing at once; the adapter callback
     * takes the same path.
     */
    override fun onBackPressed() {
        runExitAnim()
    }

    private fun runEnterAnim() {
        // The animated path goes from getBundleInfo's thumbnail transform to identity over
        // DURATION (200 ms). The overlay is shown during the motion and swapped for the pager at
        // the end.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN&&isAnimation) {
            val view = findViewById<ImageView>(R.id.img) ?: return

            view.animate()
                    .withStartAction {

                        framelayout?.setBackgroundColor(Color.BLACK)
                        findViewById<ImageView>(R.id.img)?.visibility = View.VISIBLE
                        findViewById<ViewPager>(R.id.viewPager).visibility = View.INVISIBLE
                    }
                    .setInterpolator(DEFAULT_INTERPOLATOR)
                    .setDuration(DURATION.toLong())
                    .scaleX(1f)
                    .scaleY(1f)
                    .translationX(0f)
                    .translationY(0f)
                    .withEndAction {
                        framelayout?.setBackgroundColor(resources.getColor(R.color.black))
                        findViewById<ViewPager>(R.id.viewPager).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img).visibility = View.INVISIBLE
                    }.start()
        } else {
            framelayout?.setBackgroundColor(resources.getColor(R.color.black))
            findViewById<ViewPager>(R.id.viewPager).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img)?.visibility = View.INVISIBLE
        }

    }

    private fun runExitAnim() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Animates only if the current page has a thumbnail rectangle and the animation is
                // still on; otherwise the activity simply finishes.
                val rectIsExist = rectMap!!.keys.contains(position)
                if (rectIsExist&&isAnimation) {
                    findViewById<ImageView>(R.id.img)?.animate()?.withStartAction {
                        findViewById<ImageView>(R.id.img)?.visibility = View.VISIBLE
                        findViewById<ViewPager>(R.id.viewPager).visibility = View.INVISIBLE
                        framelayout?.setBackgroundColor(Color.BLACK)
                    }
                            ?.setInterpolator(DEFAULT_INTERPOLATOR)
                            ?.setDuration(DURATION.toLong())
                            ?.alpha(1f)
                            ?.scaleX(floats[0])
                            ?.scaleY(floats[1])
                            ?.translationX(floats[2] + rectMap!![position]!!.left - mRect!!.left)
                            ?.translationY(floats[3] + rectMap!![position]!!.top - mRect!!.top)
                            ?.withEndAction {
                                finish()
                                // Turns off the window transition so the shrink is the last
                                // visible motion.
                                overridePendingTransition(0, 0)
                            }
                            ?.start();
                }else{
                    finish()
                }
            } else {
                finish()
            }

        }
}
