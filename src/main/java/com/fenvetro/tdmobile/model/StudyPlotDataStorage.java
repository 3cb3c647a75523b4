/*
 * Persists the display settings of one study plot (width, color, style, type, value type and
 * visibility) under a key prefix given by the caller. load starts from a StudyPlotDataImpl built
 * for the plot and overrides only the fields whose keys are present, so values never saved keep
 * that object's defaults. save always writes all six keys and then flushes.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.tdmobile.model.chart.StudyPlotData;
import com.fenvetro.tdmobile.model.chart.StudyPlotDataImpl;
import com.fenvetro.tosmobile.api.study.StudyPlotTO;

public class StudyPlotDataStorage {
    private static final String WIDTH = "width";
    private static final String COLOR = "color";
    private static final String STYLE = "style";
    private static final String TYPE = "type";
    private static final String VALUE_TYPE = "valuetype";
    private static final String IS_DISPLAYING = "isdisplaying";

    /**
     * The presence of the type key alone counts as saved data, since save writes it together with
     * every other key.
     */
    public static boolean hasData(String uniqueKeyPrefix) {
        return PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getStorageFactory()
                .getStorage(uniqueKeyPrefix).hasValue(TYPE);
    }

    public static StudyPlotData load(StudyPlotTO plot, String uniqueKeyPrefix) {
        DataStorage storage = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getStorageFactory()
                .getStorage(uniqueKeyPrefix);
        StudyPlotDataImpl data = new StudyPlotDataImpl(plot);

        // Each field is applied only if its key exists in storage.
        if (storage.hasValue(WIDTH))
            data.setWidth(storage.getInt(WIDTH));
        if (storage.hasValue(COLOR))
            data.setColor(storage.getInt(COLOR));
        if (storage.hasValue(STYLE))
            data.setStyle(storage.getInt(STYLE) );
        if (storage.hasValue(TYPE))
            data.setType(storage.getInt(TYPE));
        if (storage.hasValue(VALUE_TYPE))
            data.setValueType(storage.getInt(VALUE_TYPE));
        if (storage.hasValue(IS_DISPLAYING))
            data.setDisplaying(storage.getInt(IS_DISPLAYING) == 1);

        return data;
    }

    public static void remove(String uniqueKeyPrefix) {
        DataStorage storage = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getStorageFactory()
                .getStorage(uniqueKeyPrefix);

        storage.remove(WIDTH);
        storage.remove(COLOR);
        storage.remove(STYLE);
        storage.remove(TYPE);
        storage.remove(VALUE_TYPE);
        storage.remove(IS_DISPLAYING);
        storage.flush();
    }

    public static void save(StudyPlotData data, String uniqueKeyPrefix) {
        DataStorage storage = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getStorageFactory()
                .getStorage(uniqueKeyPrefix);
        storage.setInt(WIDTH, data.getWidth());
        storage.setInt(COLOR, data.getColor());
        storage.setInt(STYLE, data.getStyle());
        storage.setInt(TYPE, data.getType());
        storage.setInt(VALUE_TYPE, data.getValueType());
        // The boolean is stored as the int 1 or 0.
        storage.setInt(IS_DISPLAYING, data.isDisplaying() ? 1 : 0);
        storage.flush();
    }
}
