package com.fenvetro.tdmobile.model;

import com.fenvetro.tdmobile.model.logging.ModelLogManager;
import com.fenvetro.tosmobile.api.study.StudyParameterTO;
import com.fenvetro.tosmobile.api.study.StudyPlotTO;
import com.fenvetro.tosmobile.api.study.StudyTO;
import com.fenvetro.tosmobile.api.study.user.UserStudyTO;

import unnamed.StudyPlotStorage;

/**
 * Stores chart's study in DataStorage
 */
public class ChartStudyStorage {


    /**
     * Our own key that determines if study is userStudy.
     * Never changes.
     */
    public static String userKey() {
        // These key strings are persisted, so changing any of them makes earlier saved studies
        // unreadable.
        return "isuser";
    }

    /**
     * Our own key used to represent study name.
     * Never changes.
     */
    public static String nameKey() {
        return "name";
    }

    /**
     * Our own key used to represent if study is overlaying or not.
     * Never changes.
     */
    public static String overlayKey() {
        return "overlay";
    }


    /**
     * Our own key used to represent parameters count this study have.
     * Never changes.
     */
    public static String paramCountKey() {
        return "paramCount";
    }

    /**
     * Our own key used to store parameter in Storage.
     * Never changes.
     */
    public static String paramKey(String localKey, int i) {
        // Child keys are built from the study's own key, for example "s1" and 2 give "s1plot2", so
        // every study has separate child entries.
        return localKey + "param" + i;
    }

    /**
     * Our own key used to represent plots count this study have.
     * Never changes.
     */
    public static String plotCountKey() {
        return "plotCount";
    }

    /**
     * Our own key used to store plot in Storage.
     * Never changes.
     */
    public static String plotKey(String localKey, int i) {
        return localKey + "plot" + i;
    }

    /**
     * Loads study from storage
     * @param localKey key where study is stored
     * @return study
     */
    public static StudyTO load(String localKey) {
        // Any exception is logged and gives null. A missing name or any child that fails to
        // load gives null.
        StudyTO result = null;
        try {
            DataStorage ds = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getStorageFactory().getStorage(localKey);
            String name = ds.getString(nameKey());
            if (name == null || name.isEmpty()) {
                // load failed
                return null;
            }
            // Only the value 1 marks a user study, while any value other than 0 counts as
            // overlaying.
            boolean isUser = ds.getInt(userKey()) == 1;
            result = isUser ? new UserStudyTO() : new StudyTO();
            result.setName(name);
            boolean overlay = ds.getInt(overlayKey()) != 0;
            result.setOverlaying(overlay);


            int plotCount = ds.getInt(plotCountKey());
            for (int i = 0; i < plotCount; i++) {
                String key = plotKey(localKey, i);
                StudyPlotTO plot = StudyPlotStorage.load(key);
                if (plot == null) {
                    // load failed for some plot
                    return null;
                }
                result.addPlot(plot);
            }

            int paramCount = ds.getInt(paramCountKey());
            for (int i = 0; i < paramCount; i++) {
                String key = paramKey(localKey, i);
                StudyParameterTO param = StudyParameterStorage.load(key);
                if (param == null) {
                    // load failed for some param
                    return null;
                }
                result.addParameter(param);
            }
        } catch (Exception e)
        {
            ModelLogManager.getInstance().getLogger().error(e);
            result = null;
        }

        return result;
    }

    /**
     * Removes study from storage
     * @param localKey key where study is stored
     */
    public static void remove(String localKey) {
        // Counts are read before their keys are removed, because the loops need them to find the
        // child entries.
        DataStorage ds = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getStorageFactory().getStorage(localKey);
        ds.remove(userKey());
        ds.remove(nameKey());
        ds.remove(overlayKey());

        int plotCount = ds.getInt(plotCountKey());
        for (int i = 0; i < plotCount; i++) {
            String key = plotKey(localKey, i);
            StudyPlotStorage.remove(key);
        }
        ds.remove(plotCountKey());

        int paramCount = ds.getInt(paramCountKey());
        for (int i = 0; i < paramCount; i++) {
            String key = paramKey(localKey, i);
            StudyParameterStorage.remove(key);
        }
        ds.remove(paramCountKey());

        ds.flush();
    }

    /**
     * Saves study in specified key of storage
     * @param study study to save
     * @param localKey key where study will be stored
     */
    public static void save(StudyTO study, String localKey) {
        DataStorage ds = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getStorageFactory().getStorage(localKey);
        ds.setInt(userKey(), study instanceof UserStudyTO ? 1 : 0);
        ds.setString(nameKey(), study.getName());
        ds.setInt(overlayKey(), study.isOverlaying() ? 1 : 0);


        // Removes children left over from an earlier save that had more items. For example, 5
        // stored plots and 3 new ones removes plots 3 and 4.
        int plotsCount = ds.getInt(plotCountKey());
        for (int i = study.getPlotsCount(); i < plotsCount; i++) {
            String key = plotKey(localKey, i);
            StudyPlotStorage.remove(key);
        }
        ds.setInt(plotCountKey(), study.getPlotsCount());

        for (int i = 0; i < study.getPlotsCount(); i++) {
            String key = plotKey(localKey, i);
            StudyPlotStorage.save(study.getPlot(i), key);
        }


        int paramCount = ds.getInt(paramCountKey());
        for (int i = study.getParametersCount(); i < paramCount; i++) {
            String key = paramKey(localKey, i);
            StudyParameterStorage.remove(key);
        }
        ds.setInt(paramCountKey(), study.getParametersCount());

        for (int i = 0; i < study.getParametersCount(); i++) {
            String key = paramKey(localKey, i);
            StudyParameterStorage.save(study.getParameter(i), key);
        }
        ds.flush();
    }
}
