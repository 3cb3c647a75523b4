/*
 * Selects chart studies named in the "study" URI parameter, whose values come from a
 * StudiesDataProvider that may still be downloading. loadParameterValue registers a one-shot
 * listener on the provider and then subscribes to it. When the provider reports data, the listener
 * removes itself, matches the comma-separated names against the provider's studies, stores the
 * matches and tells the caller loading is finished. The default is an empty list.
 */
package com.fenvetro.tdmobile.android.schema.parameters;

import android.content.Context;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.chart.prefs.studies.StudiesDataProvider;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ChartStudyParameter extends DownloadableSchemaParameter<List<StudyTO>> {
    public ChartStudyParameter() {
        super("study", Collections.<StudyTO>emptyList());
    }

    @Override
    public void loadParameterValue(final Context context, final String value, final ParameterLoadingListener listener) {
        final StudiesDataProvider provider = getStudiesProvider(context);

        // The listener is added before subscribeOnStudies is called, so an update from the
        // subscription finds it already registered.
        provider.addListener(new LiveObjectListenerTemplate() {
            @Override
            public void dataChanged(LiveObject component) {
                finishLoading();
            }

            @Override
            public void becomeUpToDate(LiveObject component) {
                finishLoading();
            }

            @Override
            public void becomeNotUpToDate(LiveObject component) {
                // This can fire more than once before finishing, and each time it passes the start
                // signal on to the caller.
                listener.onLoadingStarted(context);
            }

            // Both data callbacks end here. Removing the listener first means only the first
            // update applies the studies and reports completion.
            public final void finishLoading() {
                provider.removeListener(this);
                applyStudies(ChartStudyParameter.this, provider, value);
                listener.onLoadingFinished(context);
            }
        });
        provider.subscribeOnStudies();
    }

    /**
     * Splits on commas with no trimming, so "A, B" yields "A" and " B", and " B" matches only a
     * study whose name has that leading space.
     */
    public static List parseStudyNames(String value) {
        return Arrays.asList(STRING_ARRAY_SEPARATOR.split(value));
    }

    public static void applyStudies(ChartStudyParameter parameter, StudiesDataProvider provider, String value) {
        parameter.selectStudies(provider, value);
    }

    public final void selectStudies(StudiesDataProvider provider, String value) {
        List<String> studyNames = parseStudyNames(value);
        List<StudyTO> selectedStudies = new ArrayList<StudyTO>();
        // The result follows the provider's order, not the order in the string. The loop stops
        // early once it holds as many studies as there were names: for "A,B" it stops after the
        // second match, even if more of the provider is left unscanned.
        for (int i = 0; selectedStudies.size() < studyNames.size() && i < provider.size(); i++) {
            StudyTO study = provider.get(i);
            if (studyNames.contains(study.getName())) {
                selectedStudies.add(study);
            }
        }
        setValue(selectedStudies);
    }

    public final StudiesDataProvider getStudiesProvider(Context context) {
        // The provider is taken from the application's shared providers cache, so the same
        // instance is used wherever the cache holds it.
        return TDApplication.get(context).getProvidersCache().get(StudiesDataProvider.class);
    }
}
