package com.ts.common.internal.ui.utils.image.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.ui.utils.image.ImageSamplerViewAcquisitionConstraint;
import com.ts.common.internal.ui.utils.image.ImageSamplerViewAnnunciator;
import com.ts.common.internal.ui.utils.image.ImageSamplerViewAnnunciatorProviderConstraint;
import com.ts.sdk.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * <p>A view which is to be used for capturing images to be turned into biometric
 * {@link com.ts.common.internal.core.BioFacePreFilteredImageTemplate}s.  The view is mainly a finderscope
 * into which the user must put his face and hold his device so that a successful capture
 * can be realized; however, this view does not provide a background.  Clients of this view must
 * create the background layout such as a face outline.</p>
 *
 */
public class ImageSamplerView extends ViewGroup {
    public static final String TAG = Log.getLogTag(ImageSamplerView.class);

    /**
     * <p>The listener interface that receives {@code ImageSamplerView} events.</p>
     */
    public static interface Listener {
        /**
         * <p>Notification of the {@code ImageSamplerView} this listener is added to has new hints.  Hints
         * are expected to be small integers which have specific representations depending on the {@code ImageSamplerView}
         * instance firing the notification.</p>
         * @param hints a {@code List<Integer>} of hints (possibly empty list, but never null) which illuminate for the user
         *              what the user should do to make the {@code ImageSamplerView} collect an image
         */
        public void onSamplerViewHintsChanged(List<Integer> hints);

        /**
         * <p>Notification of the {@code ImageSamplerView} this listener is added to has just collected a new sample.
         * This is the key notification clients of {@code ImageSamplerView} need to observe.</p>
         * @param sample a {@code Sample} instance representing the YUV (NV21)-encoded camera preview frame,
         *               cropped to the live rectangle
         * @param detectedFeatures the constraint-specific features found in this sample frame by various instances
         *                         of {@code ImageSamplerViewAcquisitionConstraint} added to the {@code ImageSamplerView}
         */
        public void onSamplerViewCollected(Sample sample, Map<String, Object> detectedFeatures);
    }

    /**
     * <p>An {@code Hourglass} is what is used to provide visual feedback to the user as a the collection timer
     * resets between successful collections and approaches an eventual detection event.</p>
     */
    public static class Hourglass {
        public boolean loading;
        public ProgressBar progressBar;
        public final int size;
        public CountDownTimer timer;
        public interface OnTimerFinishedListener{
            void onTimerFinished();
        }

        /**
         * <p>Creates a new {@code Hourglass}.</p>
         * @param context the {@code Context} to which the instance will reside; this is important
         *                for creating the view contained in the instance
         */
        public Hourglass(Context context) {
            loading = false;
            progressBar = new ProgressBar(context,null,android.R.attr.progressBarStyleHorizontal);
            size = context.getResources().getDimensionPixelSize(R.dimen._TS_dimen_40);
            progressBar.setLayoutParams(new RelativeLayout.LayoutParams(size,size));
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.ic_face_hourglass_progress_bar));
            progressBar.setBackground(context.getResources().getDrawable(R.drawable.ic_face_hourglass_regular));
            progressBar.setIndeterminate(false);
            progressBar.setProgress(0);
            progressBar.setVisibility(INVISIBLE);
        }

        /**
         * <p>Attaches the view held by this {@code Hourglass} to the passed {@code layout}, centred on the
         * top-right corner of {@code rect}.  Nothing is done if the view is already attached.</p>
         * @param rect the {@code Integer}-based {@code Rect} instance whose top-right corner positions the view
         * @param layout the {@code RelativeLayout} to which this {@code Hourglass} will be attached
         */
        public void attachToLayout(Rect rect, RelativeLayout layout) {
            int left = rect.right;
            int side = ((RelativeLayout.LayoutParams)progressBar.getLayoutParams()).leftMargin;
            // The bar is attached at most once. It is skipped while the rect has no positive right
            // edge, and skipped if a left margin is already set or the bar already has a parent.
            if (left > 0 && side < 1 && progressBar.getParent() == null) {
                ((RelativeLayout.LayoutParams)progressBar.getLayoutParams()).leftMargin = (left-(size/2));
                ((RelativeLayout.LayoutParams)progressBar.getLayoutParams()).topMargin = (rect.top-(size/2));
                layout.addView(progressBar);
            }
        }

        /**
         * Starts a timer used to update the progressBar that updates a timer for a circle that
         * drops down the outline circle based on that timer length
         * @param maxTime the length of the timer to update the progressBar based on
         */
        public void startTimer(int maxTime, OnTimerFinishedListener listener) {
            loading = true;
            Log.v(TAG, "startTimer() started timer");
            progressBar.setMax(maxTime);
            progressBar.setSecondaryProgress(maxTime);
            // The countdown ticks every 50 ms. maxTime is in milliseconds, taken from
            // detectionTimeout*1000.
            timer = new CountDownTimer(maxTime, 50) {
                @Override
                public void onTick(long timerValue) {
                    // onTick first reports close to maxTime remaining, so progress starts near 150
                    // and grows toward maxTime+150. setProgress clamps values above max.
                    int countdown = (int) ((maxTime+150) - timerValue);
                    progressBar.setProgress(countdown);
                }
                @Override
                public void onFinish() {
                    Log.v(TAG, "startTimer() finished timer");
                    progressBar.setProgress(progressBar.getMax());
                    loading = false;
                    // A null sample hides the progress bar once the countdown ends.
                    updateFromSample(null);
                    listener.onTimerFinished();
                    timer = null;

                }
            }.start();
        }

        /**
         * Stops the timer used to update the progressBar that updates a timer
         * for a circle that drops down the outline circle based on that timer length
         */
        public void stopTimer() {
            if (timer != null) {
                Log.d(TAG, "stopTimer() called. timer isn't null");
                // The bar is hidden and reset before the timer is cancelled, so no half-filled bar
                // stays on screen.
                reset();
                timer.cancel();
                loading = false;
                timer = null;
            }
        }

        public void updateFromSample(Sample sample) {
            // A sample with an undecided showingConstraint (null) is treated the same as no sample
            // and hides the bar.
            if (sample != null && sample.showingConstraint != null) {
                if (sample.showingConstraint) {
                    progressBar.setBackground(progressBar.getContext().getResources().getDrawable(R.drawable.ic_face_hourglass_success));
                } else {
                    progressBar.setBackground(progressBar.getContext().getResources().getDrawable(R.drawable.ic_face_hourglass_regular));
                }
                if (!progressBar.isShown()){
                    progressBar.setVisibility(VISIBLE);
                }
            } else if (progressBar.isShown()){
                progressBar.setVisibility(INVISIBLE);


            }
        }
        public boolean isLoading() {
            return loading;
        }

        public void reset() {
            progressBar.setVisibility(INVISIBLE);
            progressBar.setProgress(0);
        }
    }

    /**
     * <p>A {@code Sample} is the object that represents a frame coming in from the camera through {@code ImageSamplerView}
     * for analysis.</p>
     */
    static public class Sample {
        public byte[] buffer;
        public Boolean showingConstraint = null;
        public final int width;
        public final int height;

        /**
         * <p>Creates a new {@code Sample}.</p>
         * @param buffer the spatial data encoded according to camera's native image format for previews; the
         *               current implementation uses NV21 as the encoding/decoding scheme
         * @param width the width of the image to which the raw image data belongs
         * @param height the height of the image to which the raw image data belongs
         */
        public Sample(byte[] buffer, int width, int height) {
            this.buffer = buffer;
            this.width = width;
            this.height = height;
        }

        /**
         * <p>Constructs a new true-colour RGBA buffer, rotated by 270 degrees, with the same number of pixels as
         * the source frame.  The buffer is suitable for construction of true-coloured bitmaps through
         * {@link Bitmap#createBitmap(int[], int, int, Bitmap.Config)}.  The (X,Y) location of the corner pixel
         * being yielded at position (0,0) in the returned rotated buffer is (X,Y) = (width-1, 0).</p>
         * @return the true-colour rotated 4-byte per pixel RGBA frame data buffer
         */
        public byte[] createRgbaBufferWith270DegreesRotation() {
            byte[] yuv = getBuffer();
            byte[] rgba = new byte[getWidth()*getHeight()*4];
            int stride = height*4;
            int q = 0;
            // Write the RGBA-transposed buffer while rotating it 270 degrees and inverting it
            for (int yh = 0, offBaseOut = 0; yh < height; yh++, offBaseOut += 4) {
                // Output is the transpose written upward: source row yh becomes output column yh,
                // and source column xw becomes output row width-1-xw. That puts source pixel
                // (width-1, 0) at output (0, 0). Each output row holds height pixels of 4 bytes
                // each.
                int pDstStart = offBaseOut+stride*(width-1);
                // NV21 chroma follows the luma plane, with one V,U row for every two luma rows.
                // Example: 640x480 gives 307200 + (yh/2)*640.
                int uvp = width*height + (yh >> 1) * width;
                for (int xw = 0; xw < width; xw++) {
                    int y = yuv[q]&0xFF;
                    // NV21 stores V before U within each pair.
                    int v = (yuv[uvp]&0xFF)-128;
                    int u = (yuv[uvp+1]&0xFF)-128;
                    // YUV-to-RGB conversion without rotation
                    int r = y+((351*v)>>8);
                    int g = y-((179*v-86*u)>>8);
                    int b = y+((443*u)>>8);
                    r = (r > 255) ? 255 : (r < 0) ? 0 : r;
                    g = (g > 255) ? 255 : (g < 0) ? 0 : g;
                    b = (b > 255) ? 255 : (b < 0) ? 0 : b;
                    rgba[pDstStart] = (byte)(r&0xFF);
                    rgba[pDstStart+1] = (byte)(g&0xFF);
                    rgba[pDstStart+2] = (byte)(b&0xFF);
                    rgba[pDstStart+3] = (byte)0xFF;
                    pDstStart -= stride;
                    // One chroma pair is shared by two horizontally adjacent pixels
                    if ((++q&1) == 0) {
                        uvp += 2;
                    }
                }
            }
            return rgba;
        }

        /**
         * <p>Queries the image buffer, which is normally a buffer containing frame data encoded in the format
         * supplied by the Android camera.</p>
         * @return the frame data buffer received from the camera
         */
        public byte[] getBuffer() {
            return buffer;
        }

        /**
         * <p>Queries the height of the frame that is stored in this {@code Sample}.</p>
         * @return the height as stated in this {@code Sample}'s constructor
         */
        public int getHeight() {
            return height;
        }

        /**
         * <p>Queries the width of the frame that is stored in this {@code Sample}.</p>
         * @return the width as stated in this {@code Sample}'s constructor
         */
        public int getWidth() {
            return width;
        }

        /**
         * Sets the showingConstraint boolean instance variable to a certain state
         * @param newValue new state to set showingConstraint boolean instance variable to
         */
        public void setShowingConstraint(@Nullable Boolean newValue) {
            showingConstraint = newValue;
        }
    }

    public class AnnunciatorStrip {
        public List annunciators;
        public boolean horizontal;
        public int maxHeight;
        public int totalWidth;

        public AnnunciatorStrip(boolean isHorizontal) {
            horizontal = isHorizontal;
            annunciators = new LinkedList();
        }

        public void addAnnunciator(ImageSamplerViewAnnunciator annunciator) {
            annunciators.add(annunciator);
            if (horizontal) {
                // Each horizontal entry adds its width plus a 5 px gap. The strip height is the
                // tallest entry.
                totalWidth += ((annunciator.getDrawable()).getIntrinsicWidth()+5);
                maxHeight = (maxHeight > (annunciator.getDrawable()).getIntrinsicHeight()) ? maxHeight : (annunciator.getDrawable()).getIntrinsicHeight();
            } else {
                // Each vertical entry adds its height plus a 5 px gap. The strip width is the
                // widest entry.
                maxHeight += ((annunciator.getDrawable()).getIntrinsicHeight()+5);
                totalWidth = (totalWidth > (annunciator.getDrawable()).getIntrinsicWidth()) ? totalWidth : (annunciator.getDrawable()).getIntrinsicWidth();
            }
        }

        public void drawAnnunciators(Canvas canvas, int left, int top, int alignment) {
            // Alignment -1, 0 and 1 map to factor 0, 0.5 and 1, meaning start, centre and end
            // within the strip's cross axis.
            float factor = (alignment+1)*0.5f;

            for (Object annunciator1 : annunciators) {
                Drawable annunciatorDrawable = ((ImageSamplerViewAnnunciator)annunciator1).getDrawable();
                if (horizontal) {
                    annunciatorDrawable.setBounds(left, top + (int) ((maxHeight - annunciatorDrawable.getIntrinsicHeight()) * factor), left + annunciatorDrawable.getIntrinsicWidth(), top + (int) ((maxHeight - annunciatorDrawable.getIntrinsicHeight()) * factor) + annunciatorDrawable.getIntrinsicHeight());
                    left += (annunciatorDrawable.getIntrinsicWidth()+5);
                } else {
                    annunciatorDrawable.setBounds(left +(int)((totalWidth-annunciatorDrawable.getIntrinsicWidth())*factor), top, left +(int)((totalWidth-annunciatorDrawable.getIntrinsicWidth())*factor)+annunciatorDrawable.getIntrinsicWidth(), top +annunciatorDrawable.getIntrinsicHeight());
                    top += (annunciatorDrawable.getIntrinsicHeight()+5);
                }
                annunciatorDrawable.draw(canvas);
            }
        }

        public int getMaxHeight() {
            return maxHeight;
        }

        public int getTotalWidth() {
            return totalWidth;
        }

        public void clearAnnunciators() {
            annunciators.clear();
            totalWidth = 0;
            maxHeight = 0;
        }
    }

    public class AnnunciatorView extends View {
        public AnnunciatorStrip[] annunciatorStrips;

        public AnnunciatorView() {
            super(ImageSamplerView.this.getContext());
            setWillNotDraw(false);
            annunciatorStrips = new AnnunciatorStrip[ImageSamplerViewAnnunciator.Placement.values().length];
            annunciatorStrips[ImageSamplerViewAnnunciator.Placement.TOP.ordinal()] = new AnnunciatorStrip(true);
            annunciatorStrips[ImageSamplerViewAnnunciator.Placement.BOTTOM.ordinal()] = new AnnunciatorStrip(true);
            // LEFT and RIGHT are also built as horizontal strips, so their annunciators are laid
            // out side by side.
            annunciatorStrips[ImageSamplerViewAnnunciator.Placement.LEFT.ordinal()] = new AnnunciatorStrip(true);
            annunciatorStrips[ImageSamplerViewAnnunciator.Placement.RIGHT.ordinal()] = new AnnunciatorStrip(true);
        }

        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // This locks the outer view, the same monitor processPreviewFrame holds while it swaps
            // latestSample and detectedFeatures, so the drawing never sees a half-swapped pair.
            synchronized(ImageSamplerView.this) {
                if (latestSample != null) {
                    // Draw regular indicators
                    canvas.save();
                    // Indicators are drawn in crop-local sample coordinates, which liveRectMatrix
                    // maps into the view.
                    canvas.concat(liveRectMatrix);
                    for (Object acquisitionConstraint : acquisitionConstraints) {
                        ImageSamplerViewAcquisitionConstraint constraint = (ImageSamplerViewAcquisitionConstraint)acquisitionConstraint;
                        constraint.drawIndicatorsForAcquiredImageWithFeatures(latestSample, detectedFeatures, getContext(), canvas);
                    }
                    hourglass.updateFromSample(latestSample);
                    canvas.restore();
                    // Draw annunciators
                    for (Object annunciatorStrip : annunciatorStrips) {
                        ((AnnunciatorStrip)annunciatorStrip).clearAnnunciators();
                    }
                    for (Object annunciatorProviderConstraint : annunciatorProviderConstraints) {
                        ImageSamplerViewAnnunciatorProviderConstraint provider = (ImageSamplerViewAnnunciatorProviderConstraint) annunciatorProviderConstraint;
                        for (ImageSamplerViewAnnunciator annunciator : provider.getAnnunciators()) {
                            annunciatorStrips[annunciator.getPlacement().ordinal()].addAnnunciator(annunciator);
                        }
                    }
                    // Top annunciators
                    annunciatorStrips[ImageSamplerViewAnnunciator.Placement.TOP.ordinal()].drawAnnunciators(canvas, (canvas.getWidth()-annunciatorStrips[ImageSamplerViewAnnunciator.Placement.TOP.ordinal()].getTotalWidth())/2, 3, 0);
                    // Bottom annunciators
                    annunciatorStrips[ImageSamplerViewAnnunciator.Placement.BOTTOM.ordinal()].drawAnnunciators(canvas, (canvas.getWidth()-annunciatorStrips[ImageSamplerViewAnnunciator.Placement.BOTTOM.ordinal()].getTotalWidth())/2, canvas.getHeight()-3-annunciatorStrips[ImageSamplerViewAnnunciator.Placement.BOTTOM.ordinal()].getMaxHeight(), 0);
                    // Left annunciators
                    annunciatorStrips[ImageSamplerViewAnnunciator.Placement.LEFT.ordinal()].drawAnnunciators(canvas, 3, (canvas.getHeight()-annunciatorStrips[ImageSamplerViewAnnunciator.Placement.LEFT.ordinal()].getMaxHeight())/2, 0);
                    // Right annunciators
                    annunciatorStrips[ImageSamplerViewAnnunciator.Placement.RIGHT.ordinal()].drawAnnunciators(canvas, canvas.getWidth()-3-annunciatorStrips[ImageSamplerViewAnnunciator.Placement.RIGHT.ordinal()].getTotalWidth(), (canvas.getHeight()-annunciatorStrips[ImageSamplerViewAnnunciator.Placement.RIGHT.ordinal()].getMaxHeight())/2, 0);
                }
            }
        }
    }

    public boolean acquisitionEnabled;
    public boolean showIndicators;
    public ArrayList acquisitionConstraints;
    public ArrayList annunciatorProviderConstraints;
    public Hourglass hourglass;
    public AnnunciatorView annunciatorView;
    public Camera camera;
    public int cameraOrientation;
    public boolean detectionPending;
    public long lastDetectionTime;
    public double detectionTimeout;
    public int preferredCameraDirection;
    public int requestedSampleWidth;
    public int requestedSampleHeight;
    public float requestedObjectWidthInCm;
    public Camera.Size previewSize;
    public Rect liveRect;
    public RectF sampleLiveRect;
    public Matrix sampleToViewMatrix;
    public Matrix liveRectMatrix;
    public TextureView textureView;
    public Bitmap overlayBitmap;
    public ArrayList listeners;
    public HashMap detectedFeatures;
    public Sample latestSample;
    public Sample latestRawSample;
    public HashMap pendingFeatures;
    public ArrayList pendingHints;
    public ArrayList detectionHints;
    public float horizontalViewAngle;

    /**
     * <p>Default constructor used for example when creating this view programmatically.  See
     * superclass.</p>
     * @param context see superclass
     */
    public ImageSamplerView(Context context) {
        super(context);
        initialize();
    }

    /**
     * See superclass.
     * @param context see superclass
     * @param attrs see superclass
     */
    public ImageSamplerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * See superclass.
     * @param context see superclass
     * @param attrs see superclass
     * @param defStyle see superclass
     */
    public ImageSamplerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * <p>Adds an acquisition constraint to this {@code ImageSamplerView}.</p>
     * @param constraint the constraint to add
     */
    public void addAcquisitionConstraint(ImageSamplerViewAcquisitionConstraint constraint) {
        acquisitionConstraints.add(constraint);
        // Constraints that also provide annunciators are kept in a second list, which
        // clearAcquisitionConstraints empties together with the first.
        if (constraint instanceof ImageSamplerViewAnnunciatorProviderConstraint) {
            annunciatorProviderConstraints.add(constraint);
        }
    }

    /**
     * <p>Adds a listener to this {@code ImageSamplerView}.</p>
     * @param listener the {@code Listener} instance to be added as listener to this {@code ImageSamplerView}
     */
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * <p>Cancels any previous or current sampling from this {@code ImageSamplerView} and effectively removes
     * any old data from the view.</p>
     */
    public void cancelSampling() {
        endSampling();
        latestSample = null;
        invalidate();
    }

    /**
     * <p>Removes all acquisition constraints previously added through calls to {@code addAcquisitionConstraint}.</p>
     */
    public void clearAcquisitionConstraints() {
        acquisitionConstraints.clear();
        annunciatorProviderConstraints.clear();
    }

    public float getCameraFocalLen(){
        // focal = (width*0.5) / tan( FOV /180 * PI/2 )
        return (float)((previewSize.width*0.5) / (Math.tan((horizontalViewAngle / 180.0f * Math.PI) / 2.0)));
    }
    public double getDetectionTimeout() {
        return detectionTimeout;
    }

    public Hourglass getHourglass(){
        return hourglass;
    }

    /**
     * See superclass.
     */
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * See superclass.
     */
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        endSampling();
    }

    /**
     * See superclass.
     */
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The overlay appears only after endSampling has removed the preview.
        if (textureView == null && overlayBitmap != null) {
            // Once the camera preview has been removed, show the last captured frame instead
            canvas.drawBitmap(overlayBitmap, sampleToViewMatrix, null);
        }
    }

    /**
     * See superclass.
     * @param changed see superclass
     * @param l see superclass
     * @param t see superclass
     * @param r see superclass
     * @param b see superclass
     */
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are laid out only while a preview view exists. l,t,r,b are in parent
        // coordinates, so children fill this view from its own origin.
        if (textureView != null) {
            textureView.layout(0, 0, r - l, b - t);
            annunciatorView.layout(0, 0, r - l, b - t);
        }
    }

    /**
     * See superclass.
     * @param widthMeasureSpec see superclass
     * @param heightMeasureSpec see superclass
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any mode other than EXACTLY falls back to a fixed 60x80 size.
        int widthSize = (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) ? 60 : MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) ? 80 : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * <p>Opens the camera facing the preferred direction for use by subsequent calls to {@link #startSampling()};
     * if no camera faces that direction, camera 0 is opened.</p>
     * @return a {@code Camera} instance ready to be used by this {@code ImageSamplerView}
     */

    public final Camera openCamera() {
        {
            // If there is no camera on the device, throw a RuntimeException
            if (Camera.getNumberOfCameras() == 0) {
                throw new RuntimeException("No cameras avaialble for capturing.");
            }

            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            int preferredCameraId = 0;

            // Find the ID of the preferred camera (front-facing vs. back-facing).
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == preferredCameraDirection) {
                    // If preferred camera, reinitialize the two instance variables cameraOrientation and preferredCameraId
                    cameraOrientation = cameraInfo.orientation;
                    preferredCameraId = i;
                    break;
                }
            }

            // Open the preferred camera
            return Camera.open(preferredCameraId);
        }
    }

    public final void setSampleSizeFromObjectWidth(double horizontalViewAngle, double requestedObjectWidthInCm) {
        final double shootingDistanceInCm = 30;
        Log.d(TAG, "deviseSampleSizeFromObjectWidthInCm: "+
                "shootingDistance = "+shootingDistanceInCm+"; hAngle = "+horizontalViewAngle+"; requestedWidth = "+requestedObjectWidthInCm);
        // Half of the horizontal field of view, in radians.
        double horizontalViewAngleInRadians = horizontalViewAngle/180*Math.PI/2;
        // Half the object width over an assumed 30 cm distance gives the tangent of the object's
        // half angle. Example: 15 cm gives 7.5/30 = 0.25.
        double displayFractionOfDesiredFace = (requestedObjectWidthInCm/2) / shootingDistanceInCm;
        double faceHalfHeightInDisplayFrame = Math.sin(Math.atan(displayFractionOfDesiredFace));
        double horizontalFractionOfDisplayHalfWidth = Math.sin(horizontalViewAngleInRadians);
        // The sample is the preview size scaled by sin of the object's half angle over sin of half
        // the FOV. Example: 60 degrees gives 0.2425/0.5 ≈ 0.485, so 640x480 becomes 310x232.
        double horizontalScalingFactor = faceHalfHeightInDisplayFrame/horizontalFractionOfDisplayHalfWidth;
        Log.d(TAG, "deviseSampleSizeFromObjectWidthInCm: -->"+
                " horizontalScalingFactor = "+horizontalScalingFactor);
        setRequestedSampleSize((int)(previewSize.width*horizontalScalingFactor), (int)(previewSize.height*horizontalScalingFactor));
    }

    public final void endSampling() {
        // With no camera open this does nothing, so calling it repeatedly is harmless.
        if (camera == null) {
            Log.d(TAG, "endSampling: bagging out.");
        } else {
            Log.d(TAG, "endSampling: entered.");
            // The preview callback is cleared before release, so no frame is handed to
            // processPreviewFrame for a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            // The still overlay is made only while a preview view exists and a frame has arrived.
            // The NV21 frame is JPEG-encoded at quality 100 and decoded back into a Bitmap for
            // onDraw.
            if (textureView != null) {
                removeView(textureView);
                removeView(annunciatorView);
                textureView = null;
                if (latestRawSample != null) {
                    // Extract a bitmap from the latest captured frame and show that instead
                    YuvImage yuvimage = new YuvImage(latestRawSample.getBuffer(), ImageFormat.NV21, latestRawSample.getWidth(), latestRawSample.getHeight(), null);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    yuvimage.compressToJpeg(new Rect(0, 0, latestRawSample.getWidth(), latestRawSample.getHeight()), 100, baos);
                    byte[] jdata = baos.toByteArray();
                    overlayBitmap = BitmapFactory.decodeByteArray(jdata, 0, jdata.length);
                }
            }
            for (Object acquisitionConstraint : acquisitionConstraints) {
                ImageSamplerViewAcquisitionConstraint constraint = (ImageSamplerViewAcquisitionConstraint) acquisitionConstraint;
                constraint.releaseAcquisition();
            }
        }
    }

    /**
     * <p>Removes the {@code listener} passed to us from our {@code listeners} array.
     * If the listener is not in there, then no action is taken.</p>
     * @param listener a {@code Listener} instance, which ~may~ be in our {@code listeners} array already
     */
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public final void fireDetectionSuccessEvent() {
        Log.d(TAG, "fireDetectionSuccessEvent: Enter.");
        for (Object listener : listeners) {
            ((Listener) listener).onSamplerViewCollected(latestSample, detectedFeatures);
        }
    }

    /**
     * <p>Configures this {@code ImageSamplerView} to react to incoming samples and fire {@link com.ts.common.internal.ui.utils.image.view.ImageSamplerView.Listener}
     * events whenever a successful collection is realized.  Note that even if this method is not called, this {@code ImageSamplerView}
     * will still collect frames from the camera, but successful collections will not be fired.</p>
     * @param state {@code true} to make this {@code ImageSamplerView} listening for frames and firing events or {@code false} to
     *                          just flush a preview from the camera
     */
    synchronized public void setAcquisitionEnabled(boolean state) {
        acquisitionEnabled = state;
        // -1 marks that no detection time is recorded.
        lastDetectionTime = -1;
    }

    /**
     * <p>Sets the timeout that has to elapse without any change in frame validity or detection features
     * before an {@link com.ts.common.internal.ui.utils.image.view.ImageSamplerView.Listener} event is fired.</p>
     * @param detectionTimeout the timeout in seconds to wait before issuing the event (default is 0.5 seconds)
     */
    public void setDetectionTimeout(double detectionTimeout) {
        this.detectionTimeout = detectionTimeout;
    }

    /**
     * <p>Sets the rectangle on the preview view which represents the live image being sampled.  The gist here is
     * that constraints will be applied to the data within this rectangle only.</p>
     * @param liveRect an {@code android.graphics.Rect} instance in the view's native coordinates (which happen to be
     *                 encoded in Integers) indicating the active area for this {@code ImageSamplerView}
     */
    public void setLiveRect(Rect liveRect) {
        this.liveRect = liveRect;
        updateSampleToViewMatrix();
        // getParent() is cast to RelativeLayout, so this view must sit directly in one.
        hourglass.attachToLayout(this.liveRect, (RelativeLayout) getParent());
    }

    /**
     * <p>Sets the preferred direction for the camera to face when this {@code ImageSamplerView} looks
     * for a device to open.  The default is {@code Camera.CameraInfo.CAMERA_FACING_FRONT}.</p>
     * @param direction either {@code Camera.CameraInfo.CAMERA_FACING_FRONT} or {@code Camera.CameraInfo.CAMERA_FACING_BACK}
     */
    public void setPreferredCameraDirection(int direction) {
        preferredCameraDirection = direction;
    }

    /**
     * <p>Sets the preferred width for objects upon collection from this {@code ImageSamplerView}.  Note that
     * this is different from {@link #setRequestedSampleSize(int, int)}.  In here, the preview is assumed to
     * be collected at a shooting distance of 30 cms, and we use that distance to figure out the correct
     * sizes for requested samples.</p>
     * @param requestedObjectWidthInCm the desired width of objects detected through this {@code ImageSamplerView}
     */
    public void setRequestedObjectWidthInCm(float requestedObjectWidthInCm) {
        this.requestedObjectWidthInCm = requestedObjectWidthInCm;
    }

    /**
     * <p>Specifies a target size for requested samples in live-space coordinates (the full-sized sample drawn
     * to fit into the {@link #setLiveRect(android.graphics.Rect)} region).  Setting the width or height to -1
     * maps the displayed image coordinates to that of the sampled image.  Upon
     * setting the width and height to some other value, the code does a best effort to fit the sampled image
     * to the requested size.  Therefore, for perfect 1:1 mapping, it is useful to preconfigure {@code width}
     * and {@code height} to appropriate preview sizes; for example, 640x480 or 800x600.
     * <b>NOTE: IF ONE OF WIDTH OR HEIGHT IS -1, BOTH ARE TAKEN AS -1.</b></p>
     * @param width the width of the requested sample size; -1 means use the preview size
     * @param height the height of the requested sample size; -1 means use the preview size
     */
    synchronized public void setRequestedSampleSize(int width, int height) {
        requestedSampleWidth = width;
        requestedSampleHeight = height;
        updateSampleToViewMatrix();
    }

    /**
     * <p>Shows or hides the indicator overlay drawn by the constraints applied to this {@code ImageSamplerView}.</p>
     * @param state {@code true} means show indicators; {@code false} means do not show them
     */
    public void setShowIndicators(boolean state) {
        showIndicators = state;
        annunciatorView.setVisibility((state) ? VISIBLE : INVISIBLE);
    }

    /**
     * <p>Starts collection of samples from the underlying camera for animating this {@code ImageSamplerView}.  To make
     * this {@code ImageSamplerView} react to detection events, call {@link #setAcquisitionEnabled(boolean)}.</p>
     */
    public void startSampling() {
        Log.d(TAG, "startSampling: enter");

        // Ensure we don't leak a camera instance if startSampling is called consecutively.
        endSampling();
        camera = openCamera();

        // Set the orientation
        int deviceRotation = 0;
        camera.setDisplayOrientation(deviceRotation);

        // Without a requested sample size, take the widest preview size.  Otherwise prefer 800x600 or
        // 640x480, and failing those the widest size with a 4:3 aspect ratio.
        Camera.Parameters params = camera.getParameters();
        Log.d(TAG, "Got camera parameters: "+params);
        List<Camera.Size> sizes = params.getSupportedPreviewSizes();
        Camera.Size bestMatchingSize = null;
        for (Camera.Size size : sizes) {
            // With no requested size, the widest supported preview size wins. Otherwise 800x600 or
            // 640x480 wins at once, and failing that the widest size whose height/width is within
            // 0.05 of 0.75.
            if (isRequestedSampleSizeUnset()) {
                if ((bestMatchingSize != null) && ((size.width <= bestMatchingSize.width))) {
                    continue;
                }
            } else {
                if ((size.width == 800) && (size.height == 600)) {
                    bestMatchingSize = size;
                    break;
                }
                if ((size.width == 640) && (size.height == 480)) {
                    bestMatchingSize = size;
                    break;
                }
                if (!(Math.abs(((double)size.height/size.width)-0.75) < 0.05)) {
                    continue;
                }
                if ((bestMatchingSize != null) && (bestMatchingSize.width >= size.width)) {
                    continue;
                }
            }
            bestMatchingSize = size;
        }

        // If nothing matched, fall back to the first supported preview size
        if(bestMatchingSize == null) {
            // The first supported size is used when no size was picked.
            bestMatchingSize = sizes.get(0);
        }

        // Ensure the preview size chosen is used, and allow autofocusing
        params.setPreviewSize(bestMatchingSize.width, bestMatchingSize.height);
        // Continuous-video focus is set only when the camera lists it.
        if (camera.getParameters().getSupportedFocusModes().contains(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        // The chosen size is read back from params, which the setter above just filled.
        previewSize = params.getPreviewSize();

        params.setRotation(0);


        // Apply the changes ...
        camera.setParameters(params);

        // Start the preview call back
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            public void onPreviewFrame(byte[] data, Camera camera) {
                processPreviewFrame(data);
            }
        });

        // Derive the requested sample size from the requested object width, if one was set
        float hViewAngle = params.getHorizontalViewAngle();
        horizontalViewAngle = hViewAngle;
        // -1 marks that no object width was set. In that case the requested sample size keeps its
        // own value.
        if (requestedObjectWidthInCm != -1) {
            setSampleSizeFromObjectWidth(horizontalViewAngle, requestedObjectWidthInCm);
        }

        // Notify each acquisition constraint of the impending sampling operation
        for (Object acquisitionConstraint : acquisitionConstraints) {
            ImageSamplerViewAcquisitionConstraint constraint = (ImageSamplerViewAcquisitionConstraint) acquisitionConstraint;
            constraint.prepareForAcquisition(this);
        }

        // The preview texture is only set on the camera once the surface is available (see the listener below)
        textureView = new TextureView(getContext());
        textureView.setWillNotDraw(false);
        updateSampleToViewMatrix();
        Log.d(TAG, "Setting surface texture listener for picView");
        // The texture and preview start only once the surface exists. An IOException there becomes
        // a RuntimeException.
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                try {
                    Log.d(TAG, "Surface texture available");
                    camera.setPreviewTexture(textureView.getSurfaceTexture());
                } catch (IOException e) {
                    throw new RuntimeException("Cannot prepare surface", e);
                }
                camera.startPreview();
            }
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                Log.d(TAG, "Surface texture desstroyed");
                // Returning true lets the TextureView release the SurfaceTexture.
                return true;
            }
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                Log.d(TAG, "Surface texture size changed");
            }
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        addView(textureView);
        addView(annunciatorView);
    }

    public final boolean isRequestedSampleSizeUnset() {
        return (requestedSampleWidth == -1) || (requestedSampleHeight == -1);
    }

    public final Sample cropSample(Sample sample, RectF rect) {
        int topN = (int)rect.top; // rounding errors are okay for cropping
        int bottomN = (int)rect.bottom; // rounding errors are okay for cropping
        int leftN = (int)rect.left; // rounding errors are okay for cropping
        int w = (int)(rect.right-rect.left); // rounding errors are okay for cropping
        int h = (int)(rect.bottom-rect.top); // rounding errors are okay for cropping
        // Output is an NV21 crop: w*h luma bytes followed by h/2 interleaved chroma rows of w
        // bytes each. Example: a 200x100 crop takes 20000 + 10000 = 30000 bytes. The chroma copy
        // lines up only when top and left are even, which updateSampleToViewMatrix ensures by
        // clearing bit 0 of each live-rect edge.
        byte[] buffer = new byte[w*h+(h/2)*w];
        int q = 0;
        // Luma rows
        for (int yh = topN, offBaseIn = sample.getWidth()*topN; yh < bottomN; yh++, offBaseIn += sample.getWidth(), q += w) {
            System.arraycopy(sample.getBuffer(), offBaseIn+leftN, buffer, q, w);
        }
        // Interleaved chroma rows, one for every two luma rows
        for (int yh = topN, offBaseIn = sample.getWidth()*sample.getHeight()+(topN/2)*sample.getWidth(); yh < bottomN; yh += 2, offBaseIn += sample.getWidth(), q += w) {
            System.arraycopy(sample.getBuffer(), offBaseIn+leftN, buffer, q, w);
        }
        return new Sample(buffer, w, h);
    }

    public final void initialize() {
        listeners = new ArrayList();
        acquisitionConstraints = new ArrayList();
        annunciatorProviderConstraints = new ArrayList();
        detectionHints = new ArrayList();
        pendingHints = new ArrayList();
        detectedFeatures = new HashMap();
        pendingFeatures = new HashMap();
        preferredCameraDirection = Camera.CameraInfo.CAMERA_FACING_FRONT;
        hourglass = new Hourglass(getContext());
        annunciatorView = new AnnunciatorView();
        // setShowIndicators needs annunciatorView, so it must be created first.
        setAcquisitionEnabled(false);
        setShowIndicators(false);
        setWillNotDraw(false);
        // detectionTimeout is in seconds. The default 0.5 becomes a 500 ms countdown.
        setDetectionTimeout(0.5); // half-second timeout post-success by default
        this.requestedObjectWidthInCm = -1; // Face params not initially set; default -1
    }

    public final void processPreviewFrame(byte[] data) {
        // Both the raw and cropped samples wrap the camera's own callback array without copying
        // it.
        Sample rawSample = new Sample(data, previewSize.width, previewSize.height);
        Sample sample = cropSample(rawSample, sampleLiveRect);
        boolean passedAllConstraints = true;
        pendingHints.clear();
        pendingFeatures.clear();
        // Every constraint extracts features before any validates, so validators can use features
        // produced by other constraints.
        for (Object acquisitionConstraint : acquisitionConstraints) {
            ImageSamplerViewAcquisitionConstraint constraint = (ImageSamplerViewAcquisitionConstraint) acquisitionConstraint;
            constraint.extractFeaturesFromImage(sample, pendingFeatures);
        }
        for (Object acquisitionConstraint : acquisitionConstraints) {
            ImageSamplerViewAcquisitionConstraint constraint = (ImageSamplerViewAcquisitionConstraint) acquisitionConstraint;
            if (!constraint.validateAcquiredImageWithFeatures(sample, pendingFeatures, pendingHints)) {
                // No early exit, so every constraint still reports its hints.
                passedAllConstraints = false; // don't bail out early so every constraint
                                              // gets to report its hints
            }
        }

        // Critical section 1: Protect the data side of things
        synchronized(this) {
            latestSample = sample;
            latestRawSample = rawSample;
            // Listeners hear about hints only when they differ from the last list sent. They are
            // notified on the UI thread through post.
            if (!pendingHints.equals(detectionHints)) {
                ArrayList temp = detectionHints;
                detectionHints = pendingHints;
                pendingHints = temp;
                Log.d(TAG, "processPreviewFrame: new detection hints: " + detectionHints.toString());
                post(new Runnable() {
                    public void run() {
                        for (Object listener : listeners) {
                            ((Listener) listener).onSamplerViewHintsChanged(detectionHints);
                        }
                    }
                });
            }
            HashMap tempFeatures = detectedFeatures;
            detectedFeatures = pendingFeatures;
            pendingFeatures = tempFeatures;

            // Critical section 2: The timer side of things
            if (!passedAllConstraints) {
                // Reset the detection state
                lastDetectionTime = -1;
                if (detectionPending) {
                    Log.d(TAG, "processPreviewFrame: Invalid detection; cancelling timer.");
                    detectionPending = false; // forfeit the detection
                    hourglass.stopTimer();
                }
            } else {
                // Mark the detection as pending
                detectionPending = true;
                // If hourglass is loading - don't do anything
                if(hourglass.isLoading()){
                    return;
                }
                // When acquisition is disabled, frames still update the display but no countdown
                // starts.
                if (acquisitionEnabled) {
                    hourglass.startTimer((int) (detectionTimeout * 1000), new Hourglass.OnTimerFinishedListener() {
                        @Override
                        public void onTimerFinished() {
                            // detectionPending is checked again because a failing frame may have
                            // arrived before the timer finished.
                            if (detectionPending) {
                                Log.d(TAG, "processPreviewFrame: Detection timer done.");
                                // Sampling ends before listeners are told, so the camera is
                                // released and the last frame becomes the still overlay.
                                endSampling();
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        fireDetectionSuccessEvent();
                                    }
                                });
                            }
                        }
                    });
                }
            }
        }

        // Force the view once the above is done (this just invalidates the view, which means
        // a new onDraw will take place shortly--asynchronously--using the latest sample data)
        annunciatorView.invalidate();
    }

    public final synchronized void updateSampleToViewMatrix() {
        // previewSize is only known once startSampling has picked a preview size, so earlier calls
        // from setLiveRect or setRequestedSampleSize change nothing here. startSampling calls this
        // method again later.
        if (previewSize == null) {
            Log.d(TAG, "updateSampleToViewMatrix: No preview. Bagging out.");
            return;
        }
        int effectiveRequestedSampleWidth = (!isRequestedSampleSizeUnset() ? requestedSampleWidth : previewSize.width);
        int effectiveRequestedSampleHeight = (!isRequestedSampleSizeUnset() ? requestedSampleHeight : previewSize.height);
        // When no live rect is set, or the requested sample size is unset, the whole view is
        // treated as live.
        Rect effectiveLiveRect = ((liveRect == null) || isRequestedSampleSizeUnset()) ? new Rect(0, 0, getWidth(), getHeight()) : liveRect;
        int cameraAngleInDegrees = cameraOrientation;

        Matrix scaleMatrix = new Matrix();

        // The frame is centred on the origin so the rotation and the front-camera mirror pivot
        // about its middle. It is then re-centred using the swapped size (height, width), which
        // assumes a 90 or 270 degree camera orientation.
        scaleMatrix.postTranslate(-previewSize.width/2, -previewSize.height/2);
        scaleMatrix.postRotate(cameraAngleInDegrees);
        if (preferredCameraDirection == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            scaleMatrix.postScale(-1, 1);
        }
        scaleMatrix.postTranslate(previewSize.height/2, previewSize.width/2);
        float acceptableSpace = (float)effectiveLiveRect.width()/effectiveLiveRect.height();
        float imageSpace = (float)effectiveRequestedSampleHeight/effectiveRequestedSampleWidth;
        // The preview is scaled so the requested sample fills the live rect along whichever side
        // is tighter. Rotation swaps the axes, so the live height is compared with the sample
        // width. Example: a 600x800 live rect with an 800x600 request gives 600/800 < 600/800 as
        // false, so scale = 600/600 = 1.
        float scale = (acceptableSpace > imageSpace) ? (float)effectiveLiveRect.height()/effectiveRequestedSampleWidth : (float)effectiveLiveRect.width()/effectiveRequestedSampleHeight;
        scaleMatrix.postScale(scale, scale);
        // The scaled, rotated preview is centred in the view. Its on-screen width is
        // previewSize.height*scale because of the rotation.
        scaleMatrix.postTranslate((getWidth()-previewSize.height*scale)/2, (getHeight()-previewSize.width*scale)/2);
        sampleToViewMatrix = scaleMatrix;

        // Finally, the preview (inner) scale...this is not live data as it simply scales
        // the preview image to make it fill the entire screen bounds
        if (textureView != null) {
            // The TextureView stretches the camera buffer to its own size. This scale undoes that
            // stretch so that sampleToViewMatrix can apply the real transform from preview pixels.
            float scaleX = (float)previewSize.width/textureView.getWidth();
            float scaleY = (float)previewSize.height/textureView.getHeight();
            Matrix previewMatrix = new Matrix();
            previewMatrix.postScale(scaleX, scaleY);

            // Mirroring the texture about its width keeps it on screen, and it combines with the
            // mirror inside sampleToViewMatrix.
            if (preferredCameraDirection == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                previewMatrix.postScale(-1, 1);
                previewMatrix.postTranslate(previewSize.width, 0);
            }
            previewMatrix.postConcat(sampleToViewMatrix);
            textureView.setTransform(previewMatrix);
        }

        // Map the live rectangle back into sample space, snapped to even coordinates
        Matrix invertedMatrix = new Matrix();
        sampleToViewMatrix.invert(invertedMatrix);
        RectF sampleSpaceRect = new RectF(effectiveLiveRect);
        invertedMatrix.mapRect(sampleSpaceRect);

        // Each edge is truncated to an int and then cleared of its lowest bit, so every edge lands
        // on an even value and cropSample copies whole 2x2 chroma blocks. Example: 101.7 truncates
        // to 101 and becomes 100.
        this.sampleLiveRect = new RectF(((int)sampleSpaceRect.left)&~1, ((int)sampleSpaceRect.top)&~1, ((int)sampleSpaceRect.right)&~1, ((int)sampleSpaceRect.bottom)&~1);
        RectF sampleRect = new RectF(0, 0, previewSize.width, previewSize.height);
        Log.d(TAG, "updateSampleToViewMatrix: effectiveLiveRect="+effectiveLiveRect);
        Log.d(TAG, "updateSampleToViewMatrix: preview size = ["+previewSize.width+", "+previewSize.height+"]");
        Log.d(TAG, "updateSampleToViewMatrix: Effective requested sample size=["+effectiveRequestedSampleWidth+", "+effectiveRequestedSampleHeight+"]");
        Log.d(TAG, "updateSampleToViewMatrix: sampleToView ="+sampleToViewMatrix);
        Log.d(TAG, "updateSampleToViewMatrix: viewToSample ="+invertedMatrix);
        Log.d(TAG, "updateSampleToViewMatrix: sampleSpaceLiveRect="+sampleLiveRect);

        // The inverse mapping can reach past the frame when the live rect is larger than the
        // scaled preview. Clipping it keeps cropSample inside the source buffer.
        if (!sampleRect.contains(sampleLiveRect)) {
            sampleLiveRect.intersect(sampleRect);
            Log.w(TAG, "updateSampleToViewMatrix: adjusted sampleSpaceLiveRect="+sampleLiveRect+" (effectiveLiveRect = "+effectiveLiveRect+")");
        }

        // Maps the cropped live sample into view coordinates
        liveRectMatrix = new Matrix();
        // Points in the cropped sample are offset by the crop origin before the sample-to-view
        // mapping, so constraints can draw in crop-local coordinates.
        liveRectMatrix.setTranslate(sampleLiveRect.left, sampleLiveRect.top);
        liveRectMatrix.postConcat(sampleToViewMatrix);
    }
}
