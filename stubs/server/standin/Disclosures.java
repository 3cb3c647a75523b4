/*
 * Stand-in for the trading server's disclosures (DisclosuresLO), for local runs and tests only: it
 * is not the real service and holds no real data. The data file lists the disclosures and, per
 * user, those still to accept ("pendingDisclosures"); acceptances last as long as the server.
 */
package standin;

import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.disclosures.DisclosureRequestTO;
import com.fenvetro.tosmobile.api.disclosures.DisclosureResponseTO;
import com.fenvetro.tosmobile.api.disclosures.DisclosureTO;
import com.fenvetro.tosmobile.api.enums.DisclosureTypeEnum;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers a DisclosureRequestTO: first records the ids it accepts (each must be one the user still
 * has to accept), then lists the user's disclosures still to accept, or with {@code allDisclosures}
 * every disclosure with the time the user accepted it (0: not accepted).
 */
final class Disclosures {

    private final List<DisclosureTO> all = new ArrayList<>();
    /** By login id (lower case): disclosure id to the time the user accepted it, 0 while still to accept. */
    private final Map<String, Map<Integer, Long>> byUser = new HashMap<>();

    Disclosures(Map<?, ?> root) {
        for (Object o : list(root.get("disclosures"))) {
            Map<?, ?> m = (Map<?, ?>) o;
            DisclosureTO d = new DisclosureTO();
            d.disclosureId = ((Number) m.get("id")).intValue();
            d.title = (String) m.get("title");
            d.body = (String) m.get("body");
            d.publishingTime = Instant.parse((String) m.get("published")).toEpochMilli();
            d.disclosureType = DisclosureTypeEnum.valueOf((String) m.get("type"));
            all.add(d);
        }
        for (Object o : list(root.get("users"))) {
            Map<?, ?> m = (Map<?, ?>) o;
            Map<Integer, Long> pending = new HashMap<>();
            for (Object id : list(m.get("pendingDisclosures")))
                pending.put(((Number) id).intValue(), 0L);
            byUser.put(((String) m.get("loginId")).toLowerCase(Locale.ROOT), pending);
        }
    }

    synchronized DisclosureResponseTO answer(StandinData.User user, DisclosureRequestTO request) {
        DisclosureResponseTO response = new DisclosureResponseTO();
        response.request = request;
        response.disclosures = new ListTO<DisclosureTO>();
        if (user == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        Map<Integer, Long> state = byUser.computeIfAbsent(user.loginId.toLowerCase(Locale.ROOT), k -> new HashMap<>());
        IntListTO accepted = request.acceptedDisclosureIds;
        for (int i = 0; i < accepted.size(); i++) {
            Long at = state.get(accepted.getInt(i));
            if (at == null)
                response.setError("No disclosure " + accepted.getInt(i) + " to accept");
            else if (at == 0)
                state.put(accepted.getInt(i), System.currentTimeMillis());
        }
        for (DisclosureTO d : all) {
            Long at = state.get(d.disclosureId);
            if (request.allDisclosures || (at != null && at == 0)) {
                DisclosureTO listed = d.cloneInternal();
                listed.acceptedTime = at == null ? 0 : at;
                response.disclosures.add(listed);
            }
        }
        return response;
    }

    private static List<?> list(Object o) {
        return o == null ? Collections.emptyList() : (List<?>) o;
    }
}
