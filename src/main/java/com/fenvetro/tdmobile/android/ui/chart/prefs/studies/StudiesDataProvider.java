/*
 * Wraps the process-wide StudiesLO instance: subscribeOnStudies sends it a studies request
 * filtered to price, and the other methods read from the studies object it holds at the moment of
 * each call. size and get expose those studies as an indexed list for list containers, and the
 * remaining getters return its column and price-field lists.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.studies;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tosmobile.api.study.StudiesRequestTO;
import com.fenvetro.tosmobile.api.study.StudyTO;
import com.fenvetro.tosmobile.model.StudiesLO;

public class StudiesDataProvider extends LiveDataProvider<StudiesLO> implements ListContainer<StudyTO> {

    /**
     * Filter value set on every studies request.
     */
    private static final String PRICE_FILTER = "price";

    public StudiesDataProvider(TDApplication application) {
        super(StudiesLO.getInstance(), application);
    }

    /**
     * Builds a fresh request from the live object on each call and sends it through the base
     * provider.
     */
    public void subscribeOnStudies() {
        StudiesRequestTO subscription = liveObject.newStudiesRequest();
        subscription.setFilter(PRICE_FILTER);
        sendRequest(subscription);
    }

    @Override
    public int size() {
        return liveObject.getStudies().size();
    }

    @Override
    public StudyTO get(int position) {
        return liveObject.getStudies().getStudy(position);
    }

    public ListTO getPublicScriptColumns() {
        return liveObject.getStudies().getPublicScriptColumns();
    }

    public ListTO getCustomColumns() {
        return liveObject.getStudies().getCustomColumns();
    }

    public ListTO getPriceFields() {
        return liveObject.getStudies().getStudyPriceFields();
    }

    public ListTO getUserStudies() {
        return liveObject.getStudies().getUserStudies();
    }
}
