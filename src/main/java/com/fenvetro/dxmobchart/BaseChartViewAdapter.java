/*
 * Base for adapters that create a chart model lazily and pass data and structure changes to a
 * single observer. A self-typed nested builder collects native utils and a settings provider, lets
 * the subclass create the adapter, then writes both fields into it. The model factory therefore
 * sees the utils only when getChartModel first runs after build.
 */
package com.fenvetro.dxmobchart;

import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.SettingsProvider;
import com.fenvetro.dxmobchart.droid.base.AndroidNativeUtils;

import javax.annotation.Nonnull;

public abstract class BaseChartViewAdapter<M> {
    /**
     * Only one observer is held, and the notify methods do nothing while it is null.
     */
    public ChartViewAdapterObserver observer;
    private Object chartModel;
    protected AndroidNativeUtils nativeUtils;
    protected SettingsProvider settingsProvider;

    public void setObserver(ChartViewAdapterObserver observer) {
        this.observer = observer;
    }

    /**
     * Empty hook; setObserver does not call it.
     */
    public void onObserverChanged(ChartViewAdapterObserver observer) {

    }

    public abstract M createChartModel(AndroidNativeUtils nativeUtils);

    /**
     * Builds the model on the first call with the current nativeUtils and caches it. A null result
     * is not cached, so the next call tries again.
     */
    @SuppressWarnings("unchecked")
    public M getChartModel() {
        return (M)(chartModel == null ? (chartModel = createChartModel(nativeUtils)) : chartModel);
    }

    public AndroidNativeUtils getNativeUtils() {
        return nativeUtils;
    }

    public SettingsProvider getSettingsProvider() {
        return settingsProvider;
    }

    public void notifyDataChanged() {
        if (observer != null) observer.onDataChanged();
    }

    public void notifyDataSetChanged() {
        notifyDataChanged();
    }

    public void notifyStructureChanged(@Nonnull GroupPanel<?> structureChangePanel) {
        if (observer != null) observer.onStructureChanged(structureChangePanel);
    }

    /**
     * B is the concrete builder type, so chained setters return it; the unchecked casts rely on
     * each subclass naming itself as B.
     */
    public static abstract class BaseBuilder<B extends BaseBuilder<B>> {
        public AndroidNativeUtils nativeUtils;
        public SettingsProvider settingsProvider;

        public B setNativeUtils(AndroidNativeUtils nativeUtils) {
            this.nativeUtils = nativeUtils;
            return (B) this;
        }

        public B setSettingsProvider(SettingsProvider settingsProvider) {
            this.settingsProvider = settingsProvider;
            return (B) this;
        }

        public abstract BaseChartViewAdapter<?> createAdapter();

        public BaseChartViewAdapter<?> build() {
            BaseChartViewAdapter<?> adapter = createAdapter();
            adapter.nativeUtils = nativeUtils;
            adapter.settingsProvider = settingsProvider;
            return adapter;
        }
    }
}
