/*
 * Properties screen for the curves of a drawing, titled by a curve name string id packed in its
 * arguments. The curves adapter is cached on the symbol drawings model so repeated views reuse one
 * instance, and onCloseClick saves the curves and clears that cache. An expand-all button toggles
 * every item of the adapter, and its label shows the action a click would perform.
 */
package com.fenvetro.tdmobile.chart.drawings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.DrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.curves.CurvesDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingCurvesPropertiesVisitor;
import com.fenvetro.tdmobile.chart.settings.ChartPropertiesMarshaller;

public class DrawingCurvePropertiesFragment extends DrawingPropertiesFragment {

    @Override
    public DrawingCurvesPropertiesVisitor getVisitor() {
        return new DrawingCurvesPropertiesVisitor(requireContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.drawing_curve_properties_fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setEditorModeEnabled(false);
        expandAllButton = view.findViewById(R.id.expand_all_button);
        // The label is set right away to match the adapter's current expanded state.
        expandAllButton.setOnClickListener(this::onExpandAllClick);
        updateExpandAllButton();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the listener and drops the button so the destroyed view is not held.
        expandAllButton.setOnClickListener(null);
        expandAllButton = null;
        super.onDestroyView();
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getCurveName();
    }

    @Override
    public String getScreenName() {
        return getCurveName();
    }

    @Override
    public boolean isEditModeStarted() {
        // Curve properties always report that no edit mode has started.
        return false;
    }

    @Override
    public void onCloseClick() {
        // The adapter is read before the base close runs. Afterwards its curves are saved and the
        // cached adapter is cleared, so the next open builds a fresh one.
        CurvesDrawingPropertiesAdapter curvesAdapter = getCurvesAdapter();
        super.onCloseClick();
        curvesAdapter.onSaveCurves();
        symbolDrawingsModel.setCurvesPropertiesAdapter(null);
    }

    public final String getCurveName() {
        int curveNameId = ChartPropertiesMarshaller.unpackCurveNameId(getArguments());
        return getString(curveNameId);
    }

    @Override
    public DrawingPropertiesAdapter<?> getDrawingPropertiesAdapter(DrawingDataAdapter dataAdapter) {
        // An adapter already stored on the model is reused; only when none exists is one built
        // through the visitor and stored.
        DrawingPropertiesAdapter<?> adapter = symbolDrawingsModel.getCurvePropertiesAdapter();

        if (adapter == null) {
            adapter = dataAdapter.accept(getVisitor());
            symbolDrawingsModel.setCurvesPropertiesAdapter(adapter);
        }

        return adapter;
    }

    public final CurvesDrawingPropertiesAdapter getCurvesAdapter() {
        return (CurvesDrawingPropertiesAdapter) propertiesAdapter;
    }

    private void onExpandAllClick(View view) {
        CurvesDrawingPropertiesAdapter curvesAdapter = getCurvesAdapter();
        curvesAdapter.setExpandedAll(!curvesAdapter.isExpandedAll());
        updateExpandAllButton();
    }

    public final void updateExpandAllButton() {
        CurvesDrawingPropertiesAdapter curvesAdapter = getCurvesAdapter();
        // Returns early while no properties adapter is set, leaving the label as it is.
        if (curvesAdapter == null) {
            return;
        }
        boolean expandedAll = curvesAdapter.isExpandedAll();
        // The label names the next action: collapse when all items are expanded, expand otherwise.
        int stringId = expandedAll ? R.string.drawing_property_collapse_all : R.string.drawing_property_expand_all;
        this.expandAllButton.setText(stringId);
    }

    public TextView expandAllButton;
}
