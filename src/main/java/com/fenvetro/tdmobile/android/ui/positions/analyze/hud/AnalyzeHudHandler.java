package com.fenvetro.tdmobile.android.ui.positions.analyze.hud;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

/**
 * Base handler that is used to respond to hud mode change commands from controller.
 * Also provides additional logic that describe possible state transitions of hud.
 */
public class AnalyzeHudHandler {

    public enum Mode {
        NONE, SLICE_CHART, SLICE_TABLE, SLICES_MENU, SLICE_NUMPAD, SLICE_PROPERTIES;

        /**
         * Returns a new array with all modes.
         */
        public static Mode[] valuesCopy() {
            return new Mode[] { NONE, SLICE_CHART, SLICE_TABLE, SLICES_MENU, SLICE_NUMPAD, SLICE_PROPERTIES };
        }
    }

    public final AnalyzeHudViewHolder viewHolder;
    protected Context context;

    public AnalyzeHudHandler(AnalyzeHudViewHolder viewHolder, Context context) {
        this.viewHolder = viewHolder;
        this.context = context;
    }

    /**
     * Create handler based on mode.
     */
    static AnalyzeHudHandler newInstance(
            Mode mode, AnalyzeHudViewHolder hudViewHolder, Context context) {
        // Maps each mode to its handler; the controller makes one handler per mode. NONE falls to
        // default and gets an OverlayHandler, so leaving NONE always shows the overlay.
        switch (mode) {
            case SLICE_CHART:
                return new SliceChartHandler(hudViewHolder, context);
            case SLICE_TABLE:
            // Table, menu and numpad share the base handler and allow every transition.
            case SLICES_MENU:
            case SLICE_NUMPAD:
                return new AnalyzeHudHandler(hudViewHolder, context);
            case SLICE_PROPERTIES:
                return new SlicePropertiesHandler(hudViewHolder, context);
            default:
                return new OverlayHandler(hudViewHolder, context);
        }
    }

    /**
     * Check that new hud mode can be safely set.
     * Handlers of specific modes like {@link Mode#SLICE_CHART} restrict the modes
     * that can be reached from them.
     * <p>
     * By default, all modes are available. So return true.
     */
    public boolean canMoveToMode(Mode newMode) {
        return true;
    }

    /**
     * Make hud elements reflect mode change.
     */
    public void moveToMode(Mode newMode) {
        // Moving to NONE hides every panel, including slice properties, with animation.
        if (newMode.equals(Mode.NONE)) {
            hideAllPanels();
        } else {
            setHudPanelVisibility(newMode, true, true);
        }
    }

    public AnalyzeHudViewHolder getHudViewHolder() {
        return viewHolder;
    }

    void hideAllPanels() {
        viewHolder.setChartHudVisibility(false, true);
        viewHolder.setTableHudVisibility(false, true);
        viewHolder.setHudOverlayVisibility(false, true);
        viewHolder.setSlicePropertiesVisibility(false, true);
    }

    /**
     * Panels not named for the mode are hidden; SLICE_PROPERTIES only changes panels in landscape,
     * where the chart editor stays shown beside the properties.
     */
    protected void setHudPanelVisibility(Mode newMode, boolean setVisible, boolean animate) {
        switch (newMode) {
            case SLICE_CHART:
                viewHolder.setTableHudVisibility(false, animate);
                viewHolder.setChartHudVisibility(setVisible, animate);
                break;
            case SLICES_MENU:
            case SLICE_TABLE:
                viewHolder.setTableHudVisibility(setVisible, animate);
                // The chart panel is hidden without animation while the table panel uses the
                // caller's flag.
                viewHolder.setChartHudVisibility(false, false);
                break;
            case SLICE_NUMPAD:
                viewHolder.setChartHudVisibility(false, false);
                viewHolder.setTableHudVisibility(false, false);
                // Numpad keeps the overlay but hides both panels, all without animation.
                viewHolder.setHudOverlayVisibility(true, false);
                break;
        }
        if (newMode == Mode.SLICE_PROPERTIES && UiUtils.isLandscape(context)) {
            viewHolder.setTableHudVisibility(false, animate);
            viewHolder.setChartHudVisibility(setVisible, animate);
        }
    }

    static class OverlayHandler extends AnalyzeHudHandler {

        OverlayHandler(AnalyzeHudViewHolder hudViewHolder, Context context) {
            super(hudViewHolder, context);
        }

        @Override
        public void moveToMode(Mode mode) {
            // Leaving NONE: panels switch without animation, then the overlay fades in.
            setHudPanelVisibility(mode, true, false);
            getHudViewHolder().setHudOverlayVisibility(true, true);
        }
    }

    static class SliceChartHandler extends AnalyzeHudHandler {

        SliceChartHandler(AnalyzeHudViewHolder hudViewHolder, Context context) {
            super(hudViewHolder, context);
        }

        // Slice chart mode can open slice properties panel, we should check it for correctness.
        @Override
        public boolean canMoveToMode(Mode newMode) {
            // From the chart only NONE and properties are reachable, plus the slices menu in
            // landscape; table and numpad are refused.
            return newMode.equals(Mode.NONE) || newMode.equals(Mode.SLICE_PROPERTIES)
                || (UiUtils.isLandscape(context) && newMode.equals(Mode.SLICES_MENU));
        }

        @Override
        public void moveToMode(Mode newMode) {
            // Properties open on top of the chart editor, so the chart panel is left as it is.
            if (newMode.equals(Mode.SLICE_PROPERTIES)) {
                getHudViewHolder().setSlicePropertiesVisibility(true, true);
            } else {
                super.moveToMode(newMode);
            }
        }
    }

    static class SlicePropertiesHandler extends AnalyzeHudHandler {

        SlicePropertiesHandler(AnalyzeHudViewHolder hudViewHolder, Context context) {
            super(hudViewHolder, context);
            this.context = context;
        }

        // Properties panel can be left for SLICE_CHART or NONE, and for SLICES_MENU only in landscape mode.
        @Override
        public boolean canMoveToMode(Mode newMode) {
            return newMode.equals(Mode.SLICE_CHART) || newMode.equals(Mode.NONE)
                || (UiUtils.isLandscape(context) && newMode.equals(Mode.SLICES_MENU));
        }

        @Override
        public void moveToMode(Mode newMode) {
            // The new mode's panels are set first, then the properties panel is always closed.
            super.moveToMode(newMode);
            getHudViewHolder().setSlicePropertiesVisibility(false, true);
        }
    }
}
