package com.fenvetro.dxmobchart.chartviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightGuide;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightGuideWithPaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightPaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightValues;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuide;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuidePaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuideWithPaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.PanelVisitor;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/*
 * Combines data model and drawer to work together
 * Serves as general viewport and responds to all
 * viewport-related activities.
 */
public class ElementPanel<M extends ChartElementModel<?, ?, ?, ?>> extends Panel implements DrawerContainer,
    ViewportProvider {
    // Primary fields
    public final ChartElementModel dataModel;
    public CoreDrawer drawer;
    // Flags and extensions
    public final ContentPadding padding;
    public final AutoHeightGuideWithPaddings autoHeightGuide;
    // State fields
    public final IndexesGuideWithPaddings indexesGuide;
    /**
     * This single camera is handed out as the viewport for the whole life of the panel.
     */
    public final Camera camera = new CachingCamera();

    public final List<ElementPanelListener<ElementPanel<M>>> listeners = new ArrayList<ElementPanelListener<ElementPanel<M>>>(1);

    /**
     * Constructor
     *
     * @param dataModel         model to hold data and settings needed for built
     * @param drawer            rendering means that uses model data
     * @param autoHeightGuide   defines vertical range of area, if null auto height is not applied
     * @param indexesGuide      defines horizontal range of area
     * @param paddings          allows add wall around printable area that can hold additional info
     */
    public ElementPanel(M dataModel, CoreDrawer drawer, AutoHeightGuideWithPaddings autoHeightGuide,
                        IndexesGuideWithPaddings indexesGuide, ContentPadding paddings) {
        this.dataModel = dataModel;
        // The model is tied to this panel during construction, so it can read the viewport before
        // the first layout.
        dataModel.setViewportProvider(this);
        this.autoHeightGuide = autoHeightGuide;
        this.indexesGuide = indexesGuide;
        this.drawer = drawer;
        this.padding = paddings;
    }

    /**
     * Applies settings to model and drawer
     */
    public void applySettings() {
        dataModel.applySettings();
        drawer.applySettings();
    }

    /**
     * Allows to add listener that would be notified when event are firing
     */
    public void addListener(ElementPanelListener<ElementPanel<M>> listener) {
        // Adding the same listener twice is an error instead of being ignored, so each listener is
        // told once per event.
        if (listeners.contains(listener)) {
            throw new IllegalStateException("Listener is already added " + listener);
        }
        listeners.add(listener);
    }

    @Override
    public void accept(@Nonnull PanelVisitor visitor) {
        visitor.visitElementPanel(this);
    }

    public void clearListeners() {
        listeners.clear();
    }

    /**
     * The camera is updated first so that the model computes against the current index and value
     * ranges.
     */
    public void compute() {
        updateCamera();
        dataModel.compute();
    }

    @Override
    public DataKey getDataKey() {
        return dataModel.getDataKey();
    }

    /**
     * Returns holding model
     */
    public M getDataModel() {
        return (M) dataModel;
    }

    /**
     * Returns holding drawer
     */
    public CoreDrawer getDrawer() {
        return drawer;
    }

    /**
     * Returns indexes component
     */
    public IndexesGuide getIndexesGuide() {
        return indexesGuide.getIndexesGuide();
    }

    /**
     * Returns currently used padding
     */
    public ContentPadding getPadding() {
        return padding;
    }

    /**
     * Returns associated viewport, which will be the same for {@link
     * ElementPanel} all the time
     */
    public Viewport getViewport() {
        return camera;
    }

    @Override
    public void layout(int left, int top, int right, int bottom) {
        super.layout(left, top, right, bottom);
        camera.setPanelCoordinates(left, top, right, bottom);
        IndexesGuidePaddings paddings = this.indexesGuide.getPaddings();
        // Example: a width of 500 with a left padding of 20 and a right padding of 30 leaves 450
        // pixels for the indexes guide.
        int size = (right - left);
        int resultWidth = size - paddings.getLeft(size) - paddings.getRight(size);
        this.indexesGuide.getIndexesGuide().setControlWidth(resultWidth);
    }

    public void notifyModelChanged() {
        // Uses an indexed loop, so a listener that adds a listener during the callback also gets
        // notified in the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onChanged(this);
        }
    }

    /**
     * Remove provided listener from this panel
     */
    public void removeListener(ElementPanelListener<ElementPanel<M>> listener) {
        listeners.remove(listener);
    }

    /**
     * Returns coordinates adjusted to inner chart coordinate system
     */
    public ValueIndexCoordinates reverseCompute(float x, float y) {
        return new ValueIndexCoordinates(camera.getIndexByX(x), camera.getValueByY(y));
    }

    /**
     * Replaces associated drawer by new one
     */
    public void setDrawer(CoreDrawer drawer) {
        this.drawer = drawer;
    }

    /**
     * Order matters: the index range must be set before the auto-height step, because that step
     * reads the left and right control indexes from the camera.
     */
    public void updateCamera() {
        IndexesGuide indexesGuide = this.indexesGuide.getIndexesGuide();
        IndexesGuidePaddings paddings = this.indexesGuide.getPaddings();
        // The paddings are worked out from the width stored by the last layout call.
        int size = camera.getPanelWidth();
        camera.setIndexRange(paddings.getLeft(size), paddings.getRight(size), indexesGuide.getLeftIdX(),
            indexesGuide.getRightIdX());
        updateAutoHeight(camera);
        updateContentOffset(camera);
    }

    public final void updateAutoHeight(Camera cameraInternal) {
        // A null guide leaves the vertical range of the camera unchanged.
        if (autoHeightGuide == null) {
            return;
        }
        AutoHeightGuide guide = autoHeightGuide.getGuide();
        int bufSize = cameraInternal.getPanelHeight();
        AutoHeightPaddings paddings = autoHeightGuide.getPaddings();
        int bottomOffset = paddings.getBottom(bufSize);
        int topOffset = paddings.getTop(bufSize);
        // The guide fits its values into the height left after the top and bottom offsets.
        AutoHeightValues v = guide.getAutoHeightValues(cameraInternal.getLeftControlIndex(),
            cameraInternal.getRightControlIndex(), bufSize - topOffset - bottomOffset);
        cameraInternal.setAutoHeight(topOffset, bottomOffset, v.getTopControlValue(), v.getBottomControlValue(),
            v.getGridLowestValue(), v.getGridStepValue());
    }

    public final void updateContentOffset(Camera cameraInternal) {
        // padding must not be null here, because updateCamera always reaches this call.
        cameraInternal.setContentOffset(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom());
    }

}
