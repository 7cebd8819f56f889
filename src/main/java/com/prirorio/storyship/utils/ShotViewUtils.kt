/*
 * Renders views into bitmaps and builds QR code bitmaps. The scroll view helpers size the target
 * bitmap as the ScrollView's width by the summed heights of its children and draw the view into a
 * Canvas over it. The result is then returned as is, returned after a JPEG round trip decoded at
 * half size, or written to a file as a downsampled PNG. The RecyclerView helper binds and lays out
 * every adapter item offscreen, caches each item's drawing cache, and stacks the items vertically
 * over the view's background. shotView recycles a bitmap and releases partly built results when a
 * step fails.
 */
package com.prirorio.storyship.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.RecyclerView
import android.util.LruCache
import android.view.View
import android.widget.ScrollView

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

interface ShotViewUtils {

    /**
     * Recycles the bitmap unless it is null or already recycled. Any exception is swallowed, so it
     * can be called from catch blocks without throwing again.
     */
    fun shotView(bitmap: Bitmap?) {
        try {
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns a full-content RGB_565 snapshot of the ScrollView. Returns null after showing a
     * toast when allocation or drawing fails.
     */
    fun shotScrollViewWidthStatus(scrollView: ScrollView): Bitmap? {
        val mBitmap: Bitmap
        try {
            // Content height is the sum of the children's current heights, so the view must
            // already be laid out. For example, a 1080-wide view with children 2000 and 600 tall
            // gives a 1080x2600 bitmap. Zero width or zero summed height makes createBitmap throw,
            // and the generic branch handles it.
            var h = 0
            for (i in 0 until scrollView.childCount) {
                h += scrollView.getChildAt(i).height
            }
            mBitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.RGB_565)
        } catch (e: OutOfMemoryError) {
            shotView(null)
            ToastUtils.showMessage("图片过大，请删减图片～")
            return null
        } catch (e: Exception) {
            shotView(null)
            ToastUtils.showMessage("图片合成失败")
            return null
        }
        // Drawing has its own try so that a failure here can recycle the bitmap that was already
        // allocated.
        try {
            scrollView.draw(Canvas(mBitmap))
            return mBitmap
        } catch (e: OutOfMemoryError) {
            shotView(mBitmap)
            ToastUtils.showMessage("图片过大，请删减图片～")
            return null
        } catch (e: Exception) {
            shotView(mBitmap)
            ToastUtils.showMessage("图片合成失败")
            return null
        }
    }


    /**
     * Draws the whole scroll content and compresses it to JPEG at quality 90. It then decodes the
     * bytes again with inSampleSize 2, so a 1080x2600 capture comes back as 540x1300.
     */
    fun shotScrollView(mActivity: Activity, scrollView: ScrollView): Bitmap? {
        var h = 0
        for (i in 0 until scrollView.childCount) {
            val childView = scrollView.getChildAt(i)
            h += childView.height
        }
        var mBitmap: Bitmap? = null
        try {
            mBitmap = Bitmap
                    .createBitmap(scrollView.width, h, Bitmap.Config.RGB_565)
            val canvas = Canvas(mBitmap)
            scrollView.draw(canvas)
            if (mBitmap != null) {
                val bytes: ByteArray
                val baos = ByteArrayOutputStream()
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos)
                bytes = baos.toByteArray()
                val options = BitmapFactory.Options()
                options.inSampleSize = 2
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            }
        } catch (e: OutOfMemoryError) {
        } catch (e: Exception) {
        }
        // Reached only after a caught error. Returns the full-size bitmap if it was created before
        // the failure, otherwise null.
        return mBitmap
    }

    /**
     * Captures the scroll content in ARGB_8888 and writes it to path as a PNG decoded with sample
     * size 3. Returns true on success and false on any caught exception or error.
     */
    fun shotScrollViewToLocal(mActivity: Activity, scrollView: ScrollView, path: String): Boolean {

        var h = 0
        for (i in 0 until scrollView.childCount) {
            val childView = scrollView.getChildAt(i)
            h += childView.height
        }
        try {
            val mBitmap = Bitmap
                    .createBitmap(scrollView.width, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(mBitmap)
            scrollView.draw(canvas)
            if (mBitmap == null) {
                return false
            }
            // The parent directory is the text before the last slash. With no slash, lastIndexOf
            // returns -1 and substring throws, which the generic catch turns into false.
            val dir = path.substring(0, path.lastIndexOf("/"))
            val file1 = File(dir)
            if (!file1.exists()) {
                file1.mkdirs()
            }
            var file: File? = null
            file = File(path)
            if (!file.exists()) {
                file.createNewFile()
            }
            val out = FileOutputStream(file)
            try {
                val bytes: ByteArray
                val baos = ByteArrayOutputStream()
                // PNG is lossless, so the quality value has no effect. The in-memory round trip
                // lets decodeByteArray downsample before the final write.
                mBitmap.compress(Bitmap.CompressFormat.PNG, 90, baos)
                bytes = baos.toByteArray()
                val options = BitmapFactory.Options()
                options.inSampleSize = 3
                val mBitmap1 = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                mBitmap1.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                baos.close()
                mBitmap1.recycle()
            } finally {
                out.close()
            }
            return true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return false
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } catch (e: OutOfMemoryError) {
            return false
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * Encodes str as a QR code of the requested size and copies the bit matrix into an ARGB_8888
     * bitmap, one pixel per matrix cell. Encoding failures propagate as WriterException.
     */
    @Throws(WriterException::class)
    fun createQRCode(str: String, widthAndHeight: Int): Bitmap {
        val matrix = MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight)

        val width = matrix.width
        val height = matrix.height

        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Row-major indexing: cell (x, y) lands at y * width + x. Set cells become black
                // and all others white.
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }


    /**
     * Builds a bitmap of every adapter item, not only the visible ones, with padding added on the
     * left and right. Returns null when there is no adapter or on any caught failure.
     */
    fun shotRecyclerView(view: RecyclerView, padding: Int): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            if (view.adapter == null) return bitmap
            val adapter = view.adapter
            var size = adapter?.itemCount as Int
            var height = 0
            val paint = Paint()
            // The limit is one eighth of the max heap in kilobytes, so a 256 MB heap gives 32768.
            // Default sizeOf counts each entry as 1, so eviction only starts past that many items.
            val cacheBitmap = LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024).toInt() / 8)
            var holder: RecyclerView.ViewHolder
            for (i in 0 until size) {
                holder = adapter.createViewHolder(view, adapter.getItemViewType(i))
                adapter.onBindViewHolder(holder, i)
                // Each item is measured at the RecyclerView's exact width with unbounded height.
                // It is then laid out at its measured size so the drawing cache gets those
                // dimensions.
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                holder.itemView.layout(0, 0, holder.itemView.measuredWidth, holder.itemView.measuredHeight)
                holder.itemView.isDrawingCacheEnabled = true
                holder.itemView.buildDrawingCache()
                holder.itemView.drawingCache?.let {
                    cacheBitmap.put(i.toString(), it)
                }
                height += holder.itemView.measuredHeight
            }
            // Width is the measured width plus padding on both sides, and height is the sum of the
            // item heights. For example, width 1000, padding 20 and items 300 and 500 tall give
            // 1040x800.
            bitmap = Bitmap.createBitmap(view.measuredWidth + 2 * padding, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap as Bitmap)
            val bgDrawable = view.background
            // Only color and bitmap backgrounds are painted, and a bitmap background is stretched
            // over the whole canvas. Other drawable types leave the new bitmap transparent.
            when (bgDrawable) {
                is ColorDrawable -> canvas.drawColor((bgDrawable).color)
                is BitmapDrawable -> {
                    val rectSrc = Rect(0, 0, (bgDrawable).bitmap.width, (bgDrawable).bitmap.height)
                    val rectDest = Rect(0, 0, canvas.width, canvas.height)
                    canvas.drawBitmap((bgDrawable).bitmap, rectSrc, rectDest, paint)
                }
            }
            // The height variable is reused as the running top offset while cached item bitmaps
            // are stacked in adapter order.
            height = 0
            var bmp: Bitmap? = null
            for (i in 0 until size) {
                bmp = cacheBitmap.get(i.toString())
                canvas.drawBitmap(bmp, 0f + padding, height.toFloat(), paint)
                height += bmp.height
                bmp.recycle()
            }
        } catch (e: OutOfMemoryError) {
            shotView(bitmap)
            return null
        } catch (e: Exception) {
            shotView(bitmap)
            return null
        }
        return bitmap

    }

}
