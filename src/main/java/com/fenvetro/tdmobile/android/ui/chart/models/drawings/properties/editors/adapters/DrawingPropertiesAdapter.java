package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters;

import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.DrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditorContext;

import java.util.ArrayList;
import java.util.List;

public class DrawingPropertiesAdapter<T extends DrawingDataAdapter> {


    /**
     * Precision bounds for Decimal.compose in point value editors: zero to two fraction digits.
     */
    public static final int MIN_PREC = 0;
    public static final int MAX_PREC = 2;
    /**
     * Values are stored in Decimal-composed int form, so the steps are composed too; STEP is 0.01
     * and STEP_DECIMAL_INT is 1.0 in that form.
     */
    public static final int STEP = Decimal.compose(0.01);

    public static final int STEP_INT = 1;
    public static final int STEP_DECIMAL_INT = Decimal.compose(1.0);

    /**
     * Property value changing requester. <p>
     * Requests removing of drawing property items.
     */
    @SuppressWarnings("WeakerAccess")
    public interface PropertyChangingRequester {
        void requestRemoving(String drawingId, int itemIndex);
    }

    /** Api for processing property adapter changings */
    public interface PropertiesListener {
        /** Notify that any property in list changed */
        @SuppressWarnings("WeakerAccess")
        void onPropertiesChanged();

        /** Notify that curves properties button was clicked
         * @param drawingGuid - drawing guid
         * @param elementId - id of element in drawing
         */
        @SuppressWarnings("WeakerAccess")
        void onCurvesPropertiesClick(String drawingGuid, int elementId);
    }

    /** Drawing data adapter */
    protected final T dataAdapter;
    public final PropertyEditorContext editorsContext;

    /** Stored list of all properties */
    protected final List<PropertyEditor> propertyEditors = new ArrayList<>();

    /** Properties change listener */
    protected PropertiesListener propertiesListener;

    /** Property value changing requester */
    @Nullable
    @SuppressWarnings("WeakerAccess")
    protected PropertyChangingRequester propertyChangingRequester;

    /**
     * @param dataAdapter - drawing model wrapper for chart module.
     * @see DrawingDataAdapter
     */
    public DrawingPropertiesAdapter(T dataAdapter) {
        this.dataAdapter = dataAdapter;
        // The editor context is made once from the model that the data adapter holds when this
        // adapter is built.
        editorsContext = new PropertyEditorContext(dataAdapter.getModel());
    }

    /**
     * @return - this drawings data adapter
     */
    @SuppressWarnings("WeakerAccess")
    public T getDataAdapter() {
        return dataAdapter;
    }

    /**
     * Get context of all properties editors.
     *
     * @return - context object
     */
    public PropertyEditorContext getEditorsContext() {
        return editorsContext;
    }

    /**
     * Add property editor to list
     *
     * @param propertyEditor - property editor
     */
    public void addPropertyEditor(PropertyEditor propertyEditor) {
        propertyEditors.add(propertyEditor);
    }

    /**
     * Fill all properties
     */
    @SuppressWarnings("EmptyMethod")
    public void fillProperties() {
    }

    /**
     * Get all properties list, filling it when empty.
     * @return - full properties list
     */
    public List<PropertyEditor> getPropertyEditors() {
        // The list is built lazily. An adapter whose fillProperties adds nothing refills on every
        // call and still returns an empty list.
        if (propertyEditors.isEmpty()) {
            fillProperties();
        }
        return propertyEditors;
    }

    /**
     * Set the listener for notifying about changing any properties.
     * @param propertiesListener - properties change listener
     */
    public void setPropertiesListener(PropertiesListener propertiesListener) {
        this.propertiesListener = propertiesListener;
    }

    /**
     * Set property change requester
     * @param propertyChangingRequester - changes requester
     */
    public void setPropertyChangingRequester(@Nullable PropertyChangingRequester propertyChangingRequester) {
        this.propertyChangingRequester = propertyChangingRequester;
    }

    /**
     * Request to remove some property
     * @param drawingId - drawing guid
     * @param itemIndex - index of property item
     */
    @SuppressWarnings("WeakerAccess")
    public void onRequestItemDeleting(String drawingId, int itemIndex) {
        // Without a requester the removal request is ignored.
        if (propertyChangingRequester != null) {
            propertyChangingRequester.requestRemoving(drawingId, itemIndex);
        }
    }

    /** Notify about updating properties  */
    @SuppressWarnings("WeakerAccess")
    public void onUpdateProperties() {
        // Clearing the list makes the next getPropertyEditors call rebuild the editors from the
        // current model; the listener is told only after that.
        propertyEditors.clear();
        if (propertiesListener != null) {
            propertiesListener.onPropertiesChanged();
        }
    }

    /**
     * Remove certain property from list of all one by index.
     * @param index - property item index in dynamic properties list
     */
    public void removeItem(int index) {}
}
