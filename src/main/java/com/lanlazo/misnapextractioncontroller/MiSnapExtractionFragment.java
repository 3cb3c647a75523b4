/*
 * Hosts document capture inside ControllerFragment. initializeController builds a document
 * analyzer, a TD1 analyzer, a one-line MRZ analyzer and an MRZ detector, hands them to a
 * MiSnapExtractionController and observes its LiveData. When the controller delivers a result,
 * returnResult wraps the JPEG, the corners and any OCR data in an intent posted as an
 * OnCapturedFrameEvent, and the camera manager is told that a good frame arrived. Capture mode
 * events initialize or release the analyzers, and deinit ends the controller before releasing
 * them.
 */
package com.lanlazo.misnapextractioncontroller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.lanlazo.misnap.ControllerFragment;
import com.lanlazo.misnap.analyzer.MiSnapAnalyzer;
import com.lanlazo.misnap.camera.MiSnapCamera;
import com.lanlazo.misnap.detector.MiSnapDocumentDetector;
import com.lanlazo.misnap.detector.MiSnapDocumentDetectorFactory;
import com.lanlazo.misnap.events.OnCapturedFrameEvent;
import com.lanlazo.misnap.events.SetCaptureModeEvent;
import com.lanlazo.misnap.params.CameraParamMgr;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a simple document capture fragment.
 * <p>
 * After a frame is captured, the result is immediately passed to the caller.
 */
public class MiSnapExtractionFragment extends ControllerFragment {

    public static final String className = MiSnapExtractionFragment.class.getName();

    public MiSnapAnalyzer documentAnalyzer;
    /**
     * Handed to the controller as its three-line MRZ analyzer.
     */
    public MiSnapAnalyzer td1Analyzer;
    public MiSnapAnalyzer oneLineMrzAnalyzer;
    public MiSnapDocumentDetector mrzDetector;
    public MiSnapExtractionController extractionController;

    public static String getClassName() {
        return className;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void deinit() {
        super.deinit();

        // The controller is ended first so that its executor stops before the analyzers are
        // released; nulling it stops a second end call.
        if (extractionController != null) {
            extractionController.end();
            extractionController = null;
        }

        if (documentAnalyzer != null) {
            documentAnalyzer.deinit();
        }
        if (td1Analyzer != null) {
            td1Analyzer.deinit();
        }
        if (oneLineMrzAnalyzer != null) {
            oneLineMrzAnalyzer.deinit();
        }

    }

    @Override
    public void initializeController() {

        try {
            MiSnapCamera miSnapCamera = cameraMgr.getMiSnapCamera();

            if (miSnapCamera != null) {
                // The analyzers get the application context, while the orientation lookups and the
                // controller take the activity.
                Context context = requireActivity().getApplicationContext();
                int documentOrientation = OrientationUtils.getDocumentOrientation(requireActivity(), new CameraParamMgr(miSnapParams).getRequestedOrientation());
                int deviceOrientation = OrientationUtils.getDeviceOrientation(requireActivity());
                documentAnalyzer = new MiSnapAnalyzer(context, miSnapParams, documentOrientation, deviceOrientation, false);

                JSONObject pdf417Params = new JSONObject(miSnapParams.toString());
                pdf417Params.put("MiSnapDocumentType","PDF417");

                // Each analyzer gets its own copy of the parameters with a different document
                // type, leaving miSnapParams unchanged.
                td1Analyzer = new MiSnapAnalyzer(context, withDocumentType(miSnapParams, "TD1"), documentOrientation, deviceOrientation, false);
                oneLineMrzAnalyzer = new MiSnapAnalyzer(context, withDocumentType(miSnapParams, "1LINE_MRZ"), documentOrientation, deviceOrientation, false);
                mrzDetector = MiSnapDocumentDetectorFactory.getDetector("MRZ_DETECTOR");

                // The analyzers are initialized before the controller starts, so the first frame
                // finds them ready.
                documentAnalyzer.init();
                td1Analyzer.init();
                oneLineMrzAnalyzer.init();

                extractionController = new MiSnapExtractionController(requireActivity(), miSnapCamera, documentAnalyzer, td1Analyzer, oneLineMrzAnalyzer, mrzDetector, miSnapParams);
                // Observing with the fragment's lifecycle means results arrive only while the
                // fragment is active, and the observer is removed when the fragment is destroyed.
                extractionController.getResult().observe(this, new Observer<MiSnapExtractionControllerResult>() {
                    @Override
                    public void onChanged(MiSnapExtractionControllerResult result) {
                        if (result == null) {
                            getClassName();
                            return;
                        }
                        returnResult(result);

                        if (cameraMgr != null) {
                            cameraMgr.receivedGoodFrame();
                        }
                    }
                });
                // A document orientation of 1 or 3 gives the detector 90 degrees.
                extractionController.setDetectorOrientation(documentOrientation);
                // Started after the observer is attached, so no delivered result is missed.
                extractionController.start();
                ((ViewGroup)requireView()).addView(cameraMgr.getSurfaceView());
            } else {
                handleErrorState("RESULT_ERROR_SDK_STATE_ERROR");
            }
        } catch (Exception e) {
            e.toString();
            handleErrorState("RESULT_ERROR_SDK_STATE_ERROR");
        }
    }

    @Override
    public void onEvent(SetCaptureModeEvent setCaptureModeEvent) {
        // Mode 1 while the current mode is video releases the analyzers, and mode 2 while it is
        // not reinitializes them. Other combinations leave them alone. The super call comes last,
        // so this check sees the mode from before the event is handled.
        if (1 == setCaptureModeEvent.mode && camParamsMgr.isCurrentModeVideo()) {
            documentAnalyzer.deinit();
            td1Analyzer.deinit();
            oneLineMrzAnalyzer.deinit();
        } else if (2 == setCaptureModeEvent.mode && !camParamsMgr.isCurrentModeVideo()) {
            documentAnalyzer.init();
            td1Analyzer.init();
            oneLineMrzAnalyzer.init();
        }

        super.onEvent(setCaptureModeEvent);
    }

    public final void returnResult(MiSnapExtractionControllerResult result) {
        String modeStatus;
        // In video mode the collected warnings are cleared before the success intent is built.
        if (camParamsMgr.isCurrentModeVideo()) {
            mWarnings.clear();
            modeStatus = "SuccessVideo";
        } else {
            modeStatus = "SuccessStillCamera";
        }
        Intent data = buildReturnIntent(Activity.RESULT_OK, result.getFinalFrame(), modeStatus, result.getFourCorners());

        if (result.getExtractedData() != null) {
            // OCR data is added only when the controller extracted a document.
            data.putExtra("com.lanlazo.misnap.OCR_DATA", result.getExtractedData());

        }
        EventBus.getDefault().post(new OnCapturedFrameEvent(data));
    }

    /**
     * Round-tripping through toString yields a separate copy, so put does not touch the original.
     */
    public final JSONObject withDocumentType(JSONObject original, String strType) throws JSONException {
        JSONObject clonedObject = new JSONObject(original.toString());
        clonedObject.put("MiSnapDocumentType", strType);
        return clonedObject;
    }
}
