/*
 * Turns camera frames into one captured document image plus optional MRZ data. start registers
 * this controller as the camera's frame handler, and preview and manual frames are then queued on
 * a single-thread executor. Each frame runs the document analyzer and, while nothing is extracted
 * yet, the MRZ detector and the matching MRZ analyzer. updateExtractedDocument keeps an accepted
 * OCR result in extractedDocument across frames. The first qualifying frame goes to
 * deliverCapturedFrame, which stops intake, shuts the executor down, builds the final JPEG and
 * posts it through resultLiveData; per-frame results go to EventBus for corner display.
 */
package com.lanlazo.misnapextractioncontroller;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlazo.imaging.JPEGProcessor;
import com.lanlazo.imaging.PreviewFrameConverter;
import com.lanlazo.misnap.ICamera;
import com.lanlazo.misnap.IFrameHandler;
import com.lanlazo.misnap.analyzer.MiSnapAnalyzer;
import com.lanlazo.misnap.analyzer.MiSnapAnalyzerResult;
import com.lanlazo.misnap.analyzer.MiSnapAnalyzerResultsProcessor;
import com.lanlazo.misnap.detector.MiSnapDocumentDetector;
import com.lanlazo.misnap.documents.BaseDocument;
import com.lanlazo.misnap.documents.BasicMrz;
import com.lanlazo.misnap.documents.ExtendedMrz;
import com.lanlazo.misnap.mibidata.MibiData;
import com.lanlazo.misnap.params.CameraParamMgr;
import com.lanlazo.misnap.params.ScienceParamMgr;
import com.lanlazo.misnap.utils.Utils;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MiSnapExtractionController implements IFrameHandler {


    /**
     * The document analyzer runs on every frame; the two MRZ analyzers run only when the detector
     * reports their layout.
     */
    public MiSnapAnalyzer documentAnalyzer;
    public MiSnapAnalyzer mrz3LineAnalyzer;
    public MiSnapAnalyzer mrz1LineAnalyzer;
    public MiSnapDocumentDetector mrzDetector;

    /**
     * Static, so it applies to every controller; it is the minimum time after the first detection
     * before a preview frame may be delivered, and 0 disables the wait.
     */
    public static long minStableDelayMs = 1000;
    public MutableLiveData resultLiveData;
    // Sequential preview frame processing
    public volatile boolean processingFrame = false;
    /**
     * Cleared by end and deliverCapturedFrame; handleManuallyCapturedFrame checks it before
     * queuing.
     */
    public volatile boolean acceptingFrames = true;
    public ExecutorService executor;
    /**
     * Zero means no document has been detected yet; it is stamped once, on the first successful
     * analysis.
     */
    public long lastDetectTime;
    public ICamera camera;
    /**
     * Set by setDetectorOrientation and passed to every mrzDetector call.
     */
    public int detectorOrientation;
    public CameraParamMgr cameraParamMgr;
    public ScienceParamMgr scienceParamMgr;

    /**
     * Weak, so the controller does not keep the context alive; processPreviewFrame skips the frame
     * once the context is cleared.
     */
    public WeakReference<Context> contextRef;
    /**
     * Null until updateExtractedDocument accepts a document; once it is set, MRZ detection is
     * skipped for later frames.
     */
    public BaseDocument extractedDocument;

    public MiSnapExtractionController(@NonNull Context context,
                                      @NonNull ICamera camera,
                                      MiSnapAnalyzer documentAnalyzer,
                                      MiSnapAnalyzer mrz3LineAnalyzer,
                                      MiSnapAnalyzer mrz1LineAnalyzer,
                                      MiSnapDocumentDetector mrzDetector,
                                      JSONObject params) {
        extractedDocument = null;
        contextRef = new WeakReference<>(context);
        this.camera = camera;
        this.documentAnalyzer = documentAnalyzer;
        this.mrz3LineAnalyzer = mrz3LineAnalyzer;
        this.mrz1LineAnalyzer = mrz1LineAnalyzer;
        this.mrzDetector = mrzDetector;
        this.cameraParamMgr = new CameraParamMgr(params);
        this.scienceParamMgr = new ScienceParamMgr(params);
        // A single thread means frames are analysed one at a time, in submission order.
        this.executor = Executors.newSingleThreadExecutor();
        this.resultLiveData = new MutableLiveData<MiSnapExtractionControllerResult>();

    }

    /**
     * Runs the main constructor, then substitutes the given executor so that tests control where
     * queued work runs.
     */
    @VisibleForTesting
    public MiSnapExtractionController(@NonNull Context context,
                                      @NonNull ICamera camera,
                                      MiSnapAnalyzer documentAnalyzer,
                                      MiSnapAnalyzer mrz3LineAnalyzer,
                                      MiSnapAnalyzer mrz1LineAnalyzer,
                                      MiSnapDocumentDetector mrzDetector,
                                      JSONObject params,
                                      ExecutorService executor) {
        this(context, camera, documentAnalyzer, mrz3LineAnalyzer, mrz1LineAnalyzer, mrzDetector, params);
        this.executor = executor;
    }

    /**
     * Frames start arriving through handlePreviewFrame and handleManuallyCapturedFrame only after
     * this call.
     */
    public void start() {
        camera.addFrameHandler(this);
    }

    /**
     * Only the document and three-line analyzers are deinitialized here; the one-line analyzer is
     * not. They are deinitialized once a frame still being analysed on the executor has finished.
     */
    public void end() {
        // Cleared first so that manual frames arriving during shutdown are not queued.
        acceptingFrames = false;
        executor.shutdownNow();
        try {
            // If the running frame takes longer than one second, the analyzers are deinitialized
            // anyway.
            executor.awaitTermination(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (documentAnalyzer != null) {
            documentAnalyzer.deinit();
        }
        if (mrz3LineAnalyzer != null) {
            mrz3LineAnalyzer.deinit();
        }
        extractedDocument = null;
    }

    public LiveData<MiSnapExtractionControllerResult> getResult() {
        return resultLiveData;
    }

    public final void updateExtractedDocument(MiSnapAnalyzerResult result) {

        // Results without OCR extra info, and documents that fail the checks below, leave any
        // earlier extractedDocument in place.
        if (result.getExtraInfo() instanceof MiSnapAnalyzer.MiSnapAnalyzerOCRExtraInfo) {
            MiSnapAnalyzer.MiSnapAnalyzerOCRExtraInfo extraInfo = (MiSnapAnalyzer.MiSnapAnalyzerOCRExtraInfo) result.getExtraInfo();
            BaseDocument doc = extraInfo.documentOcr;

            if (doc instanceof ExtendedMrz)
            {
                ExtendedMrz idDoc = (ExtendedMrz) doc;

                // ensure all key fields are available
                if (!idDoc.getDocNumber().isEmpty() &&
                        !idDoc.getDateOfBirth().isEmpty() &&
                        !idDoc.getDateOfExpiration().isEmpty() &&
                        !idDoc.getDocType().isEmpty() &&
                        !idDoc.getCountry().isEmpty()) {
                    extractedDocument = doc;
                }

            } else if (doc instanceof BasicMrz) {
                BasicMrz basicedoc = (BasicMrz) doc;
                // A one-line MRZ counts only when the confidence check passed and its trimmed raw
                // text is exactly 30 characters; 29 characters are rejected.
                if (result.getCheckPassed(MiSnapAnalyzerResult.FrameChecks.EXTRACTION_CONFIDENCE) && basicedoc.getRawData().trim().length() == 30) {
                    extractedDocument = doc;
                }
            }
        }
    }

    //
    //     Process a Manually Captured Frame (Still Images)
    //
    @Override
    public void handleManuallyCapturedFrame(final byte[] imageDataJpeg, final int width, final int height, final int deviceOrientation, final int cameraRotation) {
        // After end or a delivery, manual frames are ignored.
        if (!acceptingFrames) {
            return;
        }
        try {
            executor.submit(() -> processManualCapture(imageDataJpeg, width, height, deviceOrientation, cameraRotation));
        } catch (RejectedExecutionException e) {
            e.toString();
        }
    }

    public final void processManualCapture(byte[] imageDataJpeg, int width, int height, int deviceOrientation, int cameraRotation) {

        MiSnapAnalyzerResult result = documentAnalyzer.onManualPictureTaken(imageDataJpeg);

        // update our extracted document if one is found
        updateExtractedDocument(result);

        // MRZ lookup happens only when nothing is extracted yet, the document is not a passport
        // and OCR was requested.
        if (extractedDocument == null && !cameraParamMgr.isPassport() && scienceParamMgr.requestOCR()) {
            //Call mrz detector
            int[] corners = new int[8];
            int[][] rawCorners = result.getFourCorners();
            corners[0] = rawCorners[0][0];
            corners[1] = rawCorners[0][1];
            corners[2] = rawCorners[1][0];
            corners[3] = rawCorners[1][1];
            corners[4] = rawCorners[2][0];
            corners[5] = rawCorners[2][1];
            corners[6] = rawCorners[3][0];
            corners[7] = rawCorners[3][1];

            // The detector receives RGBA bytes of the decoded JPEG, together with the bitmap's own
            // size rather than the width and height passed in.
            Bitmap bitmap = JPEGProcessor.convertJpegToBitmap(imageDataJpeg);
            ByteBuffer buffer = PreviewFrameConverter.convertBitmapToRgbaBytes(bitmap);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            bitmap.recycle();

            String[] mrzDetectionResults = mrzDetector.detections(buffer.array(), w, h, 5, corners, detectorOrientation);
            // Both layouts may be reported; each matching analyzer runs, and an accepted later
            // result overwrites an earlier one.
            for (String mrzDetectionResult : mrzDetectionResults) {
                if (mrzDetectionResult.equals("DETECTED_3LINE_MRZ")) {
                    updateExtractedDocument(mrz3LineAnalyzer.onManualPictureTaken(imageDataJpeg));
                } else if (mrzDetectionResult.equals("DETECTED_1LINE_MRZ")) {
                    updateExtractedDocument(mrz1LineAnalyzer.onManualPictureTaken(imageDataJpeg));
                }
            }
        }

        // The front camera is in use when the parameter equals 1.
        boolean isFrontCamera = 1 == cameraParamMgr.getUseFrontCamera();
        // A manual capture is always delivered, whether or not a document was extracted.
        deliverCapturedFrame(true, result, width, height, deviceOrientation, imageDataJpeg, cameraRotation, cameraParamMgr.getImageQuality(), cameraParamMgr.getImageDimensionMax(), isFrontCamera,extractedDocument);
    }

    //
    //      Preview Frame Processing
    //
    @Override
    public void handlePreviewFrame(final byte[] planeBytes, final int width, final int height, final int format, final int deviceOrientation, final int cameraRotation) {
        if (processingFrame) {
            return; // exit out if we are already processing a frame
        }
        try {
            // The device orientation passed to this call is not forwarded; processPreviewFrame
            // recomputes it from the context.
            executor.submit(() -> processPreviewFrame(planeBytes, width, height, format, cameraRotation));
        } catch (RejectedExecutionException e) {
            e.toString();
        }
    }

    public final void processPreviewFrame(byte[] planeBytes, int width, int height, int format, int cameraRotation) {
        try {
            // The flag is set inside the try, so the finally block clears it even on the early
            // return or an exception.
            processingFrame = true;
            Context context = contextRef.get();
            if (context == null) return;
            int documentOrientation = OrientationUtils.getDocumentOrientation(context, cameraParamMgr.getRequestedOrientation());
            int deviceOrientation = OrientationUtils.getDeviceOrientation(context);
            // All three analyzers get the current orientation on each frame, whichever of them
            // ends up running.
            documentAnalyzer.setOrientation(documentOrientation, deviceOrientation);
            mrz1LineAnalyzer.setOrientation(documentOrientation, deviceOrientation);
            mrz3LineAnalyzer.setOrientation(documentOrientation, deviceOrientation);

            MiSnapAnalyzerResult result = documentAnalyzer.analyze(planeBytes, width, height, format);
            updateExtractedDocument(result);

            // With the default 1000 ms, the first success at time T stamps lastDetectTime and is
            // marked code 5, and successes before T+1000 are marked 5 as well.
            if (result.analyzeSucceeded()) {
                // Imposing a minimum delay of one second after the first time a document is detected before we attempt to extract it
                if (lastDetectTime == 0 && minStableDelayMs > 0) {
                    lastDetectTime = System.currentTimeMillis();
                    // Override the result from a "detected doc" to Checking stability
                    result.setErrorCode(5);
                } else if (System.currentTimeMillis() - lastDetectTime < minStableDelayMs) {
                    result.setErrorCode(5);
                }
            }
            if (extractedDocument == null && !cameraParamMgr.isPassport() && scienceParamMgr.requestOCR()) {
                //Call mrz detector
                int[] corners = new int[8];
                int[][] rawCorners = result.getFourCorners();
                corners[0] = rawCorners[0][0];
                corners[1] = rawCorners[0][1];
                corners[2] = rawCorners[1][0];
                corners[3] = rawCorners[1][1];
                corners[4] = rawCorners[2][0];
                corners[5] = rawCorners[2][1];
                corners[6] = rawCorners[3][0];
                corners[7] = rawCorners[3][1];


                // Preview bytes go to the detector as they are, with their own format, unlike the
                // RGBA conversion used for manual captures.
                String[] mrzDetectionResults = mrzDetector.detections(planeBytes, width, height, format, corners, detectorOrientation);
                for (String mrzDetectionResult : mrzDetectionResults) {
                    if (mrzDetectionResult.equals("DETECTED_3LINE_MRZ")) {
                        updateExtractedDocument(mrz3LineAnalyzer.analyze(planeBytes, width, height, format));
                    } else if (mrzDetectionResult.equals("DETECTED_1LINE_MRZ")) {
                        updateExtractedDocument(mrz1LineAnalyzer.analyze(planeBytes, width, height, format));
                    }
                }

            }

            // Corners are mapped and posted for every frame whose error code is not 2, whether or
            // not the frame is delivered.
            if (result.getErrorCode() != 2) {
                boolean isFrontCamera = 1 == cameraParamMgr.getUseFrontCamera();
                applyCorners(result, width, height, deviceOrientation, cameraRotation, isFrontCamera);
            }
            // In OCR mode 2 a frame is only delivered once a document has been extracted
            if (result.analyzeSucceeded() && (extractedDocument != null || scienceParamMgr.getOCRMode() != 2)) {
                boolean isFrontCamera = 1 == cameraParamMgr.getUseFrontCamera();
                // A delivery shuts the executor down, so at most this one preview frame is
                // delivered.
                deliverCapturedFrame(false, result, width, height, deviceOrientation, planeBytes, cameraRotation, cameraParamMgr.getImageQuality(), cameraParamMgr.getImageDimensionMax(), isFrontCamera,extractedDocument);
            }
        } finally {
            processingFrame = false;
        }
    }

    /**
     * Computes the output rotation, logs the capture, stops intake and deinitializes the document
     * and three-line analyzers before encoding. A manual result is also posted on EventBus, since
     * it skipped applyCorners. The JPEG is then built from either the still image or the raw
     * preview bytes.
     */
    public final void deliverCapturedFrame(boolean isManual, MiSnapAnalyzerResult result, int width, int height, int deviceOrientation, byte[] imageDataJpeg, int cameraRotation, int imageQuality, int imageDimensionMax, boolean isFrontCamera, BaseDocument extractedDocument) {
        // Device orientations 1 and 9 count as portrait; these are the codes logged as PU and PD.
        boolean detectorPortraitOrientation = (1 == deviceOrientation ||
                9 == deviceOrientation);
        boolean needsRotation180 = Utils.needToRotateFrameBy180Degrees(cameraRotation);

        int savedImgRotationDegrees = JPEGProcessor.getRotationAngle(needsRotation180, detectorPortraitOrientation, isFrontCamera);

        logCaptureEvent(isManual, deviceOrientation);

        acceptingFrames = false;
        executor.shutdownNow();
        documentAnalyzer.deinit();
        mrz3LineAnalyzer.deinit();

        byte[] newImageDataJpeg;
        if (isManual) {
            EventBus.getDefault().post(result);
            newImageDataJpeg = JPEGProcessor.getFinalJpegFromManuallyCapturedFrame(imageDataJpeg, imageQuality, imageDimensionMax, savedImgRotationDegrees);
        } else {
            newImageDataJpeg = JPEGProcessor.getFinalJpegFromPreviewFrame(imageDataJpeg, width, height, imageQuality, imageDimensionMax, savedImgRotationDegrees);
        }

        // postValue is used because this runs on the executor thread; LiveData hands the value to
        // observers on the main thread.
        resultLiveData.postValue(new MiSnapExtractionControllerResult(newImageDataJpeg, result.getFourCorners(), extractedDocument));
    }

    /**
     * Rotates the result's corners with the same angle that the saved image gets, then posts the
     * result so that listeners can draw the outline.
     */
    public final void applyCorners(MiSnapAnalyzerResult result, int width, int height, int deviceOrientation, int cameraRotation, boolean isFrontCamera) {
        boolean isPortrait = (1 == deviceOrientation ||
                9 == deviceOrientation);
        int rotationAngle = JPEGProcessor.getRotationAngle(Utils.needToRotateFrameBy180Degrees(cameraRotation), isPortrait, isFrontCamera);
        MiSnapAnalyzerResultsProcessor.updateCorners(result, rotationAngle, width, height, isFrontCamera);
        EventBus.getDefault().post(result);
    }

    /**
     * Logs MT for a preview capture or ST for a manual one, followed by the orientation label.
     */
    private void logCaptureEvent(boolean isManualCapture, int orientationToPostProcess) {
        if (!isManualCapture) {
            MibiData.getInstance().addUXPEvent("MT");
        } else {
            MibiData.getInstance().addUXPEvent("ST");
        }

        logDetectionEvent(orientationToPostProcess);
    }

    private void logDetectionEvent(int orientationToPostProcess) {
        String orientation;

        // Orientation 1 is logged as PU, 9 as PD and 8 as DR; any other value is logged as DL.
        switch (orientationToPostProcess) {
            case 1:
                orientation = "PU";
                break;
            case 9:
                orientation = "PD";
                break;
            case 8:
                orientation = "DR";
                break;
            default:
                orientation = "DL";
        }
        MibiData.getInstance().addUXPEvent(orientation);
    }

    /**
     * Uses a detector orientation of 90 degrees for native orientations 1 and 3, otherwise 0.
     */
    public void setDetectorOrientation(int rotation) {
        // The fragment passes a document orientation from OrientationUtils, in the range 0 to 3.
        if (rotation == 1 || rotation == 3) {
            detectorOrientation = 90;
        } else {
            detectorOrientation = 0;
        }
    }

}
