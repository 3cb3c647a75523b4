/*
 * Saves and loads a study plot's name, type and color in the platform storage named by a
 * persistent id. It uses the same three keys both ways, so load reads back what save wrote.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.tosmobile.api.StudyPlotTO;

class StudyPlotStorage {

    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final String COLOR = "color";

    public static StudyPlotTO load(String persistentID) {
        DataStorage ds = PlatformDependentModelFactory.getInstance().getStorage(persistentID);
        StudyPlotTO to = new StudyPlotTO();
        to.setName(ds.getString(NAME));
        to.setType(ds.getInt(TYPE));
        to.setColor(ds.getInt(COLOR));
        return to;
    }

    public static void save(StudyPlotTO plot, String persistentID) {
        DataStorage ds = PlatformDependentModelFactory.getInstance().getStorage(persistentID);
        ds.setString(NAME, plot.getName());
        ds.setInt(TYPE, plot.getType());
        ds.setInt(COLOR, plot.getColor());
    }

}
