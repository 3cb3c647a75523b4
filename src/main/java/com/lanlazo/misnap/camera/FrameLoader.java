/*
 * Stands in for a camera by serving one still image from app assets or a drawable resource.
 * openCameraInstance loads the image and keeps two copies: the raw NV21 bytes handed to the
 * preview callback and a bitmap stretched to the display, which is drawn on the surface.
 * startPreview repeats this every 500 ms on the main looper until stopPreview clears the handler.
 * setPreviewCallback and openCameraInstance must run before startPreview, or no tick is scheduled.
 * The reported preview and picture size is the loaded image's size, so getParameters gives zero
 * sizes before a load.
 */
package com.lanlazo.misnap.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.widget.Toast;

import com.lanlazo.imaging.ImageLoader;
import com.lanlazo.imaging.JPEGProcessor;
import com.lanlazo.imaging.PreviewFrameConverter;
import com.lanlazo.misnap.storage.CameraInfoCacher;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FrameLoader implements IFrameGenerator {
    protected Bitmap mBitmap;
    /**
     * Result of the last load; startPreview schedules nothing while this is false.
     */
    protected boolean mDrawableLoaded;
    /**
     * Width and height of the frame as stored in mRawNv21, which is not the size of mBitmap once
     * that is scaled to the display.
     */
    protected int mImageHeight;
    protected int mImageWidth;
    protected byte[] mRawNv21;
    protected SurfaceHolder mRenderSurface;
    protected PreviewCallback mPreviewCallback;
    protected String mInjectedFileName;
    protected int mFileType;
    protected int mFileLocation;
    protected int mOrientation;
    protected boolean mIsBackCamera;
    /**
     * Held weakly so the loader does not keep the context reachable; once it is cleared, loads
     * return false, scaling is skipped and the cache is not reset.
     */
    protected WeakReference<Context> mActivityContext;
    /**
     * Bound to the main looper, so every preview tick runs on the UI thread.
     */
    protected Handler mUiHandler;

    public FrameLoader(Context context, String injectedFileName, int fileType, int fileLocation, boolean isBackCamera, int orientation) {
        mInjectedFileName = injectedFileName;
        mFileType = fileType;
        mFileLocation = fileLocation;
        mIsBackCamera = isBackCamera;
        mOrientation = orientation;
        mActivityContext = new WeakReference<>(context);
        mUiHandler = new Handler(Looper.getMainLooper());
        // Clears the cached size flags so sizes are worked out again for the image this loader
        // serves.
        resetCameraInfoCache();
    }

    /**
     * Marks the cached preview size, picture size and resolution as not calculated.
     */
    public final void resetCameraInfoCache() {
        Context context = mActivityContext.get();
        if (context != null) {
            CameraInfoCacher cameraInfoCacher = new CameraInfoCacher(context.getApplicationContext(), mIsBackCamera ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT);
            cameraInfoCacher.setPreviewSizeCalculated(false);
            cameraInfoCacher.setPictureSizeCalculated(false);
            cameraInfoCacher.setResolutionCalculated(false);
        }
    }

    @Override
    public void autoFocus(AutoFocusCallback autoFocusCallback) {
        // Reports success at once, on the calling thread, because there is no lens to focus.
        autoFocusCallback.onAutoFocus(true);
    }

    public final void loadBitmap(Bitmap same) {
        Bitmap bmp;

        // In orientation 1 the NV21 data is always landscape and the displayed bitmap portrait,
        // whichever way the source is oriented. For a 480x640 source the bytes come from the
        // 640x480 rotated copy, and a 640x480 source is used as is; both give width 640 and height
        // 480.
        if (1 == mOrientation) {
            if (same.getWidth() > same.getHeight()) {
                mRawNv21 = PreviewFrameConverter.convertBitmapToNv21(same);
                bmp = rotateBitmap(same);
            } else {
                mRawNv21 = PreviewFrameConverter.convertBitmapToNv21(rotateBitmap(same));
                bmp = same;
            }

            // bmp is portrait here, so its height is the landscape width of the NV21 frame.
            mImageWidth = bmp.getHeight();
            mImageHeight = bmp.getWidth();

        } else {
            mImageWidth = same.getWidth();
            mImageHeight = same.getHeight();
            bmp = same;
            mRawNv21 = PreviewFrameConverter.convertBitmapToNv21(same);
        }

        mBitmap = scaleToDisplay(bmp);

    }

    public final byte[] convertNv21ToJpeg(byte[] rawBytes, int width, int height) {
        YuvImage image = new YuvImage(rawBytes, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Compresses the whole frame at top quality.
        image.compressToJpeg(new Rect(0, 0, width, height), 100, baos);
        return baos.toByteArray();
    }

    @Override
    public void cancelAutoFocus() {
        //Nothing to cancel
    }

    /**
     * parses out the image size from the passed in fileName.
     * for instance "frame_000_imgsize640x480.yuv" will parse out [640,480]
     *
     * @param fileName
     * @return array with 2 size, width then height
     */
    public final int[] parseImageSize(String fileName) throws Exception {
        String regexString = ".*imgsize(\\d+)x(\\d+)\\.yuv"; //this will extract imgsize[width]x[height]
        Pattern regex = Pattern.compile(regexString);
        Matcher match = regex.matcher(fileName);

        // matches() must cover the whole name, so the size has to sit just before a final ".yuv".
        // Digits too large for an int make Integer.valueOf throw NumberFormatException, which
        // reaches the caller like the exception below.
        if (match.matches()) {
            int width = Integer.valueOf(match.group(1));
            int height = Integer.valueOf(match.group(2));
            int[] size = new int[2];
            size[0] = width;
            size[1] = height;
            return size;
        } else {
            throw new Exception("Your asset filename " + fileName + " doesn't include \"imgsize<width>x<height>\" at the end of the filename.");
        }

    }

    /**
     * Rotates a Bitmap 90 degrees counter-clockwise.
     *
     * @param bitmap
     * @return Copy of bitmap that's rotated CCW
     */
    public final Bitmap rotateBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // A negative angle turns the image counter-clockwise; the new bitmap has width and height
        // swapped.
        matrix.postRotate(-90);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    public final CameraParametersWrapper buildParameters() {
        List<CameraSize> previewSizes = new ArrayList<>();
        List<CameraSize> pictureSizes = new ArrayList<>();
        List<String> flashModes = new ArrayList<>();
        List<String> focusModes = new ArrayList<>();

        // A single preview size and a single picture size, both the loaded frame's size, so
        // callers choosing a size can only get this one.
        Collections.addAll(previewSizes, new CameraSize(mImageWidth, mImageHeight));

        Collections.addAll(pictureSizes, new CameraSize(mImageWidth, mImageHeight));

        Collections.addAll(focusModes, Camera.Parameters.FOCUS_MODE_AUTO,
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO,
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,
                Camera.Parameters.FOCUS_MODE_FIXED,
                Camera.Parameters.FOCUS_MODE_INFINITY);

        // Torch is the only flash mode reported.
        Collections.addAll(flashModes, Camera.Parameters.FLASH_MODE_TORCH);

        return new CameraParametersWrapper(previewSizes, pictureSizes, flashModes, focusModes);
    }

    public final Bitmap scaleToDisplay(Bitmap bitmap) {
        Context context = mActivityContext.get();
        if (context != null) {
            int w = context.getResources().getDisplayMetrics().widthPixels;
            int h = context.getResources().getDisplayMetrics().heightPixels;
            // Stretches to the full display width and height without keeping the aspect ratio, so
            // drawing at 0,0 fills the surface.
            return Bitmap.createScaledBitmap(bitmap, w, h, true);
        } else {
            return bitmap;
        }
    }

    @Override
    public ICameraRequirements getCameraRequirements() {
        ICameraRequirements requirements;
        // Requirements depend only on the facing passed to the constructor, even though
        // getCurrentOpenedCameraId always reports the back camera.
        if (mIsBackCamera) {
            requirements = new BackCameraRequirements();
        } else {
            requirements = new FrontCameraRequirements();
        }
        return requirements;
    }

    @Override
    public int getCurrentOpenedCameraId() {
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    @Override
    public CameraParametersWrapper getParameters() {
        return buildParameters();
    }

    @Override
    public boolean isReady() {
        return mDrawableLoaded;
    }

    public void initYuvBitmapFile(byte[] yuvByte, int width, int height) {
        // The NV21 bytes are turned into a Bitmap by going through an in-memory JPEG.
        byte[] jpgBytes = convertNv21ToJpeg(yuvByte, width, height);
        mBitmap = JPEGProcessor.convertJpegToBitmap(jpgBytes);

        if (1 == mOrientation)
        {
            mBitmap = rotateBitmap(mBitmap);
        }

        // Set to the raw YUV size before any rotation, matching the bytes kept in mRawNv21.
        mImageWidth = width;
        mImageHeight = height;
        mBitmap = scaleToDisplay(mBitmap);
    }

    public boolean loadImageAndSetInternalVariables() {
        Context context = mActivityContext.get();
        if (context != null) {
            // 201: asset file, 200: drawable resource; 101: YUV, 100: JPG
            if (201 == mFileLocation) {
                if (101 == mFileType) {
                    mRawNv21 = ImageLoader.loadYUVFromAssets(context, mInjectedFileName);
                    int[] size;
                    try {
                        size = parseImageSize(mInjectedFileName);
                    } catch (Exception e) {
                        // The size is parsed after the bytes are read, so a badly named file is
                        // still read before the load fails and the toast shows.
                        Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        return false;
                    }
                    initYuvBitmapFile(mRawNv21, size[0], size[1]);
                    return true;
                } else if (100 == mFileType) {
                    Bitmap same = ImageLoader.loadBitmapFromAssets(context, mInjectedFileName);
                    loadBitmap(same);
                    return true;
                }
            } else if (200 == mFileLocation) {
                if (100 == mFileType) {
                    // getIdentifier looks up the name without an extension and returns 0 when no
                    // drawable has that name.
                    int id = context.getResources().getIdentifier(mInjectedFileName, "drawable", context.getPackageName());
                    if (id != 0) {
                        Bitmap same = BitmapFactory.decodeResource(context.getResources(), id);
                        loadBitmap(same);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void openCameraInstance() {
        // Loads synchronously on the calling thread; the result decides whether startPreview does
        // anything.
        mDrawableLoaded = loadImageAndSetInternalVariables();
    }

    @Override
    public void release() {
        mRenderSurface = null;
        // Nothing is recycled if no image was loaded, because mBitmap is then still null.
        if (mBitmap != null) {
            mBitmap.recycle();
        }
        // Clears the cached sizes again, so the next loader recalculates them.
        resetCameraInfoCache();
    }

    @Override
    public void setDisplayOrientation(int orientation) {
        //Do nothing.
    }

    @Override
    public void setParameters(CameraParametersWrapper params) {
        //Do nothing.
    }

    @Override
    public void setPreviewCallback(PreviewCallback previewCallback) {
        mPreviewCallback = previewCallback;
    }

    @Override
    public void setPreviewDisplay(SurfaceHolder holder) {
        mRenderSurface = holder;
    }

    @Override
    public void startPreview() {
        if (mDrawableLoaded && mPreviewCallback != null) {
            // The runnable posts itself again every 500 ms, so the same frame is delivered and
            // redrawn until stopPreview.
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Each tick delivers the same byte array.
                        mPreviewCallback.onPreviewFrame(mRawNv21);

                        Canvas canvas = mRenderSurface.lockCanvas();
                        if (canvas != null && mBitmap != null) {
                            canvas.drawBitmap(mBitmap, 0f, 0f, null);
                            mRenderSurface.unlockCanvasAndPost(canvas);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    mUiHandler.postDelayed(this, 500);
                }
            }, 500);
        }
    }

    @Override
    public void stopPreview() {
        // Passing null removes every pending runnable on this handler, and the handler belongs to
        // this instance alone.
        mUiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void takePicture(PictureCallback pictureCallback) {
        // The JPEG comes from the display-scaled bitmap at quality 50, so the picture has the
        // display's size, not mImageWidth by mImageHeight.
        byte[] bytes = JPEGProcessor.convertBitmapToJpeg(mBitmap, 50);
        pictureCallback.onPictureTaken(bytes);
    }

}
