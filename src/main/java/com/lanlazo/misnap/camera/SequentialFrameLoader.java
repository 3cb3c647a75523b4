/*
 * Replays a numbered run of frames from an asset folder, whose name is passed in place of a file
 * name. Each load finds the next "frame_NNN" file of the configured type and hands its path to the
 * single-image loading in FrameLoader. startPreview delivers and draws the current frame, then
 * loads the next one, spacing ticks so the whole folder plays over roughly ten seconds. When no
 * file matches the next index, a ShutdownEvent is posted on the default EventBus.
 */
package com.lanlazo.misnap.camera;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Canvas;

import com.lanlazo.misnap.events.ShutdownEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class SequentialFrameLoader extends FrameLoader {
    protected String mFrameFolder;
    protected int mFrameCount;
    /**
     * Starts at 1, so frame_001 is the first frame looked for.
     */
    protected int mFrameIndex;

    public SequentialFrameLoader(Context context, String injectedFileName, int fileType, int fileLocation, boolean isBackCamera, int orientation) {
        super(context, injectedFileName, fileType, fileLocation, isBackCamera, orientation);
        mFrameFolder = injectedFileName;
        mFrameIndex = 1;
    }

    public final String findFrameFile(int frameIndex, String extension) {
        // Pads to at least three digits: index 7 becomes "007", and 1000 stays "1000".
        String formattedIndex = String.format("%03d", frameIndex);
        Context context = mActivityContext.get();
        if (context != null) {
            AssetManager assets = context.getAssets();

            try {
                String[] siblings = assets.list(mFrameFolder);
                // Counts every entry in the folder, of any extension, and is refreshed on each
                // lookup.
                mFrameCount = siblings.length;
                for (String file : siblings) {
                    // Returns the first match in listing order, so two files with the same index
                    // and extension leave one of them unused.
                    if (file.startsWith("frame_" + formattedIndex) && file.endsWith(extension)) {
                        return mFrameFolder + '/' + file;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public boolean loadImageAndSetInternalVariables() {
        String extension = "jpg";
        if (101 == mFileType) {
            extension = "yuv";
        }

        // The index advances even when no file is found. The returned path includes the folder,
        // which the size regex still accepts because of its leading wildcard.
        mInjectedFileName = findFrameFile(mFrameIndex++, extension);

        if (mInjectedFileName == null) {
            // After the last frame, shutdown is posted and no image is loaded, so the last frame
            // stays shown.
            EventBus.getDefault().post(new ShutdownEvent(5, "RESULT_ERROR_REPLAY_FINISHED"));
            return false;
        }

        return super.loadImageAndSetInternalVariables();
    }

    @Override
    public void startPreview() {
        if (mDrawableLoaded && mPreviewCallback != null) {
            int timePerFrame = 500;
            if (mFrameCount > 0) {
                // Spreads the entries over 10000 ms: 20 entries give 500 ms per frame and 40 give
                // 250 ms. mFrameCount is set by the lookup made during openCameraInstance.
                timePerFrame = 10000 / mFrameCount;
            }
            final int delay = timePerFrame;
            mUiHandler.postDelayed(new Runnable() {
                                       @Override
                                       public void run() {
                                           // If the callback or surface is gone at tick time, the
                                           // loop ends without rescheduling.
                                           if (mPreviewCallback != null && mRenderSurface != null) {
                                               mPreviewCallback.onPreviewFrame(mRawNv21);

                                               Canvas canvas = mRenderSurface.lockCanvas();
                                               if (canvas != null) {
                                                   canvas.drawBitmap(mBitmap, 0f, 0f, null);
                                                   mRenderSurface.unlockCanvasAndPost(canvas);
                                               }

                                               // Loads the next frame after the current one is
                                               // shown; once frames run out, each tick redraws the
                                               // last frame and posts another ShutdownEvent until
                                               // stopPreview.
                                               loadImageAndSetInternalVariables();
                                               mUiHandler.postDelayed(this, delay);
                                           }
                                       }
                                   }
                    , delay);
        }
    }
}
