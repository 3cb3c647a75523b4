/*
 * Implements the camera hooks of VideoDefaultUIActivity with the android.hardware.Camera API.
 * openCamera checks permission and holds mCameraOpenCloseLock while it picks and opens a camera.
 * It then sets orientation, derives a preview size, fits the texture view, computes a second size
 * from the GL texture limit, shows the default UI, notifies GlanceManager and starts the preview.
 * closeCamera notifies disconnection and then stops and releases the camera under the same lock.
 * The camera and previewSize fields are the state shared between these steps.
 */
package net.selrofen.glancevideo;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.opengl.GLES20;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import net.selrofen.android.DefaultUI;
import net.selrofen.android.GlanceManager;

public class LegacyVideoDefaultUIActivity extends VideoDefaultUIActivity {
    public Camera camera;
    public GlanceSize previewSize;

    @Override
    public void closeCamera() {
        // A cheap check without the lock; the field is checked again once the lock is held.
        if (camera == null) {
            return;
        }
        boolean locked = false;
        try {
            // Waits without a time limit, unlike the timed acquire in openCamera.
            mCameraOpenCloseLock.acquire();
            locked = true;
            if (camera != null) {
                // Listeners hear of the disconnect before the preview stops and the camera is
                // released.
                deviceDisconnected(camera);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        } catch (InterruptedException e) {
            // Interruption is rethrown unchecked; the finally block still releases a lock it
            // holds.
            throw new RuntimeException("Interrupted while trying to close camera.");
        } finally {
            if (locked) {
                mCameraOpenCloseLock.release();
            }
        }
    }

    /**
     * The camera argument is not used; nothing happens when no GlanceManager instance exists.
     */
    public void deviceConnected(Camera camera) {
        GlanceManager gm = GlanceManager.getInstance();
        if (gm == null) {
            return;
        }
        gm.getVideoDefaultUIInstance().onDeviceConnected();
    }

    public void deviceDisconnected(Camera camera) {
        GlanceManager gm = GlanceManager.getInstance();
        if (gm == null) {
            return;
        }
        gm.getVideoDefaultUIInstance().onDeviceDisconnected();
    }

    @Override
    public int getNumberOfCameras() {
        return Camera.getNumberOfCameras();
    }

    @Override
    public GlanceSize getVideoSize() {
        // Returns a new copy, or null before openCamera has set previewSize; in portrait the copy
        // is already swapped.
        if (previewSize != null) {
            return new GlanceSize(previewSize.getWidth(), previewSize.getHeight());
        }
        return null;
    }

    @Override
    public void openCamera(int widthParam, int heightParam) {
        // Without camera permission it asks for it with request code 1 and returns without opening
        // anything.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            return;
        }

        boolean locked = false;
        try {
            // Waits up to 2.5 seconds for a concurrent open or close to finish; the finally block
            // releases the lock on every path once it has been taken.
            locked = mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS);
            if (!locked) {
                throw new RuntimeException("Time out waiting to open camera.");
            } else if (Camera.getNumberOfCameras() == 0) {
                throw new RuntimeException("No cameras found.");
            } else if (Camera.getNumberOfCameras() >= 2) {
                if (cameraType.equals("front")) {
                    camera = Camera.open(findCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT));
                } else {
                    camera = Camera.open(findCameraId(Camera.CameraInfo.CAMERA_FACING_BACK));
                }
            } else if (Camera.getNumberOfCameras() == 1) {
                 // With exactly one camera, CAMERA_FACING_BACK is 0 and is used as the id, so the
                 // first camera is opened.
                 camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            } else {
                return;
            }

            if (camera == null) {
                // Camera.open() with no id opens the first back-facing camera and returns null if
                // there is none, which the next check turns into an exception.
                camera = Camera.open();
            }
            if (camera == null) {
                throw new RuntimeException("Unable to open camera.");
            }

            int deviceRotation = getWindowManager().getDefaultDisplay().getRotation();
            // DEFAULT_ORIENTATIONS is looked up by the display rotation constant to get the
            // preview's display orientation.
            camera.setDisplayOrientation(DEFAULT_ORIENTATIONS.get(deviceRotation));
            Camera.Size s = camera.getParameters().getPreviewSize();
            previewSize = new GlanceSize(s.width, s.height);

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // In portrait the width and height are swapped, e.g. 1280x720 becomes 720x1280, so
                // the fitted view gets a tall ratio.
                previewSize = new GlanceSize(previewSize.getHeight(), previewSize.getWidth());
            }

            AutoFitTextureView texture = findViewById(net.selrofen.android.R.id.surfacePreview);
            // These are the view's current laid-out size; setAspectRatio only requests a new
            // layout, which happens later.
            int width = texture.getWidth();
            int height = texture.getHeight();
            texture.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());

            int[] max = new int[1];
            // The array starts at 0, so if the query writes nothing the value stays 0 and 4096 is
            // assumed below.
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, max, 0);
            int maxTextureSize = max[0];
            if (maxTextureSize <= 0) {
                maxTextureSize = 4096;
            }
            int debugWidth, debugHeight;
            // Full view size is kept only when the limit exceeds 4096; otherwise it is halved,
            // e.g. 1080x1920 becomes 540x960.
            if (maxTextureSize > 4096) {
                debugWidth = width;
                debugHeight = height;
            } else {
                debugWidth = width / 2;
                debugHeight = height / 2;
            }
            updateDimensions(new GlanceSize(previewSize.getWidth(), previewSize.getHeight()), new GlanceSize(debugWidth, debugHeight));

            if (mDefaultUI != null) {
                mDefaultUI.show();
            }

            // Listeners are notified and the preview starts while the lock is still held, so a
            // concurrent closeCamera waits for both.
            deviceConnected(camera);
            startPreview();
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to open camera.");
        } finally {
            if (locked) {
                mCameraOpenCloseLock.release();
            }
        }
    }

    /**
     * Returns the first camera id whose facing matches; if none matches, the facing constant
     * itself is returned as an id.
     */
    private static int findCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return facing;
    }

    /**
     * Requires an opened camera; a setPreviewTexture failure is rethrown unchecked, and
     * cameraConfigured runs only after the preview has started.
     */
    public void startPreview() {
        try {
            camera.setPreviewTexture(mCameraTexture);
        } catch (IOException e) {
            throw new RuntimeException("setPreviewTexture failed", e);
        }
        camera.startPreview();
        cameraConfigured();
    }
}
