/*
 * Renders every camera frame with OpenGL ES to an on-screen preview, to a second local preview
 * next to the agent video, and to a video encoder surface, while reacting to VideoDefaultUI
 * session callbacks. Subclasses open and close the camera into mCameraTexture, which
 * onSurfaceTextureAvailable builds on an EGL context shared by all window surfaces. Each frame
 * callback posts drawFrames to the main-thread handler, so drawing and most listener callbacks run
 * on one thread and share fields without locks. onStart connects to the session, onStop closes the
 * camera and releases all GL state, and onPause and onResume reset and restart the outgoing video.
 * The flipping flag keeps flipCamera and cameraConfigured to one camera switch at a time.
 */
package net.selrofen.glancevideo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.grafika.gles.EglCore;
import com.android.grafika.gles.FullFrameRect;
import com.android.grafika.gles.Texture2dProgram;
import com.android.grafika.gles.WindowSurface;

import java.util.concurrent.Semaphore;

import net.selrofen.android.DefaultUI;
import net.selrofen.android.GlanceManager;
import net.selrofen.android.R;
import net.selrofen.glancevoicesdk.GlanceVoice;

public abstract class VideoDefaultUIActivity
        extends AppCompatActivity
        implements VideoDefaultUI.VideoDefaultUIListener,
        SurfaceTexture.OnFrameAvailableListener,
        TextureView.SurfaceTextureListener
{
    /**
     * Log tag shared with the dialog class.
     */
    public static String TAG = "GLANCE_VIDEO";
    /**
     * Camera name from the video session; flipCamera toggles it between "back" and "front", and
     * cameraConfigured passes it to switchVideo.
     */
    protected String cameraType;
    /**
     * Cached in onStart only while null, so connectDefaultUI and setListener run once per activity
     * instance; onDestroy hides and clears it.
     */
    protected DefaultUI mDefaultUI;
    /**
     * Main-looper handler; callbacks that touch views or GL state are posted here so they run on
     * the thread that owns the EGL context.
     */
    protected Handler mHandler;
    /**
     * Maps display rotation to degrees, for example ROTATION_0 to 90 and ROTATION_270 to 180.
     */
    protected static final SparseIntArray DEFAULT_ORIENTATIONS = new SparseIntArray();

    static {
        DEFAULT_ORIENTATIONS.append(Surface.ROTATION_0, 90);
        DEFAULT_ORIENTATIONS.append(Surface.ROTATION_90, 0);
        DEFAULT_ORIENTATIONS.append(Surface.ROTATION_180, 270);
        DEFAULT_ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    /**
     * Subclass hook that must start delivering frames into mCameraTexture; callers catch
     * RuntimeException and show it in a dialog.
     */
    public abstract void openCamera (int width, int height);
    public abstract void closeCamera ();
    /**
     * Size of the outgoing video; drawFrames compares its aspect ratio with videoWidth and
     * videoHeight to pick side crops, and skips cropping when it is null.
     */
    public abstract GlanceSize getVideoSize();
    /**
     * More than one camera is needed before the flip button is shown.
     */
    public abstract int getNumberOfCameras ();

    protected SurfaceTexture mAgentTexture;
    /**
     * Camera output texture, bound to textureId; each frame fires onFrameAvailable and is latched
     * by updateTexImage in drawFrames.
     */
    protected SurfaceTexture mCameraTexture;
    public Surface previewSurface;
    public WindowSurface previewWindowSurface;
    public FullFrameRect fullFrameRect;
    public int textureId;
    protected CroppedFrameRect mCroppedFrameRect;
    public CroppedFrameRect defaultUiCroppedFrameRect;
    /**
     * Set and cleared only from posted runnables, so drawFrames on the same thread always sees the
     * current value.
     */
    public boolean agentVideoActive;
    public SurfaceHolder.Callback agentSurfaceCallback;
    /**
     * Configuration orientation read in onResume; chooses the crop branch in drawFrames.
     */
    public int screenOrientation;

    /**
     * Encoder frame size from videoDefaultUIDidResizeDimensions, used as the encoder viewport and
     * as the camera aspect in the crop math.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * One EGL context shared by the preview, second preview and encoder window surfaces, so a
     * single textureId can be drawn into all three; null means GL is not set up.
     */
    public EglCore eglCore;

    /**
     * Texture transform from the last updateTexImage, reused for every draw of that frame.
     */
    public final float[] transformMatrix = new float[16];

    /**
     * Kept even when eglCore is null, so onResume knows a video was already running and restarts
     * it.
     */
    public Surface encoderSurface;
    public WindowSurface encoderWindowSurface;
    /**
     * Built lazily in drawFrames and dropped on a failed swap, on agent video removal and in
     * releaseResources.
     */
    public WindowSurface defaultUiWindowSurface;
    /**
     * True from flipCamera until the posted run in cameraConfigured; while true, further flip
     * clicks are ignored.
     */
    protected boolean flipping = false;

    /**
     * One permit, so at most one holder at a time.
     */
    protected Semaphore mCameraOpenCloseLock = new Semaphore(1);

    /**
     Safely close the camera
     */
    public final void closeCameraSafely () {
        // Camera close errors are shown to the user in a dialog instead of crashing the lifecycle
        // callback.
        try {
            closeCamera();
        } catch (RuntimeException ex) {
            handleRuntimeException(ex);
        }
    }

    /**
     * Draws the latest camera frame to up to three targets in turn, making each window surface
     * current before setting its viewport and drawing; returns early when GL has been released,
     * since a frame can be posted after releaseResources.
     */
    public final void drawFrames() {
        if (eglCore == null) {
            return;
        }

        // The context must be current before updateTexImage, which latches the frame into the
        // texture owned by that context.
        previewWindowSurface.makeCurrent();
        mCameraTexture.updateTexImage();
        mCameraTexture.getTransformMatrix(transformMatrix);
        // The on-screen preview's current size becomes the viewport, and is later the aspect ratio
        // of the second preview.
        View view = findViewById(R.id.surfacePreview);
        int width = view.getWidth();
        int height = view.getHeight();
        GLES20.glViewport(0, 0, width, height);
        fullFrameRect.drawFrame(textureId, transformMatrix);
        previewWindowSurface.swapBuffers();

        // Second target: the camera frame is also drawn into default_ui_video_surface while the
        // agent's video is being decoded.
        if (agentVideoActive) {
            AutoFitTextureView agentPreview = findViewById(R.id.default_ui_video_surface);
            if (agentPreview != null) {
                // The agent preview window surface is built lazily, once, on the first frame after
                // its TextureView reports a surface; it is reused until a failed swap, agent video
                // removal or releaseResources clears it.
                if (defaultUiWindowSurface == null && agentPreview.isAvailable()) {
                    SurfaceTexture texture = agentPreview.getSurfaceTexture();
                    Surface surface = new Surface(texture);
                    // An invalid Surface is released at once and the check repeats on the next
                    // frame.
                    if (surface.isValid()) {
                        defaultUiWindowSurface = new WindowSurface(eglCore, surface, true);
                        defaultUiWindowSurface.makeCurrent();
                    } else {
                        surface.release();
                    }
                }
                if (defaultUiWindowSurface != null) {
                    // Keeps the second preview's rotation in step with the encoder's cropped rect.
                    defaultUiCroppedFrameRect.setRotation(mCroppedFrameRect.getRotation());
                    agentPreview.setAspectRatio(width, height);
                    defaultUiWindowSurface.makeCurrent();
                    if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        defaultUiCroppedFrameRect.setPosition(1, 0);
                    }
                    else {
                        defaultUiCroppedFrameRect.setPosition(1, 0);
                    }
                    // Viewport must match the target view, not the preview, since each window
                    // surface has its own size.
                    GLES20.glViewport(0, 0, agentPreview.getWidth(), agentPreview.getHeight());
                    defaultUiCroppedFrameRect.drawFrame(textureId, transformMatrix);
                    // A failed swap drops the surface so the next frame rebuilds it from the
                    // TextureView.
                    if (!defaultUiWindowSurface.swapBuffers()) {
                        defaultUiWindowSurface.release();
                        defaultUiWindowSurface = null;
                    }
                }
            }
        }

        // Third target: the encoder, present only after videoDefaultUIEncoderSurfaceAndTexture has
        // wrapped a Surface in EGL.
        if (encoderWindowSurface != null) {
            GlanceSize videoSize = getVideoSize();
            float left = 0;
            float right = 0;
            float top = 0;
            float bottom = 0;
            // Crops stay 0 on every side unless a video size is known and the orientation is
            // portrait or landscape.
            if (videoSize != null) {
                float videoWidth = videoSize.getWidth();
                float videoHeight = videoSize.getHeight();
                // Determine if there is potential crop
                switch (screenOrientation) {
                    // Portrait: camera aspect over video aspect, halved from 1. Example: camera
                    // 360x640 (0.5625) and video 480x640 (0.75) give 0.75, then (1 - 0.75) / 2 =
                    // 0.125 cut from both left and right; a wider camera gives a negative value
                    // and no crop.
                    case Configuration.ORIENTATION_PORTRAIT: {
                        // The this-qualified fields are the encoder dimensions; the locals just
                        // above shadow them with the video size.
                        float cameraWidth = this.videoWidth;
                        float cameraHeight = this.videoHeight;
                        float relativeWidth = (cameraWidth / cameraHeight) / (videoWidth / videoHeight);
                        relativeWidth = (1 - relativeWidth) / 2;
                        if (relativeWidth > 0) {
                            left = relativeWidth;
                            right = relativeWidth;
                        }
                        break;
                    }
                    // Landscape uses the inverted ratios, height over width, and writes the result
                    // to the left and right crops.
                    case Configuration.ORIENTATION_LANDSCAPE: {
                        float cameraWidth = this.videoWidth;
                        float cameraHeight = this.videoHeight;
                        float relativeHeight = (cameraHeight / cameraWidth) / (videoHeight / videoWidth);
                        relativeHeight = (1 - relativeHeight) / 2;
                        if (relativeHeight > 0) {
                            left = relativeHeight;
                            right = relativeHeight;
                        }
                        break;
                    }
                }
            }
            // All four crops are set each frame, so a value from an earlier frame never lingers.
            mCroppedFrameRect.setLeftCropped(left);
            mCroppedFrameRect.setRightCropped(right);
            mCroppedFrameRect.setTopCropped(top);
            mCroppedFrameRect.setBottomCropped(bottom);
            encoderWindowSurface.makeCurrent();
            // These are the encoder dimension fields, as the shadowing locals are out of scope
            // here.
            GLES20.glViewport(0, 0, videoWidth, videoHeight);
            mCroppedFrameRect.drawFrame(textureId, transformMatrix);
            // The camera frame's timestamp becomes the encoder's presentation time, so encoded
            // frames keep capture timing.
            long presentationTime = mCameraTexture.getTimestamp();
            encoderWindowSurface.setPresentationTime(presentationTime);
            encoderWindowSurface.swapBuffers();
        }
    }

    /**
     * Back is swallowed; the screen is left through endVideoSession, a session end or a runtime
     * error dialog.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Forwards camera dimensions and shrink ratio to the session, doing nothing when there is no
     * GlanceManager.
     */
    public void updateDimensions (GlanceSize cameraDimensions, GlanceSize shrinkRatio) {
        GlanceManager manager = GlanceManager.getInstance();
        if (manager != null) {
            VideoDefaultUI videoDefaultUI = manager.getVideoDefaultUIInstance();
            videoDefaultUI.setDimensions(cameraDimensions, shrinkRatio);
        }
    }
    /**
     * Sets up a full-screen window with no title or action bar, inflates the video layout and
     * wires the flip button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Keep the screen lit while the video session is live
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Kept if already set, so a handler supplied before onCreate is not replaced.
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.layout_glance_video);

        View button = findViewById(R.id.flip_camera);
        button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick (View view) {
                flipCamera(view);
            }
        });
    }

    @Override
    public void onDestroy() {
        // On a configuration change the activity is recreated, so the session, screen-on flag and
        // default UI are left as they are.
        if (isChangingConfigurations()) {
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // Removing the listener before end() keeps session callbacks from reaching this
            // finishing activity.
            GlanceManager glanceManager = GlanceManager.getInstance();
            if (glanceManager != null) {
                VideoDefaultUI videoDefaultUI = glanceManager.getVideoDefaultUIInstance();
                videoDefaultUI.setListener(null);
                videoDefaultUI.end();
            }

            if (mDefaultUI != null) {
                mDefaultUI.hide();
                mDefaultUI = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // The frame callback may arrive on another thread; posting moves drawing onto the main
        // thread, where the EGL context is made current.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                drawFrames();
            }

        });
    }

    @Override
    public void onPause() {
        // The encoder window surface is released while paused, and the session is told to reset
        // its video.
        if (encoderWindowSurface != null) {
            encoderWindowSurface.release();
            encoderWindowSurface = null;
        }
        GlanceManager glanceManager = GlanceManager.getInstance();
        if (glanceManager != null) {
            VideoDefaultUI videoDefaultUI = glanceManager.getVideoDefaultUIInstance();
            videoDefaultUI.resetVideo();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-null encoderSurface shows a video was set up before the pause, so the session
        // restarts it.
        if (encoderSurface != null) {
            GlanceManager glanceManager = GlanceManager.getInstance();
            if (glanceManager != null) {
                VideoDefaultUI videoDefaultUI = glanceManager.getVideoDefaultUIInstance();
                videoDefaultUI.restartVideo();
            }
        }
        GlanceManager glanceManager = GlanceManager.getInstance();
        if (glanceManager != null) {
            VideoDefaultUI videoDefaultUI = glanceManager.getVideoDefaultUIInstance();
            videoDefaultUI.refreshVideoState();
        }
        // Read on each resume, so the crop branch in drawFrames follows rotation.
        screenOrientation = getResources().getConfiguration().orientation;
    }

    @Override
    public void onStart() {
        super.onStart();
        // If the TextureView already has a texture, as after a stop and restart, its available
        // callback will not fire again, so it is invoked here directly.
        TextureView previewSurface = findViewById(R.id.surfacePreview);
        if (previewSurface != null)  {
            previewSurface.setSurfaceTextureListener(this);
        }
        if (previewSurface.isAvailable()) {
            onSurfaceTextureAvailable(previewSurface.getSurfaceTexture(), previewSurface.getWidth(), previewSurface.getHeight());
        }

        GlanceManager glanceManager = GlanceManager.getInstance();
        VideoDefaultUI videoDefaultUIInstance = null;
        if (glanceManager != null) {
            videoDefaultUIInstance = glanceManager.getVideoDefaultUIInstance();
        }

        if (videoDefaultUIInstance != null) {
            cameraType = videoDefaultUIInstance.getDisplayName();
            // Cache the default UI
            if (mDefaultUI == null) {
                // Connects and registers only on the first start of this instance; later starts
                // reuse the cached default UI.
                mDefaultUI = glanceManager.getDefaultUIInstance();
                videoDefaultUIInstance.connectDefaultUI();
                videoDefaultUIInstance.setListener(this);
            }
        }
    }

    @Override
    public void onStop() {
        // Camera first, then the listener, then GL resources, so no frame arrives for surfaces
        // being released; onStart rebuilds them.
        closeCameraSafely();
        TextureView previewSurface = findViewById(R.id.surfacePreview);
        if (previewSurface != null)  {
            previewSurface.setSurfaceTextureListener(null);
        }
        releaseResources();
        super.onStop();
    }

    /**
     * Builds the EGL context and preview window surface on the new texture, creates the camera
     * texture and both cropped renderers, opens the camera at the preview size, then reports that
     * size and shows or hides the flip button by agent connection.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        previewSurface = new Surface(surfaceTexture);
        // FLAG_RECORDABLE makes the EGL config usable with a video encoder's input surface.
        eglCore = new EglCore(null, EglCore.FLAG_RECORDABLE);
        previewWindowSurface = new WindowSurface(eglCore, previewSurface, false);
        // The context must be current before the texture object and shader programs below are
        // created.
        previewWindowSurface.makeCurrent();

        // Create a FFR and hence a texture to render the camera output to.
        // This texture will be used in the onFrameAvailable callback
        fullFrameRect = new FullFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));

        // Create an input texture to render to from Camera
        textureId = fullFrameRect.createTextureObject();
        mCameraTexture = new SurfaceTexture(textureId);

        // Let this activity become the callback provider for the SurfaceTexture that will act as the output of
        // the Camera.
        mCameraTexture.setOnFrameAvailableListener(this);
        // Two separate cropped renderers, so the encoder crop and the second preview position do
        // not overwrite each other.
        mCroppedFrameRect = new CroppedFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
        defaultUiCroppedFrameRect = new CroppedFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));

        // Ok, we have our GL surface and a texture id as a sink for our camera.
        // Open the camera.
        View previewSurface = findViewById(R.id.surfacePreview);

        try {
            openCamera(previewSurface.getWidth(), previewSurface.getHeight());
        }
        catch (RuntimeException ex) {
            handleRuntimeException(ex);
        }

        GlanceManager glanceManager = GlanceManager.getInstance();
        if (glanceManager != null) {
            DefaultUI defaultUI = glanceManager.getDefaultUIInstance();
            if (defaultUI != null) {
                defaultUI.setUserPreviewDimensions(previewSurface.getWidth(), previewSurface.getHeight());
                // The flip button is shown only while an agent is connected and more than one
                // camera exists.
                if (defaultUI.isAgentConnected()) {
                    videoDefaultUIShowFlipCamera();
                } else {
                    videoDefaultUIHideFlipCamera();
                }
            }
        }
    }

    /**
     * Returning false tells TextureView not to release the SurfaceTexture itself.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return false;
    }

    /**
     * Reports the preview view's new size to the default UI; the callback's own size arguments are
     * unused.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
        View previewSurface = findViewById(R.id.surfacePreview);

        GlanceManager glanceManager = GlanceManager.getInstance();
        if (glanceManager != null) {
            DefaultUI defaultUI = glanceManager.getDefaultUIInstance();
            if (defaultUI != null) {
                defaultUI.setUserPreviewDimensions(previewSurface.getWidth(), previewSurface.getHeight());
            }
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    /**
     * Called once the camera is set up; finishes a pending flip on the main thread by restarting
     * video if an encoder exists and switching to the new camera, then clears flipping so the next
     * flip is accepted.
     */
    public void cameraConfigured () {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (flipping) {
                    GlanceManager glanceManager = GlanceManager.getInstance();
                    if (glanceManager != null) {
                        VideoDefaultUI videoDefaultUI = glanceManager.getVideoDefaultUIInstance();
                        if (encoderSurface != null) {
                            videoDefaultUI.restartVideo();
                        }
                        videoDefaultUI.switchVideo(cameraType);

                    }
                    flipping = false;
                }
            }
        });
    }

    public void handleRuntimeException (RuntimeException ex) {
        ex.toString();
        // Shows the exception's message in a dialog whose Dismiss button finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(VideoDefaultUIActivity.this);
        builder.setMessage("Error occurred: " + ex.getLocalizedMessage());
        builder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Releases GL state in dependency order: texture and renderer, then window surfaces and their
     * Surfaces, and the EGL context last since the others belong to it. Each field is nulled, so a
     * second call does nothing and drawFrames returns early.
     */
    public final void releaseResources() {
        if (mCameraTexture != null) {
            // The listener is removed first so no frame callback is delivered for a released
            // texture.
            mCameraTexture.setOnFrameAvailableListener(null);
            mCameraTexture.release();
            mCameraTexture = null;
        }

        if (fullFrameRect != null) {
            fullFrameRect.release(false);
            fullFrameRect = null;
        }

        if (previewWindowSurface != null) {
            previewWindowSurface.release();
            previewWindowSurface = null;
        }

        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }

        if (defaultUiWindowSurface != null) {
            defaultUiWindowSurface.release();
            defaultUiWindowSurface = null;
        }

        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }

    /**
     Swap between front-facing and rear-facing cameras
     @param view View passed from the onClick listener.
     */
    public void flipCamera(View view) {
        // Ignores clicks until cameraConfigured finishes the previous flip.
        if (flipping) {
            return;
        }
        flipping = true;
        GlanceManager glanceManager = GlanceManager.getInstance();
        if (glanceManager != null) {
            VideoDefaultUI videoDefaultUI = glanceManager.getVideoDefaultUIInstance();
            // Video is reset before the camera closes, so the encoder stops taking frames from it.
            videoDefaultUI.resetVideo();
            closeCameraSafely();
            // Any value other than "back" becomes "back"; "back" becomes "front".
            cameraType = cameraType.equals("back") ? "front" : "back";
            View previewSurface = findViewById(R.id.surfacePreview);
            try {
                openCamera(previewSurface.getWidth(), previewSurface.getHeight());
            }
            catch (RuntimeException ex) {
                handleRuntimeException(ex);
            }
        }
    }

    /**
     * Posted, so the close, session end and teardown run on the main thread before the activity
     * finishes.
     */
    public void endVideoSession (View view) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                closeCameraSafely();
                GlanceManager glanceManager = GlanceManager.getInstance();
                if (glanceManager != null) {
                    VideoDefaultUI videoDefaultUI = glanceManager.getVideoDefaultUIInstance();
                    videoDefaultUI.end();
                    glanceManager.tearDownDefaultUI();
                }
                finish();
            }
        });
    }

    /**
     * Swaps in a new encoder Surface: any previous encoder window surface is released first, then
     * the new one is wrapped in EGL and attached to the session, but only when GL exists; a null
     * Surface leaves encoding off.
     */
    @Override
    public void videoDefaultUIEncoderSurfaceAndTexture (Surface encoderSurface, SurfaceTexture encoderSurfaceTexture) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (encoderWindowSurface != null) {
                    encoderWindowSurface.release();
                    encoderWindowSurface = null;
                }
                VideoDefaultUIActivity.this.encoderSurface = encoderSurface;
                if (eglCore != null && VideoDefaultUIActivity.this.encoderSurface != null) {
                    encoderWindowSurface = new WindowSurface(eglCore, VideoDefaultUIActivity.this.encoderSurface, true);
                    if (encoderWindowSurface != null) {
                        GlanceManager glanceManager = GlanceManager.getInstance();
                        VideoDefaultUI videoDefaultUIInstance = glanceManager.getVideoDefaultUIInstance();
                        videoDefaultUIInstance.attachEncoderSurface(VideoDefaultUIActivity.this.encoderSurface);
                    }
                }
            }
        });
    }

    /**
     Show the flip camera button when more than one camera is present
     */
    @Override
    public void videoDefaultUIShowFlipCamera() {
        // Checked before posting, so nothing is queued on single-camera devices.
        if (getNumberOfCameras() > 1) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    View reference = findViewById(R.id.flip_camera);
                    reference.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void videoDefaultUIDecodingAgentVideo() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                agentVideoActive = true;
            }
        });
    }

    /**
     * Runs on the caller's thread without posting; the values apply from the next drawFrames.
     */
    @Override
    public void videoDefaultUIDidResizeDimensions (int adjustedWidth, int adjustedHeight) {
        videoWidth = adjustedWidth;
        videoHeight = adjustedHeight;
    }

    /**
     * Sizes and shows the agent video view and registers a callback that gives the decoder the
     * view's Surface on each surfaceChanged.
     */
    @Override
    public void videoDefaultUIShowAgentVideo (int width, int height) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                AutoFitSurfaceView agentPreview = findViewById(R.id.agentSurfacePreview);
                if (agentPreview != null) {
                    agentPreview.setAspectRatio(width, height);
                    SurfaceHolder holder = agentPreview.getHolder();

                    // Kept in a field so videoDefaultUIRemoveAgentVideo can unregister this same
                    // instance.
                    agentSurfaceCallback = new SurfaceHolder.Callback() {
                        @Override
                        public void surfaceCreated(SurfaceHolder surfaceHolder) {
                        }

                        @Override
                        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                            GlanceManager glanceManager = GlanceManager.getInstance();
                            VideoDefaultUI videoDefaultUI = glanceManager.getVideoDefaultUIInstance();
                            videoDefaultUI.decoderSurfaceAttached(surfaceHolder.getSurface());
                        }

                        @Override
                        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                        }
                    };
                    holder.addCallback(agentSurfaceCallback);
                }
                if (agentPreview != null) {
                    agentPreview.setVisibility(View.VISIBLE);
                    // Media-overlay Z order layers this SurfaceView above the other video surfaces
                    // in the window.
                    agentPreview.setZOrderMediaOverlay(true);
                }
            }
        });
    }

    /**
     * Stops drawing the second preview, releases and hides the agent view, and drops the second
     * preview's window surface so it is rebuilt if agent video starts again.
     */
    @Override
    public void videoDefaultUIRemoveAgentVideo() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                agentVideoActive = false;
                SurfaceView agentPreview = findViewById(R.id.agentSurfacePreview);
                if (agentPreview != null) {
                    SurfaceHolder holder = agentPreview.getHolder();
                    holder.getSurface().release();
                    holder.removeCallback(agentSurfaceCallback);
                    agentPreview.setVisibility(View.GONE);
                }
                if (defaultUiWindowSurface != null) {
                    defaultUiWindowSurface.release();
                    defaultUiWindowSurface = null;
                }
            }
        });
    }

    @Override
    public void videoDefaultUIHideFlipCamera() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.flip_camera).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Acts only when a default UI was cached in onStart: hides it, closes the camera, ends any
     * voice call and finishes.
     */
    @Override
    public void videoSessionDidEnd() {
        final Context activity = this;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDefaultUI != null) {
                    mDefaultUI.hide();
                }
                else {
                    return;
                }
                closeCameraSafely();
                if (GlanceVoice.isAvailable(activity)) {
                    GlanceVoice.endCall();
                }
                finish();
            }
        });
    }


}
