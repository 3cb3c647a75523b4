package com.fenvetro.tdmobile.android.ui.positions.analyze.hud;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.positions.analyze.hud.AnalyzeHudHandler.Mode;

import java.util.EnumMap;
import java.util.Map;

/**
 * Keep track of current hud mode and is used to change mode safely.
 * Different modes can be switched only from some subset of others.
 */
public class AnalyzeHudModeController {

    /**
     * One handler per mode, made once; the handler for the current mode decides what comes next.
     */
    private final Map<Mode, AnalyzeHudHandler> handlers;
    private Mode mode;

    public AnalyzeHudModeController(AnalyzeHudViewHolder hudViewHolder, Context context) {
        mode = AnalyzeHudHandler.Mode.NONE;
        handlers = new EnumMap<>(Mode.class);
        for (Mode newMode : Mode.values()) {
            handlers.put(newMode, AnalyzeHudHandler.newInstance(newMode, hudViewHolder, context));
        }
    }

    public Mode getMode() {
        return mode;
    }

    public boolean isActive() {
        return !mode.equals(Mode.NONE);
    }

    public boolean moveTo(Mode to) {
        // Moving to the current mode does nothing and returns false.
        if (!mode.equals(to)) {
            AnalyzeHudHandler currentHandler = handlers.get(mode);
            if (currentHandler.canMoveToMode(to)) {
                currentHandler.moveToMode(to);
                // Mode changes only after the old handler has applied the transition.
                mode = to;
                return true;
            }
        }
        return false;
    }
}
