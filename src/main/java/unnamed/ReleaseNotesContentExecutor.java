package unnamed;

import com.fenvetro.tdmobile.http.GetRequestExecutor;
import com.fenvetro.tdmobile.model.transport.HttpConnectionFactory;

/**
 * GET request for the page of one release note; the body (HTML) is passed on as it came.
 */
public class ReleaseNotesContentExecutor extends GetRequestExecutor<String> {
    public ReleaseNotesContentExecutor(HttpConnectionFactory httpConnectionFactory) {
        super(httpConnectionFactory);
    }

    /** An empty body counts as missing content, which listeners receive as a failure. */
    @Override
    public String parseResponse(String response) {
        if (response == null || response.isEmpty()) {
            return null;
        }
        return response;
    }
}
