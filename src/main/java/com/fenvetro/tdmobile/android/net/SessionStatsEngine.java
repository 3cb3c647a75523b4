/*
 * Receives start and finish events for request batches and for applying updates. It also produces
 * two text reports: current in-flight state and accumulated statistics.
 */
package com.fenvetro.tdmobile.android.net;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObject;

import java.util.List;

public interface SessionStatsEngine {

	void onRequestsStarted(List<ChangeRequest> requests);

	void onRequestsFinished(List<UpdateResponse> updateResponses);

	void onApplyUpdateStarted(LiveObject target);

	void onApplyUpdateComplete(LiveObject target);

	String getCurrentMetrics();

	String getStatistics();

}
