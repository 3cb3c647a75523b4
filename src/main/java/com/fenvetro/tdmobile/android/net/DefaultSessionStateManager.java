/*
 * A named SessionStateManager that forwards each negotiation and apply-update callback unchanged
 * to a SessionStatsEngine. The engine thus sees the start and end of each request batch and of
 * each live object's update.
 */
package com.fenvetro.tdmobile.android.net;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObject;

import java.util.List;

import unnamed.SessionStateManager;

public class DefaultSessionStateManager extends SessionStateManager {

    public final SessionStatsEngine statsEngine;

    public DefaultSessionStateManager(String name, SessionStatsEngine statsEngine) {
        super(name);
        this.statsEngine = statsEngine;
    }

    @Override
    public void negotiationStarted(@NonNull List requests) {
        // The raw List is passed on unchecked; the engine treats these elements as ChangeRequest,
        // and those from negotiationComplete as UpdateResponse.
        statsEngine.onRequestsStarted(requests);
    }

    @Override
    public void negotiationComplete(@NonNull List updates) {
        statsEngine.onRequestsFinished(updates);
    }

    @Override
    public void applyUpdateStarted(@NonNull LiveObject target) {
        statsEngine.onApplyUpdateStarted(target);
    }

    @Override
    public void applyUpdateComplete(@NonNull LiveObject target) {
        statsEngine.onApplyUpdateComplete(target);
    }
}
