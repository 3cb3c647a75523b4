/*
 * Keeps the raw study definitions, the container generated from them, and a Selector that holds
 * the chosen study ids. generateStudies turns rawStudies into a StudiesContainer through
 * ChartStudiesConverter and caches it. setRawStudies clears that cache, so findStudy returns null
 * until generateStudies runs again. The Selector numbers repeated studies of the same name and
 * notifies its listeners after each add or remove.
 */
package com.fenvetro.dxmobchart.model.studies;

import com.fenvetro.dxmobchart.chartstudiescore.RawStudy;
import com.fenvetro.dxmobchart.chartstudiescore.StudiesContainer;
import com.fenvetro.dxmobchart.chartstudiescore.StudyId;
import com.fenvetro.dxmobchart.chartstudiescore.StudyInfo;
import com.fenvetro.dxmobchart.chartstudiescore.StudyPlaceFinder;
import com.fenvetro.dxmobchart.chartstudiescore.StudyPlaceFinderImpl;
import com.fenvetro.dxmobchart.chartviewcore.core.SettingsProvider;
import com.fenvetro.dxmobchart.model.ChartStudiesConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class StudyManager {

    public final StudyPlaceFinder placeFinder = new StudyPlaceFinderImpl();

    public final Selector selector = new Selector();
    public List<RawStudy> rawStudies;
    public StudiesContainer studiesContainer;

    /**
     * Linear search by id equality over the last generated container; returns null when no
     * container exists or no id matches.
     */
    public StudyInfo findStudy(final StudyId id) {
        if (studiesContainer == null) {
            return null;
        }
        for (StudyInfo info : studiesContainer.getAllStudies()) {
            if (info.getId().equals(id)) {
                return info;
            }
        }
        return null;
    }

    public StudiesContainer generateStudies(final SettingsProvider inputSettings,
                                            final SettingsProvider outputSettings) {
        // Replaces the cached container. rawStudies is passed as it is, even if setRawStudies was
        // never called.
        studiesContainer = ChartStudiesConverter.generateStudyData(rawStudies, inputSettings, outputSettings,
                placeFinder);
        return studiesContainer;
    }

    public Selector getSelector() {
        return selector;
    }

    public void setRawStudies(final List<RawStudy> rawStudies) {
        this.rawStudies = rawStudies;
        studiesContainer = null;
    }

    public static class Selector {

        /**
         * Copy-on-write set: listeners can be added or removed while notifyListeners iterates, and
         * equal listeners are kept only once.
         */
        public final Collection<UpdateListener> listeners = new CopyOnWriteArraySet<>();
        public final List<StudyId> selectedStudies = new ArrayList<>();

        public void addListener(final UpdateListener listener) {
            listeners.add(listener);
        }

        public void addStudy(String studyName) {
            // Each add gets a fresh index for its name, so adding the same name twice gives
            // indices 0 and 1.
            selectedStudies.add(new StudyId(studyName, nextIndex(studyName)));
            notifyListeners();
        }

        /**
         * Returns one past the highest index in use for the name, not the first free one: with
         * indices 0 and 2 taken it returns 3, and with none taken it returns 0.
         */
        public final int nextIndex(String studyName) {
            int nextIndex = 0;
            for (StudyId studyId : selectedStudies) {
                if (studyId.getStudyName().equals(studyName)) {
                    nextIndex = Math.max(nextIndex, (studyId.getIndex() + 1));
                }
            }
            return nextIndex;
        }

        public final void notifyListeners() {
            for (UpdateListener updateListener : listeners) {
                updateListener.onUpdated();
            }
        }

        /**
         * Returns the live list, so changes made through it notify no listeners.
         */
        public List<StudyId> getSelectedStudies() {
            return selectedStudies;
        }

        public void removeListener(final UpdateListener listener) {
            listeners.remove(listener);
        }

        public void removeStudy(StudyId id) {
            // Removes the first element equal to id and notifies the listeners even when nothing
            // was removed.
            selectedStudies.remove(id);
            notifyListeners();
        }

        public interface UpdateListener {

            void onUpdated();
        }
    }
}
