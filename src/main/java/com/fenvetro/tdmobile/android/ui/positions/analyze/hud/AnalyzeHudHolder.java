/*
 * Connects the analyze screen's HUD views to a mode controller. It binds the overlay, the panels
 * and the table rows from the root view, builds the slices-menu and slice-editor panel holders and
 * the slice properties holder, and exposes an AnalyzeHudViewHolder whose calls map onto those
 * views. Mode requests go through setHudMode into AnalyzeHudModeController. For each mode, a
 * handler decides which transitions are allowed and then calls back into that view holder. The
 * views must be bound before the panel holders are constructed, and pause and resume reach only
 * the slices menu panel.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.hud;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeContract;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeViewModel;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class AnalyzeHudHolder extends GenericViewHolder<Void> {
    private final AnalyzeContract.AnalyzeViewHandler viewHandler;
    private ViewGroup slicePropertiesPanel;
    ViewGroup sidePropertiesPanel;
    ViewGroup positionsRoot;
    ViewGroup leftChartPanel;
    private RecyclerView slicesTableRows;
    View hudOverlay;
    private final HudPanelHolder slicesMenuPanel;
    private final HudPanelHolder sliceEditorPanel;
    private final SlicePropertiesHolder slicePropertiesHolder;
    /**
     * The controller's handlers drive the views through this object: the table HUD is the slices
     * menu panel, and the chart HUD is the slice editor panel.
     */
    private final AnalyzeHudViewHolder hudViewHolder = new AnalyzeHudViewHolder() {
        @Override
        public void setHudOverlayVisibility(boolean setVisible, boolean animate) {
                UiUtils.setVisibility(hudOverlay, setVisible, animate);
            }

        @Override
        public void setTableHudVisibility(boolean setVisible, boolean animate) {
            slicesMenuPanel.setPanelVisibility(setVisible, animate);
        }

        @Override
        public void setChartHudVisibility(boolean setVisible, boolean animate) {
            sliceEditorPanel.setPanelVisibility(setVisible, animate);
        }

        @Override
        public void setSlicePropertiesVisibility(boolean setVisible, boolean animate) {
            // The properties button label toggles with the panel, so showing properties sets the
            // hide text and hiding sets the show text.
            sliceEditorPanel.setPanelButtonText(R.id.properties,
                (setVisible) ? R.string.analyze_hide_properties : R.string.analyze_show_properties);
            if (setVisible) {
                slicePropertiesHolder.showProperties();
            } else {
                slicePropertiesHolder.hideProperties();
            }
            // Expand changing is the inverse of properties visibility; for example, showing
            // properties calls setExpandChangingEnabled(false) until they are hidden again.
            viewHandler.setExpandChangingEnabled(!setVisible);
        }

        @Override
        public void onUpdateSelectedTab(AnalyzeContract.Tab tab) {
            // properties button is shown only while the chart tab is selected.
            sliceEditorPanel.setPanelButtonVisibility(R.id.properties, tab == AnalyzeContract.Tab.CHART);
        }
    };
    private final AnalyzeHudModeController modeController;

    public AnalyzeHudHolder(@NonNull View root,
                            AnalyzeViewModel analyzeViewModel,
                            @NonNull LifecycleOwner lifecycleOwner,
                            AnalyzeContract.AnalyzeViewHandler viewHandler) {
        super(root.getContext());
        // This must come first, because the panel holders built below receive hudOverlay,
        // slicePropertiesPanel and the other bound views.
        bindViews(root);
        this.viewHandler = viewHandler;

        slicesMenuPanel = new HudSliceMenuPanelHolder(hudOverlay,
                                                      R.id.slices_menu,
                                                      analyzeViewModel,
                                                      lifecycleOwner);
        sliceEditorPanel = new HudPanelHolder(hudOverlay, R.id.slice_editor_menu);
        slicePropertiesHolder = new SlicePropertiesHolder(slicePropertiesPanel,
                                                          positionsRoot,
                                                          sidePropertiesPanel,
                                                          leftChartPanel,
                                                          analyzeViewModel,
                                                          slicesTableRows);
        // Created last because the controller builds a handler for every mode around
        // hudViewHolder. It starts in NONE with no view changes applied.
        modeController = new AnalyzeHudModeController(hudViewHolder, getContext());
    }

    private void bindViews(View root) {
        hudOverlay = root.findViewById(R.id.analyze_hud_overlay);
        leftChartPanel = root.findViewById(R.id.left_chart_panel);
        slicePropertiesPanel = root.findViewById(R.id.slice_properties_panel);
        sidePropertiesPanel = root.findViewById(R.id.side_properties_panel);
        positionsRoot = root.findViewById(R.id.positions_root);
        slicesTableRows = root.findViewById(R.id.slices_table_rows);
    }

    public AnalyzeHudViewHolder getAnalyzeHudViewHolder() {
        return hudViewHolder;
    }


    public AnalyzeHudHandler.Mode getHudMode() {
        return modeController.getMode();
    }

    public SlicePropertiesHolder getSlicePropertiesHolder() {
        return slicePropertiesHolder;
    }

    /**
     * Goes through setHudMode, so in landscape this switches to SLICES_MENU rather than hiding
     * everything.
     */
    public void hideHud() {
        setHudMode(AnalyzeHudHandler.Mode.NONE);
    }

    /**
     * True whenever the controller's current mode is anything other than NONE.
     */
    public boolean isShowing() {
        return modeController.isActive();
    }

    @Override
    public void onPause() {
        slicesMenuPanel.onPause();
    }

    @Override
    public void onResume() {
        slicesMenuPanel.onResume();
    }

    public void setHudMode(@NonNull AnalyzeHudHandler.Mode mode) {
        // In landscape NONE is replaced by SLICES_MENU. For example, leaving SLICE_CHART in
        // landscape is allowed by the chart handler, whose base moveToMode shows the table panel
        // and hides the chart panel.
        if (UiUtils.isLandscape(getContext()) && mode == AnalyzeHudHandler.Mode.NONE) {
            mode = AnalyzeHudHandler.Mode.SLICES_MENU;
        }
        // The controller ignores a request for the current mode or a refused transition, and its
        // false result is dropped here; for example, from SLICE_CHART a request for SLICE_TABLE
        // leaves the HUD unchanged.
        modeController.moveTo(mode);
    }

    public void setHudOverlayClickListener(View.OnClickListener onClickListener) {
        hudOverlay.setOnClickListener(onClickListener);
    }

    // Listeners
    public void setSliceEditorClickListener(View.OnClickListener listener) {
        // One listener serves every button in the panel, so callers tell buttons apart by the
        // clicked view. Clicks only reach it while the panel was last made visible.
        sliceEditorPanel.setPanelButtonClickListener(listener);
    }

    public void setSlicesMenuClickListener(View.OnClickListener listener) {
        slicesMenuPanel.setPanelButtonClickListener(listener);
    }
}
