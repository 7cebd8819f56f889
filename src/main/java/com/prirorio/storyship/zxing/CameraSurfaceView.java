/*
 * Drives one decode loop per surface: surfaceCreated opens and sets up the back camera, starts a
 * decode thread and the preview, then asks for one frame. onPreviewFrame sends each frame to the
 * decode thread, and the outcome comes back to the main thread in onFrameDecoded, which asks for
 * the next frame when nothing was found and otherwise clears mDecoding and calls the listener.
 * mDecoding marks a running loop so restartDecode does not start a second one; surfaceDestroyed
 * ends the loop by releasing the camera and the thread.
 */
package com.prirorio.storyship.zxing;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The scanner's camera preview. While its surface exists it shows the back camera and reads one
 * preview frame after another (off the main thread) until a code is found; the listener then gets
 * the result on the main thread. restartDecode scans again.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface OnDecodeListener {
        void onDecode(Result result);
    }

    /**
     * Used by decode, which onPreviewFrame runs on the decode thread; its hints are set once in
     * the constructor.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Camera mCamera;
    private Camera.Size mPreviewSize;
    private HandlerThread mDecodeThread;
    private Handler mDecodeHandler;
    private OnDecodeListener mOnDecodeListener;
    /**
     * True from the request of a frame until a code is found or the loop stops; read and written
     * on the main thread.
     */
    private boolean mDecoding;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER lets the reader spend more time on each frame looking for a code.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        mReader.setHints(hints);
    }

    public void setOnDecodeListener(OnDecodeListener onDecodeListener) {
        mOnDecodeListener = onDecodeListener;
    }

    /**
     * Scans for the next code (after one was found).
     */
    public void restartDecode() {
        // Without the guard, a call during a running loop would request an extra frame and start a
        // second chain of decodes beside it.
        if (mCamera != null && !mDecoding) {
            mDecoding = true;
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            int cameraId = 0;
            // Scanning from the last index down leaves cameraId at the lowest-numbered back
            // camera, or 0 when none faces back. Example: cameras 0 back, 1 front, 2 back end at
            // 0.
            for (int i = Camera.getNumberOfCameras() - 1; i >= 0; i--) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                }
            }
            // info holds whichever camera the loop read last, so it is read again for the chosen
            // one before its orientation is used.
            Camera.getCameraInfo(cameraId, info);
            mCamera = Camera.open(cameraId);
            if (mCamera == null) {
                return;
            }
            mCamera.setPreviewDisplay(holder);
            mCamera.setDisplayOrientation(getDisplayOrientation(info));
            Camera.Parameters parameters = mCamera.getParameters();
            // choosePreviewSize gives null while the view has no size yet; the camera then keeps
            // its own default size.
            mPreviewSize = choosePreviewSize(parameters.getSupportedPreviewSizes());
            if (mPreviewSize != null) {
                parameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCamera.setParameters(parameters);
            // Read back from the camera so decode gets the dimensions the frames really have,
            // whether a size was chosen or not.
            mPreviewSize = mCamera.getParameters().getPreviewSize();
            // The decode thread and its handler exist before the first frame is asked for, so
            // onPreviewFrame has somewhere to post it.
            mDecodeThread = new HandlerThread("qr-decode");
            mDecodeThread.start();
            mDecodeHandler = new Handler(mDecodeThread.getLooper());
            mCamera.startPreview();
            // Cleared first so restartDecode passes its guard and starts the loop.
            mDecoding = false;
            restartDecode();
        } catch (Exception e) {
            // No camera, or no permission for it: the preview stays empty.
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        mDecoding = false;
        if (mCamera != null) {
            // Clearing the one-shot callback and stopping the preview end the delivery of frames
            // before the camera is released.
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        if (mDecodeThread != null) {
            // quit drops decode tasks still queued; with the handler null a late onPreviewFrame
            // stops, and onFrameDecoded returns once mCamera is null.
            mDecodeThread.quit();
            mDecodeThread = null;
            mDecodeHandler = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // Fields are copied to locals so the posted task keeps this frame's size and handler even
        // if releaseCamera clears them.
        final Camera.Size size = mPreviewSize;
        final Handler decodeHandler = mDecodeHandler;
        if (data == null || size == null || decodeHandler == null) {
            // Nothing can be decoded, so the loop ends here; restartDecode can start it again.
            mDecoding = false;
            return;
        }
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                final Result result = decode(data, size.width, size.height);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onFrameDecoded(result);
                    }
                });
            }
        });
    }

    private void onFrameDecoded(Result result) {
        if (mCamera == null) {
            return;
        }
        // No code in this frame: ask for another while mDecoding stays true.
        if (result == null) {
            mCamera.setOneShotPreviewCallback(this);
            return;
        }
        // The loop stops with the code found; the listener can call restartDecode to scan again.
        mDecoding = false;
        if (mOnDecodeListener != null) {
            mOnDecodeListener.onDecode(result);
        }
    }

    /**
     * Looks for a code in one preview frame (NV21: its first width x height bytes are the
     * brightness). Null when there is none.
     */
    Result decode(byte[] data, int width, int height) {
        // The crop is the whole frame (left 0, top 0, full width and height), not mirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // ReaderException covers frames in which no code is found or a code fails to read.
            return null;
        } finally {
            // reset clears the reader's state from this frame before the next decode.
            mReader.reset();
        }
    }

    /**
     * The supported size whose proportions are closest to this view's (the sensor is landscape).
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        // Preview sizes are landscape, so the target is the view's long side over its short side.
        // Example: a 1080 x 1920 view gives 1.78; 1920 x 1080 and 1280 x 720 both differ by 0, and
        // the tie goes to the wider 1920 x 1080.
        float target = Math.max(getWidth(), getHeight()) / (float) Math.min(getWidth(), getHeight());
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs(size.width / (float) size.height - target);
            if (diff < bestDiff || (diff == bestDiff && size.width > best.width)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    private int getDisplayOrientation(Camera.CameraInfo info) {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int rotation = windowManager.getDefaultDisplay().getRotation();
        int degrees = rotation == Surface.ROTATION_90 ? 90 : rotation == Surface.ROTATION_180 ? 180
                : rotation == Surface.ROTATION_270 ? 270 : 0;
        // The display rotation is subtracted from the sensor angle, and adding 360 keeps the
        // result non-negative. Example: sensor 90 and rotation 270 give (90 - 270 + 360) % 360 =
        // 180.
        return (info.orientation - degrees + 360) % 360;
    }
}
