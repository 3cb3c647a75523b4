/*
 * Connects the risk graph charting model to the chart view. The Builder collects a drawer factory,
 * a formatter provider and layout parameters, then copies them onto the adapter after the base
 * build has run. createChartModel later passes the drawer factory and formatter provider to a new
 * RiskGraphChartingModel. setAnalyzeData asks that model to build panels from an analyze data
 * source and reports the result as a structure change. All three fields are read as they stand, so
 * they need to be set before the model is created or panels are built.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.graph.view;

import androidx.annotation.NonNull;

import com.fenvetro.dxmobchart.BaseChartViewAdapter;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuide;
import com.fenvetro.dxmobchart.chartviewcore.helpers.BaseIndexesGuideImpl;
import com.fenvetro.dxmobchart.droid.base.AndroidNativeUtils;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeDataSource;
import com.fenvetro.tdmobile.android.ui.positions.analyze.graph.RiskGraphFormatterProviderImpl;
import com.fenvetro.tdmobile.chartmodel.analyze.DefaultPaddingManager;
import com.fenvetro.tdmobile.chartmodel.analyze.RiskGraphChartingModel;
import com.fenvetro.tdmobile.chartmodel.analyze.RiskGraphNativeDrawerFactory;
import com.fenvetro.tdmobile.chartmodel.analyze.layout.LayoutParameters;
import com.fenvetro.tdmobile.chartmodel.analyze.tools.DefaultPriceStepRounder;

import java.util.ArrayList;

public class RiskGraphChartViewAdapter extends BaseChartViewAdapter<RiskGraphChartingModel> {

    public RiskGraphNativeDrawerFactory drawerFactory;
    public RiskGraphFormatterProviderImpl formatterProvider;
    public LayoutParameters layoutParameters;

    /**
     * Passes asIndexesGuide as a method reference, so the model can turn each BaseIndexesGuideImpl
     * it holds into the IndexesGuide interface it works with.
     */
    @Override
    public RiskGraphChartingModel createChartModel(AndroidNativeUtils nativeUtils) {
        return new RiskGraphChartingModel(
                drawerFactory,
                RiskGraphChartViewAdapter::asIndexesGuide,
                nativeUtils,
                formatterProvider);
    }

    /**
     * Static setters that Builder.build uses to copy its values onto a freshly built adapter; each
     * one overwrites the field, including with null.
     */
    public static void setDrawerFactory(RiskGraphChartViewAdapter adapter, RiskGraphNativeDrawerFactory drawerFactory) {
        adapter.drawerFactory = drawerFactory;
    }

    public static void setFormatterProvider(RiskGraphChartViewAdapter adapter, RiskGraphFormatterProviderImpl formatterProvider) {
        adapter.formatterProvider = formatterProvider;
    }

    public static void setLayoutParameters(RiskGraphChartViewAdapter adapter, LayoutParameters layoutParameters) {
        adapter.layoutParameters = layoutParameters;
    }

    public static class Builder extends BaseChartViewAdapter.BaseBuilder<Builder> {
        public RiskGraphNativeDrawerFactory drawerFactory;
        public RiskGraphFormatterProviderImpl formatterProvider;
        public LayoutParameters layoutParameters;

        @Override
        public BaseChartViewAdapter<?> createAdapter() {
            return new RiskGraphChartViewAdapter();
        }

        @Override
        public RiskGraphChartViewAdapter build() {
            // The cast holds only while the base build returns the instance made by createAdapter,
            // which is always a RiskGraphChartViewAdapter.
            RiskGraphChartViewAdapter adapter = (RiskGraphChartViewAdapter) super.build();
            // The copies run after super.build, so they land on the finished adapter; fields left
            // unset on the builder are copied as null.
            RiskGraphChartViewAdapter.setDrawerFactory(adapter, this.drawerFactory);
            RiskGraphChartViewAdapter.setFormatterProvider(adapter, this.formatterProvider);
            RiskGraphChartViewAdapter.setLayoutParameters(adapter, this.layoutParameters);
            return adapter;
        }

        public Builder setDrawerFactory(RiskGraphNativeDrawerFactory drawerFactory) {
            this.drawerFactory = drawerFactory;
            return this;
        }

        public Builder setFormatterProvider(RiskGraphFormatterProviderImpl formatterProvider) {
            this.formatterProvider = formatterProvider;
            return this;
        }

        public Builder setLayoutParameters(LayoutParameters layoutParameters) {
            this.layoutParameters = layoutParameters;
            return this;
        }
    }

    /**
     * Returns its argument unchanged, typed as the interface, and serves as the conversion
     * function handed to the charting model.
     */
    private static IndexesGuide asIndexesGuide(BaseIndexesGuideImpl guideImpl) {
        return guideImpl;
    }

    public RiskGraphFormatterProviderImpl getFormatterProvider() {
        return formatterProvider;
    }

    /**
     * The chart model is refreshed first, so whatever the base notification triggers runs against
     * an already updated model.
     */
    @Override
    public void notifyDataSetChanged() {
        getChartModel().notifyDataSetChanged();
        super.notifyDataSetChanged();
    }

    public void setAnalyzeData(@NonNull final AnalyzeDataSource dataSource) {
        // Copies the price slices into a new list, so the model gets its own list rather than the
        // data source's collection.
        ArrayList slices = new ArrayList<>(dataSource.getPriceSlices());
        // Each call builds a new price step rounder and padding manager and uses the layout
        // parameters the builder set; the returned panels replace the current structure through
        // notifyStructureChanged.
        notifyStructureChanged(getChartModel().createPanels(
                dataSource.getPriceSource(),
                dataSource.getFunctions(),
                slices,
                getSettingsProvider(),
                layoutParameters, new DefaultPriceStepRounder(),
                new DefaultPaddingManager()
        ));
    }

}
