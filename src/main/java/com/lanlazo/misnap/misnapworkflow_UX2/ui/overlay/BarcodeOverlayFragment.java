/*
 * Shows the barcode-capture overlay that sits over the camera preview and drives its torch button.
 * onCreate reads the job settings JSON from the activity intent into a CameraParamMgr, and
 * onCreateView uses it to lay out the viewport border and rotate the overlay image for the
 * requested orientation. Each onResume resets to border mode, registers on the default EventBus,
 * asks for the torch state and schedules tooltipRunnable; onPause undoes all of this. Torch state
 * arrives as OnTorchStateEvent and leaves as TorchStateEvent, with torchOn and torchAvailable
 * deciding how the flash button is drawn.
 */
package com.lanlazo.misnap.misnapworkflow_UX2.ui.overlay;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.lanlazo.misnap.barcode.events.SetBarcodeSpeedEvent;
import com.lanlazo.misnap.events.OnTorchStateEvent;
import com.lanlazo.misnap.events.ScaledPreviewSizeStickyEvent;
import com.lanlazo.misnap.events.TextToSpeechEvent;
import com.lanlazo.misnap.events.TorchStateEvent;
import com.lanlazo.misnap.misnapworkflow_UX2.R;
import com.lanlazo.misnap.params.CameraParamMgr;
import com.lanlazo.misnap.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class BarcodeOverlayFragment extends Fragment implements View.OnClickListener {

    /**
     * Bound in onCreateView, so updateFlashButton (called from onPause and the torch event
     * handler) needs the view to exist first.
     */
    public ImageButton flashButton;
    /**
     * Set in onCreate, which runs before onCreateView, so isPortrait and isLandscape can read it
     * during view creation.
     */
    public CameraParamMgr paramMgr;

    // Keeps track of transient UI states
    public boolean torchOn = false;
    /**
     * Starts false, so the flash button stays hidden until an OnTorchStateEvent reports state 0 or
     * 1.
     */
    public boolean torchAvailable;

    // Init flow: start with the viewport border, after 10 seconds switch to
    // the overlay and tooltip and speed up barcode detection.
    public Handler handler;
    /**
     * Runs 10000 ms after each onResume unless onPause removes it first, switching from the border
     * to the overlay and tooltip.
     */
    public Runnable tooltipRunnable = new Runnable() {
        @Override
        public void run() {
            applyOverlayMode(BarcodeOverlayFragment.this, true);
            EventBus.getDefault().post(new TextToSpeechEvent(R.string.misnap_ghost_barcode_tooltip_ux2,
                    2000));
            // Posts speed 3, the top of the 1 to 3 range that BarcodeParamMgr.getBarcodeSpeed
            // accepts.
            EventBus.getDefault().post(new SetBarcodeSpeedEvent(3));
        }
    };

    // Static entry point used by the tooltip runnable
    public static void applyOverlayMode(BarcodeOverlayFragment fragment, boolean showOverlay) {
        fragment.setOverlayVisibility(showOverlay);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.misnap_barcode_overlay_ux2,
                container, false);
        flashButton = view.findViewById(R.id.flashButton);
        flashButton.setOnClickListener(this);
        // When isPortrait is false the border uses the outer guidelines, as it does for landscape.
        applyBorderConstraints(view, isPortrait());
        // Only a landscape result rotates the overlay image; every other case leaves it at 0
        // degrees.
        applyOverlayRotation(view, isLandscape());
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        JSONObject params;
        try {
            Intent intent = requireActivity().getIntent();
            String jobSettings = intent.getStringExtra("misnap.lanlazo.com.JobSettings");
            // A missing extra or malformed JSON lands in the catch, so CameraParamMgr always
            // receives some JSONObject, possibly empty.
            params = new JSONObject(jobSettings);
        } catch (Exception e) {
            params = new JSONObject();
            e.printStackTrace();
        }

        paramMgr = new CameraParamMgr(params);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Passing null removes every pending callback and message, so a tooltip scheduled before
        // the pause cannot fire while paused; onResume builds a new handler.
        handler.removeCallbacksAndMessages(null);
        handler = null;

        // Only the local flag is reset and the button redrawn; no TorchStateEvent is posted here.
        torchOn = false;
        updateFlashButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again in border mode, so the 10 second tooltip delay restarts from
        // zero.
        setOverlayVisibility(false);

        handler = new Handler();
        handler.postDelayed(tooltipRunnable, 10000);

        // Register the event bus
        EventBus.getDefault().register(this);

        // Query the torch state
        EventBus.getDefault().post(new TorchStateEvent("GET"));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Layout and rotation are recomputed because the orientation tests may give a different
        // answer after the change.
        applyBorderConstraints(getView(), isPortrait());
        applyOverlayRotation(getView(), isLandscape());
    }

    ////// EVENT BUS INTERFACES
    // Apply ScaledPreviewSizeStickyEvent
    @Subscribe(sticky = true)
    public void onEstablishedPreviewSizeStickyEvent(ScaledPreviewSizeStickyEvent previewSize) {
        // Being sticky, this also receives the last posted preview size as soon as the fragment
        // registers in onResume, even if that event was posted earlier.
        applyPreviewSize(getView(), previewSize);
    }

    //Update the torch state
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnTorchStateEvent event) {
        // State 1 means on and available, 0 means off but available, and -1 hides the button; any
        // other value leaves both flags unchanged but still refreshes the button.
        switch (event.currentTorchState) {
            case 1:
                torchOn = true;
                torchAvailable = true;
                break;

            case -1:
                torchOn = false;
                torchAvailable = false;
                break;

            case 0:
                torchOn = false;
                torchAvailable = true;
                break;
        }

        updateFlashButton();
    }


    ///// ON CLICK
    // Toggle the torch
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.flashButton) {
            toggleTorch();
        }
    }


    ///// UX CHANGES
    // Show/hide digital overlay
    public final void setOverlayVisibility(boolean showOverlay) {
        // The border and the overlay-plus-tooltip pair are always shown exclusively of each other.
        getView().findViewById(R.id.viewport_border).setVisibility(showOverlay ? View.GONE : View.VISIBLE);
        getView().findViewById(R.id.imageOverlay).setVisibility(showOverlay ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.misnap_barcode_tooltip)
                .setVisibility(showOverlay ? View.VISIBLE : View.GONE);
    }

    // Set preview size, based on scale factor
    public final void applyPreviewSize(@NonNull View view, @NonNull ScaledPreviewSizeStickyEvent previewSize) {
        // set the preview size
        FrameLayout.LayoutParams previewLayout = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Casts the root's layout params to FrameLayout.LayoutParams, so the root must sit in a
        // FrameLayout; the view is then centered at the scaled preview width and height.
        previewLayout.gravity = Gravity.CENTER;
        previewLayout.width = previewSize.getWidth();
        previewLayout.height = previewSize.getHeight();
        view.setLayoutParams(previewLayout);
        view.requestLayout();
    }

    // Apply the viewport border constraints.
    public final void applyBorderConstraints(View root, boolean portrait) {
        // Cloning the current constraints keeps everything from the layout XML and changes only
        // the connections listed below.
        ConstraintLayout viewportBorder = root.findViewById(R.id.viewport_border);
        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(viewportBorder);
        // Apply constraints to viewport
        constraints.connect(R.id.viewport_border_panel_left, ConstraintSet.RIGHT, R.id.guideline_left,
                ConstraintSet.LEFT);
        constraints.connect(R.id.viewport_border_panel_right, ConstraintSet.LEFT, R.id.guideline_right,
                ConstraintSet.RIGHT);
        // Portrait confines the rectangle between the inner guidelines, otherwise the outer ones;
        // the top and bottom panels attach to the same guidelines so they meet the rectangle's
        // edges.
        if (portrait) {
            // Constrain the view rectangle between the inner guidelines.
            constraints.connect(R.id.misnap_barcode_rectangle,
                    ConstraintSet.TOP, R.id.guideline_inner_top, ConstraintSet.BOTTOM);
            constraints.connect(R.id.misnap_barcode_rectangle,
                    ConstraintSet.BOTTOM, R.id.guideline_inner_bottom, ConstraintSet.TOP);
            // Encase the constrained view rectangle by positioning the top and bottom panels.
            constraints.connect(R.id.viewport_border_panel_top, ConstraintSet.BOTTOM, R.id.guideline_inner_top,
                    ConstraintSet.BOTTOM);
            constraints.connect(R.id.viewport_border_panel_bottom, ConstraintSet.TOP, R.id.guideline_inner_bottom,
                    ConstraintSet.TOP);
        } else {
            constraints.connect(R.id.misnap_barcode_rectangle,
                    ConstraintSet.TOP, R.id.guideline_outer_top, ConstraintSet.BOTTOM);
            constraints.connect(R.id.misnap_barcode_rectangle,
                    ConstraintSet.BOTTOM, R.id.guideline_outer_bottom, ConstraintSet.TOP);
            // Encase the constrained view rectangle by positioning the top and bottom panels.
            constraints.connect(R.id.viewport_border_panel_top, ConstraintSet.BOTTOM, R.id.guideline_outer_top,
                    ConstraintSet.BOTTOM);
            constraints.connect(R.id.viewport_border_panel_bottom, ConstraintSet.TOP, R.id.guideline_outer_bottom,
                    ConstraintSet.TOP);
        }
        constraints.applyTo(viewportBorder);
    }

    // Rotate the digital overlay between landscape and portrait
    public final void applyOverlayRotation(View root, boolean landscape) {
        ImageView imageOverlay = root.findViewById(R.id.imageOverlay);
        if (landscape) {
            imageOverlay.setRotation(90);
        } else {
            imageOverlay.setRotation(0);
        }
    }

    // Toggle the torch state. The state propagates back to us through an OnTorchStateEvent
    // asynchronously.
    public final void toggleTorch() {
        // Flips the flag before any reply arrives; if the camera reports a different state,
        // onEventMainThread overwrites it.
        torchOn = !torchOn;
        EventBus.getDefault().post(new TorchStateEvent("SET", torchOn));
    }

    // Update the flash button to reflect the torch state.
    public final void updateFlashButton() {
        // Hidden when no torch is reported; otherwise the icon reflects torchOn.
        if (!torchAvailable) {
            flashButton.setVisibility(View.GONE);
            return;
        }

        flashButton.setVisibility(View.VISIBLE);
        if (torchOn) {
            flashButton.setImageResource(R.drawable.misnap_barcode_flashbuttonon_ux2);
        } else {
            flashButton.setImageResource(R.drawable.misnap_barcode_flashbuttonoff_ux2);
        }
        flashButton.postInvalidate();
    }

    /////// CALLBACK HELPER FUNCTIONS
    /**
     * @return True if the requested orientation is 1 or 4 and the device's
     * basic orientation is 1. False otherwise.
     */
    public final boolean isPortrait() {
        // Both the requested orientation and the device's basic orientation count; for example,
        // requested 4 with basic 1 gives true, but requested 4 with basic 2 gives false.
        return (((paramMgr.getRequestedOrientation() == 1)
                || (paramMgr.getRequestedOrientation() == 4))
                && Utils.getDeviceBasicOrientation(requireActivity()) == 1);
    }

    /**
     * @return True if the requested orientation is 2 or 3 and the device's
     * basic orientation is 1. False otherwise.
     */
    public final boolean isLandscape() {
        // With a basic orientation other than 1, both this and isPortrait return false, so the
        // outer guidelines and 0 degree rotation apply.
        return (((paramMgr.getRequestedOrientation() == 2)
                || paramMgr.getRequestedOrientation() == 3)
                && (Utils.getDeviceBasicOrientation(requireActivity()) == 1));
    }
}
