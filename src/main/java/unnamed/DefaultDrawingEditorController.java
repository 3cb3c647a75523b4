package unnamed;

import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.contracts.DrawingEditorController;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

/**
 * Drawing editor controller for screens without a trade button to swap with: it only shows and
 * hides the drawing editor menu panel found in the root view.
 */
public class DefaultDrawingEditorController implements DrawingEditorController {

    public final View drawingControlsPanel;
    public final long animationDuration;

    public DefaultDrawingEditorController(View rootView) {
        drawingControlsPanel = rootView.findViewById(R.id.drawing_editor_menu_layout);
        animationDuration = rootView.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public View getDrawingControlsPanel() {
        return drawingControlsPanel;
    }

    @Override
    public void setDrawingControlsPanelVisible(boolean visible, boolean useAnimation) {
        // Acts only on a real change.
        if (UiUtils.isVisible(drawingControlsPanel) != visible) {
            if (useAnimation) {
                UiUtils.changeVisibilityAnimated(drawingControlsPanel, visible, animationDuration);
            } else {
                UiUtils.changeVisibility(drawingControlsPanel, visible);
            }
        }
    }

    @Override
    public void restoreDrawingControlsPanel(boolean useAnimation) {
        // Callers pass whether the panel was shown; as in PhoneButtonHolder, restoring animates.
        setDrawingControlsPanelVisible(useAnimation, true);
    }
}
