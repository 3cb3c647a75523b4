/*
 * Wraps one HUD panel found by id under a root view. Clicks on its direct children go to a single
 * replaceable listener, but only while the panel was last set visible. Callers can also relabel or
 * show and hide a child button by id.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.hud;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

/** Holder for hud panels with clickable buttons, like "add slice" panel. */
public class HudPanelHolder extends GenericViewHolder<Void> {

    private final ViewGroup panel;
    private View.OnClickListener panelClickListener;
    /**
     * Starts false, so clicks are ignored until setPanelVisibility(true) is called, and again
     * after the panel is hidden.
     */
    private boolean clickEnabled;

    HudPanelHolder(@NonNull View root, int panelId) {
        super(root.getContext());

        panel = root.findViewById(panelId);

        // Only direct children present now get the forwarding listener. Deeper descendants and
        // children added later do not.
        for (int i = 0; i < panel.getChildCount(); i++) {
            panel.getChildAt(i).setOnClickListener(view -> onPanelClick(view));
        }
    }

    private void onPanelClick(View view) {
        if (panelClickListener != null && clickEnabled) {
            panelClickListener.onClick(view);
        }
    }

    @NonNull
    ViewGroup getHudPanel() {
        return panel;
    }

    public void setPanelButtonClickListener(View.OnClickListener listener) {
        panelClickListener = listener;
    }

    void setPanelButtonText(@IdRes int idOfBtn, @StringRes int textID) {
        // A missing id is silently skipped. A view that is found must be a TextView, or the cast
        // throws.
        View findView = panel.findViewById(idOfBtn);
        if (findView != null) {
            ((TextView) findView).setText(textID);
        }
    }

    void setPanelButtonVisibility(@IdRes int idOfBtn, boolean makeVisible) {
        View findView = panel.findViewById(idOfBtn);
        if (findView != null) {
            UiUtils.setVisibility(findView, makeVisible, false);
        }
    }

    void setPanelVisibility(boolean setVisible, boolean animate) {
        // Click gating follows the requested visibility at once, even while a hide animation is
        // still running.
        clickEnabled = setVisible;
        UiUtils.setVisibility(panel, setVisible, animate);
    }
}
