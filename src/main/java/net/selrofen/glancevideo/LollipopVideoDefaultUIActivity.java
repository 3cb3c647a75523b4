/*
 * Drives a camera2 preview for a video session. openCamera picks a camera ID, chooses a video size
 * and a preview size from the camera's stream configurations, sets the crop rotation and opens the
 * device, asking for camera permission first when needed. Two events post a message to
 * handleMessage: the device opening and the preview texture becoming ready. handleMessage creates
 * the capture session only when both have happened and no session exists yet. When that session is
 * configured, CaptureSessionCallback sizes the view, reports the device as connected and starts a
 * repeating preview request, while closeCamera tears down the session and device and resets the
 * flags so the sequence can run again.
 */
package net.selrofen.glancevideo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.selrofen.android.GlanceManager;
import net.selrofen.android.R;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class LollipopVideoDefaultUIActivity extends VideoDefaultUIActivity implements Handler.Callback {
    /**
     * Camera IDs from CameraManager, fetched once in openCamera; index 0 is used by default and
     * index 1 for the front camera when at least two exist.
     */
    public String[] cameraIds;
    /**
     * Set by stateCallback.onOpened and cleared in closeCamera; being non-null is one of the
     * conditions handleMessage checks before creating a session.
     */
    public CameraDevice cameraDevice;
    public CameraManager cameraManager;

    public CameraDevice.StateCallback stateCallback;
    public CameraCaptureSession captureSession;

    public Size videoSize;
    public Size previewSize;
    public int sensorOrientation;
    public int displayRotation;

    /**
     * Cleared when the preview texture is destroyed and set again when it becomes available or is
     * resized.
     */
    public boolean surfaceReady = true;
    /**
     * Set once createCameraPreviewSession has been called, so repeated messages do not start a
     * second session; reset in closeCamera.
     */
    public boolean captureSessionCreated = false;
    /**
     * Wraps mCameraTexture and is recreated on each onSurfaceTextureAvailable; it is the only
     * output of the capture session and the target of the preview request.
     */
    public Surface cameraPreviewSurface = null;

    /**
     * Dimensions last passed to openCamera, reused in onConfigured as the requested size for
     * updateDimensions.
     */
    public int requestedWidth, requestedHeight;

    /**
     * Bound to the looper of the thread that constructs the activity, so both events are handled
     * in posting order on that thread.
     */
    public Handler messageHandler = new Handler(this);

    /**
     * Orders sizes by pixel area, smallest first; used by chooseOptimalPreviewSize to pick the
     * smallest qualifying preview size.
     */
    public static class SizeComparator implements Comparator<Size> {
        // We cast here to ensure the multiplications won't overflow
        public int compareArea(Size size1, Size size2) {
            // Long.signum reduces the difference to -1, 0 or 1, e.g. 1920x1080 against 1280x720
            // gives 2073600 - 921600 > 0, so 1.
            return Long.signum((long) size1.getWidth() * size1.getHeight() - (long) size2.getWidth() * size2.getHeight());
        }
        @Override
        public int compare(Size o1, Size o2) {
            return compareArea(o1, o2);
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            // 1: camera opened, 2: preview surface configured
            case 1:
            case 2:
                // Whichever of the two events arrives second triggers the session; the flag stops
                // a later resize, which posts message 2 again, from starting another one.
                if (surfaceReady && (cameraDevice != null) && !captureSessionCreated) {
                    createCameraPreviewSession();
                }
                // cameraConfigured runs for each of these messages, even when no session is
                // created.
                cameraConfigured();
                break;
        }
        // Returning true marks every message as handled, including unknown what values.
        return true;
    }

    /**
     * Receives the result of createCaptureSession; on success it finishes layout and starts
     * streaming frames to cameraPreviewSurface.
     */
    public class CaptureSessionCallback extends CameraCaptureSession.StateCallback {

        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            captureSession = session;

            try {
                int newWidth, newHeight;

                // The parent's current size becomes the base output size, and the view's aspect
                // ratio is matched to previewSize.
                AutoFitTextureView view = findViewById(R.id.surfacePreview);
                View parent = (View) view.getParent();
                newWidth = parent.getWidth();
                newHeight = parent.getHeight();
                view.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());

                // Fall back to 4096 when the maximum texture size cannot be queried.
                int glTexMax;
                int glTexMaxs[] = new int[1];
                GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, glTexMaxs, 0);
                glTexMax = glTexMaxs[0];
                // A query that leaves the value at 0 or below is treated as 4096.
                if (glTexMax <= 0) {
                    glTexMax = 4096;
                }

                // At or below 4096, including the fallback, both dimensions are halved, e.g. a
                // 1080x1920 parent gives 540x960.
                if (glTexMax <= 4096) {
                    newWidth /= 2;
                    newHeight /= 2;
                }
                updateDimensions(new GlanceSize(requestedWidth, requestedHeight), new GlanceSize(newWidth, newHeight));

                deviceConnected(cameraDevice);

                CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                builder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
                // cameraPreviewSurface must be the same surface the session was created with, or the
                // capture request is rejected.
                builder.addTarget(cameraPreviewSurface);

                // No capture callback or handler is passed, so per-frame results are not observed.
                captureSession.setRepeatingRequest(builder.build(), null, null);
                // The default UI is shown only after streaming has started.
                if (mDefaultUI != null) {
                    mDefaultUI.show();
                }
            }
            catch (CameraAccessException ex)
            {
                ex.printStackTrace();
                // On access failure the UI is told the device disconnected before the error is
                // reported.
                deviceDisconnected(cameraDevice);
                handleRuntimeException(new RuntimeException("Cannot access the camera."));
            }
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
        }
    }

    @Override
    public int getNumberOfCameras() {
        // Zero until openCamera has fetched the ID list.
        if (cameraIds != null) {
            return cameraIds.length;
        }
        return 0;
    }

    @Override
    public GlanceSize getVideoSize() {
        // Null before openCamera has chosen a size; in portrait the returned size is already
        // swapped to height-by-width.
        if (videoSize != null) {
            return new GlanceSize(videoSize.getWidth(), videoSize.getHeight());
        }
        return null;
    }

    /**
     * Returns the first size, in array order, whose width equals height*4/3 in integer math and is
     * at most 1080 wide; otherwise the last entry. E.g. 1440x1080 fails the width limit, while
     * 1024x768 passes since 768*4/3 = 1024. An empty array throws ArrayIndexOutOfBoundsException.
     */
    public static Size chooseVideoSize(Size[] choices) {
        for (Size size : choices) {
            if (size.getWidth() == size.getHeight() * 4 / 3 && size.getWidth() <= 1080) {
                return size;
            }
        }
        return choices[choices.length - 1];
    }

    /**
     * Keeps sizes whose height equals width*h/w of aspectRatio in integer math and that are at
     * least width x height, then returns the smallest by area; with none, falls back to
     * choices[0]. E.g. aspect 1024x768 and request 800x600: 1024x768 and 1280x960 qualify and
     * 1024x768 wins.
     */
    public static Size chooseOptimalPreviewSize(Size[] choices, int width, int height,
                                                 Size aspectRatio) {
        List<Size> bigEnough = new ArrayList<>();
        final int w = aspectRatio.getWidth();
        final int h = aspectRatio.getHeight();
        for (Size option : choices) {
            if (option.getHeight() == option.getWidth() * h / w &&
                    option.getWidth() >= width && option.getHeight() >= height) {
                bigEnough.add(option);
            }
        }
        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, new SizeComparator());
        } else {
            return choices[0];
        }
    }

    /**
     * For ROTATION_90 or ROTATION_270 the texture rect uses swapped preview dimensions and is
     * centred on the view. It is then mapped with FILL and scaled by the larger ratio so the
     * preview covers the view. Finally it is rotated by 90*(rotation-2): -90 for ROTATION_90
     * (value 1), 90 for ROTATION_270 (value 3). ROTATION_180 gets only a half-turn, and ROTATION_0
     * keeps the identity matrix.
     */
    public final void configureTransform(int viewWidth, int viewHeight) {
        AutoFitTextureView textureView = findViewById(R.id.surfacePreview);

        // Returns silently before the view exists or before openCamera has set previewSize.
        if (null == textureView || null == previewSize) {
            return;
        }
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        RectF textureRect = new RectF(0, 0, previewSize.getHeight(), previewSize.getWidth());
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            textureRect.offset(centerX - textureRect.centerX(), centerY - textureRect.centerY());
            matrix.setRectToRect(viewRect, textureRect, Matrix.ScaleToFit.FILL);
            float scale = Math.max(
                    (float) viewHeight / previewSize.getHeight(),
                    (float) viewWidth / previewSize.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        } else if (Surface.ROTATION_180 == rotation) {
            matrix.postRotate(180, centerX, centerY);
        }
        textureView.setTransform(matrix);
    }

    @Override
    public void closeCamera() {
        try {
            if (captureSession != null) {
                captureSession.stopRepeating();
                captureSession.close();
                captureSession = null;
            }
            captureSessionCreated = false;
        } catch (CameraAccessException | IllegalStateException ex) {
            ex.printStackTrace();
        } finally {
            if (captureSession != null) {
                captureSession.close();
                captureSession = null;
            }
            captureSessionCreated = false;
            if (null != cameraDevice) {
                deviceDisconnected(cameraDevice);
                cameraDevice.close();
                cameraDevice = null;
                captureSession = null;
            }
        }
    }

    public void deviceDisconnected(CameraDevice cameraDevice) {
        // When there is no GlanceManager instance, nothing is notified.
        GlanceManager instance = GlanceManager.getInstance();
        if (instance != null) {
            VideoDefaultUI videoDefaultUI = instance.getVideoDefaultUIInstance();
            videoDefaultUI.onDeviceDisconnected();
        }
    }

    public void deviceConnected(CameraDevice cameraDevice) {
        GlanceManager instance = GlanceManager.getInstance();
        if (instance != null) {
            VideoDefaultUI videoDefaultUI = instance.getVideoDefaultUIInstance();
            videoDefaultUI.onDeviceConnected();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        super.onSurfaceTextureAvailable(surface, width, height);
        AutoFitTextureView textureView = findViewById(R.id.surfacePreview);

        if (textureView != null && previewSize != null) {
            // Sizing the buffer to previewSize makes the camera's frames fill the texture at that
            // resolution rather than the view's size.
            mCameraTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }
        if (cameraPreviewSurface != null) {
            // The previous Surface is released before being replaced, so only the newest one is
            // handed to the session.
            cameraPreviewSurface.release();
        }
        cameraPreviewSurface = new Surface(mCameraTexture);
        surfaceReady = true;
        messageHandler.sendEmptyMessage(2);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Blocks session creation in handleMessage until the texture becomes available again or
        // its size changes.
        surfaceReady = false;

        return super.onSurfaceTextureDestroyed(surfaceTexture);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        super.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
        configureTransform(width, height);
        AutoFitTextureView textureView = findViewById(R.id.surfacePreview);
        // The aspect ratio is applied only once openCamera has set previewSize.
        if (previewSize != null) {
            textureView.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());
        }
        // Also marks the surface ready and posts message 2; once a session exists, handleMessage
        // only calls cameraConfigured.
        surfaceReady = true;
        messageHandler.sendEmptyMessage(2);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1242) {
            try {
                // The permission state is checked directly rather than through grantResults; if it
                // is still denied, nothing happens.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    boolean locked = false;
                    try {
                        // The lock is released in finally only when tryAcquire succeeded.
                        if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                            throw new RuntimeException("Time out waiting to open camera.");
                        }
                        locked = true;
                        // Index 1 is assumed to be the front camera. A single-camera device always
                        // uses index 0.
                        cameraManager.openCamera(cameraType.equals("front") && cameraIds.length >= 2 ? cameraIds[1] : cameraIds[0], stateCallback, mHandler);
                    } catch(CameraAccessException e) {
                        throw new RuntimeException("Cannot access the camera.");
                    } catch (NullPointerException ex) {
                        throw new RuntimeException("Device incompatibility error");
                    } catch (InterruptedException ex) {
                        throw new RuntimeException("Interrupted while trying to lock camera opening.");
                    } finally {
                        if (locked) {
                            mCameraOpenCloseLock.release();
                        }
                    }
                }
            } catch (RuntimeException e) {
                handleRuntimeException(e);
            }
        }
    }

    @Override
    public void openCamera(int width, int height) {
        requestedWidth = width;
        requestedHeight = height;

        if (null == cameraManager) {
            cameraManager = (android.hardware.camera2.CameraManager) getSystemService(Context.CAMERA_SERVICE);
        }

        if (null == cameraManager) {
            return;
        }

        if (null == cameraIds) {
            try {
                // If this throws, cameraIds stays null and the method returns at the next check.
                cameraIds = cameraManager.getCameraIdList();
            } catch (CameraAccessException ex) {
                ex.printStackTrace();
            }
        }

        if (null == cameraIds) {
            return;
        }

        if (null == stateCallback) {
            // onOpened stores the device and posts message 1 so handleMessage can create the
            // session once the surface is ready.
            stateCallback = new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    cameraDevice = camera;
                    messageHandler.sendEmptyMessage(1);
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                }
            };
        }

        String cameraId = null;
        if (cameraIds.length == 0) {
            return;
        } else {
            if (cameraIds.length >= 2) {
                if (cameraType.equals("front")) {
                    cameraId = cameraIds[1];
                } else {
                    cameraId = cameraIds[0];
                }
            } else {
                cameraId = cameraIds[0];
            }
        }

        boolean locked = false;
        try {
            if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to open camera.");
            }
            locked = true;
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map == null) {
                throw new RuntimeException("Cannot get available preview/video sizes");
            }
            // The video size comes from MediaRecorder sizes. The preview size comes from
            // SurfaceTexture sizes, filtered by the video's aspect ratio, with the requested view
            // size as the minimum.
            videoSize = chooseVideoSize(map.getOutputSizes(MediaRecorder.class));
            previewSize = chooseOptimalPreviewSize(map.getOutputSizes(SurfaceTexture.class), width, height, videoSize);

            int orientation = getResources().getConfiguration().orientation;
            // In portrait both sizes are swapped to height-by-width, e.g. 1024x768 becomes
            // 768x1024, and later readers see the swapped values.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                videoSize = new Size(videoSize.getHeight(), videoSize.getWidth());
                previewSize = new Size(previewSize.getHeight(), previewSize.getWidth());
            }

            displayRotation = getWindowManager().getDefaultDisplay().getRotation();
            // Both SENSOR_ORIENTATION here and LENS_FACING below are unboxed. A null value throws
            // NullPointerException, which is reported below as a device incompatibility error.
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);

            // Rotation applied to the cropped frame, derived from sensor and display orientation.
            int rotation;
            // With sensorOrientation 0 and displayRotation 1 the result is -90. Otherwise the
            // value starts from DEFAULT_ORIENTATIONS for the display rotation. For a back lens it
            // is negated in portrait or raised by 180 in landscape. The sensor orientation is then
            // added, modulo 360; Java's % keeps the sign of the left operand.
            if (sensorOrientation == 0) {
                rotation = -displayRotation * 90;
            } else {
                rotation = VideoDefaultUIActivity.DEFAULT_ORIENTATIONS.get(displayRotation);
                Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    rotation = orientation == Configuration.ORIENTATION_PORTRAIT ? -rotation : rotation + 180;
                }
                rotation += sensorOrientation;
                rotation %= 360;
            }
            mCroppedFrameRect.setRotation(rotation);

            configureTransform(width, height);

            // Without permission, only the request is made and the camera is opened later in
            // onRequestPermissionsResult; the lock is released in finally either way.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1242);
            } else {
                try {
                    cameraManager.openCamera(cameraId, stateCallback, mHandler);
                } catch (CameraAccessException ex) {
                    throw new RuntimeException("Cannot access the camera.");
                }
            }
        } catch (CameraAccessException ex) {
            throw new RuntimeException("Cannot access the camera.");
        } catch (NullPointerException ex) {
            throw new RuntimeException("Device incompatibility error");
        } catch (InterruptedException ex) {
            throw new RuntimeException("Interrupted while trying to lock camera opening.");
        } finally {
            // Released only if acquired, so a timeout never releases a permit this call did not
            // hold.
            if (locked) {
                mCameraOpenCloseLock.release();
            }
        }
    }

    /**
     * Asks for a session whose only output is cameraPreviewSurface; with a null handler,
     * CaptureSessionCallback is invoked on the calling thread's looper.
     */
    public final void createCameraPreviewSession() {
        List<Surface> Surfaces = new ArrayList<Surface>();
        Surfaces.add(cameraPreviewSurface);
        try {
            cameraDevice.createCaptureSession(Surfaces, new CaptureSessionCallback(), null);
        } catch (CameraAccessException ex) {
            ex.printStackTrace();
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        }
        // Set right after the request so messages arriving before onConfigured do not start
        // another session.
        captureSessionCreated = true;
    }
}
