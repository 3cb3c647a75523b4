/*
 * Fetches release notes through a GET request executor and turns the JSON reply into
 * ReleaseNotesEntry objects, one per object in the releases array.
 */
package unnamed;

import com.fenvetro.mobtr.json.JSONArray;
import com.fenvetro.mobtr.json.JSONObject;
import com.fenvetro.mobtr.json.JSONValue;
import com.fenvetro.mobtr.json.parser.ParseException;
import com.fenvetro.tdmobile.http.GetRequestExecutor;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesEntry;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesUtils;
import com.fenvetro.tdmobile.model.transport.HttpConnectionFactory;

import java.util.ArrayList;
import java.util.Iterator;

public class ReleaseNotesListExecutor extends GetRequestExecutor<ArrayList<ReleaseNotesEntry>> {
    public ReleaseNotesListExecutor(HttpConnectionFactory httpConnectionFactory) {
        super(httpConnectionFactory);
    }

    @Override
    public ArrayList<ReleaseNotesEntry> parseResponse(String response) throws ParseException {
        // The body must be a JSON object whose releases value, if present, is an array; anything
        // else throws ClassCastException, and malformed JSON throws ParseException.
        JSONArray releases = (JSONArray) ((JSONObject) JSONValue.parseWithException(response)).get("releases");
        // A missing releases key yields an empty list rather than null.
        if (releases == null) {
            return new ArrayList();
        }
        ArrayList<ReleaseNotesEntry> arrayList = new ArrayList<>(releases.size());
        Iterator it = releases.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Non-object array entries are skipped. A missing version, date or url key reads as
            // null. Only version is converted, via ReleaseNotesUtils; date and url are stored as
            // strings.
            if (next instanceof JSONObject) {
                JSONObject release = (JSONObject) next;
                String version = (String) release.get("version");
                String date = (String) release.get("date");
                String url = (String) release.get("url");
                arrayList.add(new ReleaseNotesEntry(ReleaseNotesUtils.convertStringToVersion(version), date, url));
            }
        }
        return arrayList;
    }
}
