/*
 * Stand-in for the trading and params servers, for local runs and tests only: it is not the real
 * service and holds no real data. One mobtr session (a socket connection or an HTTP session).
 */
package standin;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.UpdateResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Server side of one session: the marshaller the client asked for, and per live object id the
 * shadows of the diff protocol. A request diff is patched onto the last full request of its id
 * (the empty instance at first), and each answer goes out as the diff of the new full response
 * against the last one sent, as the client's LiveObject patches it. A new session starts with
 * empty shadows, as the client's objects do after a reset.
 */
final class MobtrSession {

    /** At most this many objects go in one batch (the count is one byte). */
    static final int MAX_BATCH = 255;

    private static final class Slot {
        ChangeRequest request;
        UpdateResponse sent;
        boolean live;
    }

    final String id;
    final Marshaller marshaller;
    private final Answers answers;
    private final Map<String, Slot> slots = new LinkedHashMap<>();
    private volatile StandinData.User user;
    volatile long lastUsed = System.currentTimeMillis();
    /** HTTP sessions: answers still to go (one batch per round). */
    final List<UpdateResponse> pending = new ArrayList<>();

    MobtrSession(String id, Marshaller marshaller, Answers answers) {
        this.id = id;
        this.marshaller = marshaller;
        this.answers = answers;
    }

    StandinData.User user() {
        return user;
    }

    /** The token issued at this session's login, revoked at its logout. */
    volatile String token;
    /** The session is on the paper-money (DEMO) platform: it sees the user's DEMO accounts only. */
    volatile boolean paper;

    void login(StandinData.User user, String token, boolean paper) {
        this.user = user;
        this.token = token;
        this.paper = paper;
    }

    void logout() {
        this.user = null;
        this.token = null;
    }

    /** Parses one batch body; an empty body is a poll. */
    List<ChangeRequest> read(byte[] body) throws IOException {
        List<ChangeRequest> requests = new ArrayList<>();
        if (body.length > 0) {
            ByteArrayInputStream in = new ByteArrayInputStream(body);
            marshaller.readObjects(requests, in);
            if (in.available() != 0)
                throw new IOException(in.available() + " bytes left after the batch");
        }
        return requests;
    }

    /** Writes one batch (nothing at all for an empty one). */
    void write(List<UpdateResponse> batch, OutputStream out) throws IOException {
        marshaller.writeObjects(batch, out);
    }

    /**
     * Takes the request diffs of one client batch and returns the response diffs to send: one per
     * request the stand-in serves, then changed answers of the other live objects.
     */
    synchronized List<UpdateResponse> handle(List<ChangeRequest> requests) {
        lastUsed = System.currentTimeMillis();
        List<UpdateResponse> out = new ArrayList<>();
        List<String> answered = new ArrayList<>();
        for (ChangeRequest delta : requests) {
            String objectId = delta.getId();
            Slot slot = slots.get(objectId);
            if (slot == null || slot.request != null && delta.getRequestVersion() <= slot.request.getRequestVersion()) {
                // A new object, or one the client made afresh (its versions start again): both
                // shadows start empty, as on the client.
                slot = new Slot();
                slots.put(objectId, slot);
            }
            ChangeRequest base = slot.request != null ? slot.request : (ChangeRequest) delta.getEmptyInstance();
            delta.patch(base);
            slot.request = delta;
            UpdateResponse full = answers.answer(this, delta);
            if (full == null) {
                StandinServer.log(this + ": no answer for " + objectId + " (" + delta.getClass().getSimpleName() + ")");
                continue;
            }
            slot.live = answers.isLive(delta);
            out.add(diff(slot, full));
            answered.add(objectId);
        }
        out.addAll(refresh(answered));
        return out;
    }

    /** Answers of live objects that changed since they were last sent (after a login, ...). */
    synchronized List<UpdateResponse> refresh(List<String> except) {
        List<UpdateResponse> out = new ArrayList<>();
        for (Map.Entry<String, Slot> e : slots.entrySet()) {
            Slot slot = e.getValue();
            if (!slot.live || slot.sent == null || except.contains(e.getKey()))
                continue;
            UpdateResponse full = answers.answer(this, slot.request);
            if (full != null && !full.equals(slot.sent))
                out.add(diff(slot, full));
        }
        return out;
    }

    private static UpdateResponse diff(Slot slot, UpdateResponse full) {
        full.setReadOnly();
        DiffableObject base = slot.sent != null ? slot.sent : full.getEmptyInstance();
        // A read-only object diffs a clone of itself, so full stays whole as the next shadow.
        UpdateResponse delta = (UpdateResponse) full.diff(base);
        slot.sent = full;
        return delta;
    }

    @Override
    public String toString() {
        return "session " + id;
    }
}
