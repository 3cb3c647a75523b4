/*
 * Asks the UserStudyLO instance for one user study by name and reads the study back from its
 * current response.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.studies;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tosmobile.api.study.user.UserStudyRequestTO;
import com.fenvetro.tosmobile.api.study.user.UserStudyTO;
import com.fenvetro.tosmobile.model.UserStudyLO;

public class UserStudiesDataProvider extends LiveDataProvider<UserStudyLO> {
    public UserStudiesDataProvider(TDApplication application) {
        super(UserStudyLO.getInstance(), application);
    }

    public void subscribeOnUserStudies(String name) {
        UserStudyRequestTO subscription = liveObject.newStudyRequest();
        subscription.setName(name);
        sendRequest(subscription);
    }

    /**
     * Reads the live object's latest study response, not a value tied to a particular
     * subscribeOnUserStudies call.
     */
    public UserStudyTO getUserStudy() {
        return liveObject.getStudyResponse().getStudy();
    }
}
