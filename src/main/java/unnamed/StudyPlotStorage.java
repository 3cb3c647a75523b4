package unnamed;

import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tosmobile.api.study.StudyPlotTO;

/**
 * Persists one study plot as flat keys under its own storage prefix (the synced settings
 * storage, like StudyParameterStorage).
 */
public class StudyPlotStorage {
    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final String COLOR = "color";

    public static DataStorage getStorage(String uniqueKeyPrefix) {
        return PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getStorageFactory()
                .getStorage(uniqueKeyPrefix);
    }

    /**
     * Returns null when the name is missing or empty or the stored type is not a known plot
     * type, so partly stored data never produces a plot.
     */
    public static StudyPlotTO load(String uniqueKeyPrefix) {
        DataStorage storage = getStorage(uniqueKeyPrefix);
        String name = storage.getString(NAME);
        if (name == null || name.length() == 0)
            return null;
        StudyPlotTO plot = new StudyPlotTO();
        plot.setName(name);
        try {
            plot.setType(storage.getInt(TYPE));
        } catch (IllegalArgumentException e) {
            return null;
        }
        plot.setColor(storage.getInt(COLOR));
        return plot;
    }

    public static void remove(String uniqueKeyPrefix) {
        DataStorage storage = getStorage(uniqueKeyPrefix);
        storage.remove(NAME);
        storage.remove(TYPE);
        storage.remove(COLOR);
        storage.flush();
    }

    public static void save(StudyPlotTO plot, String uniqueKeyPrefix) {
        DataStorage storage = getStorage(uniqueKeyPrefix);
        storage.setString(NAME, plot.getName());
        storage.setInt(TYPE, plot.getType());
        storage.setInt(COLOR, plot.getColor());
        storage.flush();
    }
}
