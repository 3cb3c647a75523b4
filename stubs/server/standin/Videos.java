/*
 * Stand-in for the video platform's playback service (the one the Brightcove player SDK reads) and for
 * the CNBC partners' stream service, for local runs and tests only: they are not the real services and
 * hold no real videos. The data file's "appSettings.videos" gives the account, its policy key, the
 * playlists each device kind and the education page name, and each playlist's videos. A playlist is
 * answered as JSON to a request that carries the account's policy key; each video plays as an HLS
 * stream of one segment: a second of silent MPEG audio frames made here. Its "cnbc" entry gives the
 * partner id and key, the logins allowed to watch and each stream's time zone and hours; a stream's
 * answer (XML) points at the TV channel's media.
 */
package standin;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.tosmobile.api.LoginResponseTO;
import com.fenvetro.tosmobile.api.NamedTransferObject;
import com.fenvetro.tosmobile.api.SymbolTO;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTO;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The education and help videos: the BRIGHTCOVE external service, its playlists and their streams. */
final class Videos {

    /** Base of the playback service: the setting brightcove.playback.url is the server's base URL and this. */
    static final String PLAYBACK_PATH = "/playback/v1/accounts/";
    static final String MEDIA_PATH = "/playback/media/";
    static final String CNBC_PATH = "/videoservice/getstream.do";

    private final String account, policyKey, educationPlaylist;
    private final Map<?, ?> devicePlaylists, playlists, cnbc;

    Videos(Object entry) {
        Map<?, ?> videos = entry instanceof Map ? (Map<?, ?>) entry : Collections.emptyMap();
        account = String.valueOf(videos.get("account"));
        policyKey = String.valueOf(videos.get("policyKey"));
        educationPlaylist = (String) videos.get("educationPlaylist");
        devicePlaylists = videos.get("helpPlaylists") instanceof Map ? (Map<?, ?>) videos.get("helpPlaylists") : Collections.emptyMap();
        playlists = videos.get("playlists") instanceof Map ? (Map<?, ?>) videos.get("playlists") : Collections.emptyMap();
        cnbc = videos.get("cnbc") instanceof Map ? (Map<?, ?>) videos.get("cnbc") : Collections.emptyMap();
    }

    /** The logins of the cnbc entry may watch CNBC. */
    void login(LoginResponseTO response, String loginId) {
        if (cnbc.get("logins") instanceof List && ((List<?>) cnbc.get("logins")).contains(loginId))
            response.changeUserProperties().setAllowedWatchCNBC(true);
    }

    /** The BRIGHTCOVE service: the account and its policy key, the help playlist of each device kind and the education playlist. */
    void services(ListTO<ExternalServiceTO> services) {
        ExternalServiceTO service = new ExternalServiceTO(ExternalServiceTypeEnum.BRIGHTCOVE);
        service.login = account;
        service.password = policyKey;
        MapTO<String, TransferObject> properties = new MapTO<>();
        MapTO<String, NamedTransferObject> help = new MapTO<>();
        for (Map.Entry<?, ?> e : devicePlaylists.entrySet())
            help.put((String) e.getKey(), new NamedTransferObject((String) e.getValue()));
        properties.put("BRIGHTCOVE_PLAY_LIST", help);
        ListTO<SymbolTO> education = new ListTO<>();
        if (educationPlaylist != null)
            education.add(new SymbolTO(educationPlaylist, educationPlaylist));
        properties.put("PLAY_LIST", education);
        service.properties = properties;
        services.add(service);
        ExternalServiceTO partner = new ExternalServiceTO(ExternalServiceTypeEnum.CNBC_TV);
        partner.baseUrl = StandinServer.current().baseUrl();
        partner.login = String.valueOf(cnbc.get("partnerId"));
        partner.password = String.valueOf(cnbc.get("authKey"));
        MapTO<String, TransferObject> mode = new MapTO<>();
        mode.put("mode", new NamedTransferObject(String.valueOf(cnbc.get("mode"))));
        partner.properties = mode;
        services.add(partner);
    }

    void register(HttpsServer https, String baseUrl) {
        https.createContext(PLAYBACK_PATH, ex -> playlist(ex, baseUrl));
        https.createContext(MEDIA_PATH, this::media);
        https.createContext(CNBC_PATH, ex -> stream(ex, baseUrl));
    }

    /** A CNBC stream's asset for the partner's key: its URL (the TV channel's media), time zone and hours; else an error code. */
    private void stream(HttpExchange ex, String baseUrl) throws IOException {
        Map<String, String> query = new java.util.HashMap<>();
        for (String pair : String.valueOf(ex.getRequestURI().getQuery()).split("&"))
            query.put(pair.replaceFirst("=.*", ""), pair.replaceFirst("^[^=]*=?", ""));
        Map<?, ?> streams = cnbc.get("streams") instanceof Map ? (Map<?, ?>) cnbc.get("streams") : Collections.emptyMap();
        Map<?, ?> stream = (Map<?, ?>) streams.get(query.get("streamname"));
        String xml;
        if (!String.valueOf(cnbc.get("partnerId")).equals(query.get("partnerId")) || !String.valueOf(cnbc.get("authKey")).equals(query.get("authkey")))
            xml = "<error-code>401</error-code><error-message>Unknown partner or key</error-message>";
        else if (stream == null)
            xml = "<error-code>404</error-code><error-message>No such stream</error-message>";
        else
            xml = "<error-code>0</error-code><stream-asset><Name>" + query.get("streamname") + "</Name><URL>" + baseUrl + AppSettings.TV_PATH
                    + "</URL><protectedURL>" + baseUrl + AppSettings.TV_PATH + "</protectedURL><Timezone>" + stream.get("timezone")
                    + "</Timezone><Starttime>" + stream.get("start") + "</Starttime><Endtime>" + stream.get("end") + "</Endtime></stream-asset>";
        reply(ex, 200, "text/xml", "<?xml version=\"1.0\"?><global-video>" + xml + "</global-video>");
    }

    /** GET {account}/playlists/{id}, with the account's policy key in the Accept header. */
    @SuppressWarnings("unchecked")
    private void playlist(HttpExchange ex, String baseUrl) throws IOException {
        String[] path = ex.getRequestURI().getPath().substring(PLAYBACK_PATH.length()).split("/");
        String accept = String.valueOf(ex.getRequestHeaders().getFirst("Accept"));
        if (path.length != 3 || !path[0].equals(account) || !path[1].equals("playlists"))
            reply(ex, 404, "application/json", "{\"error_code\":\"RESOURCE_NOT_FOUND\"}");
        else if (!accept.endsWith("pk=" + policyKey))
            reply(ex, 403, "application/json", "{\"error_code\":\"INVALID_POLICY_KEY\"}");
        else if (!(playlists.get(path[2]) instanceof List))
            reply(ex, 404, "application/json", "{\"error_code\":\"RESOURCE_NOT_FOUND\"}");
        else {
            JSONArray videos = new JSONArray();
            for (Object o : (List<?>) playlists.get(path[2])) {
                JSONObject video = new JSONObject();
                video.putAll((Map<?, ?>) o);
                JSONObject source = new JSONObject();
                source.put("type", "application/x-mpegURL");
                source.put("src", baseUrl + MEDIA_PATH + video.get("id") + ".m3u8");
                JSONArray sources = new JSONArray();
                sources.add(source);
                video.put("sources", sources);
                videos.add(video);
            }
            JSONObject answer = new JSONObject();
            answer.put("id", path[2]);
            answer.put("videos", videos);
            reply(ex, 200, "application/json", answer.toJSONString());
        }
    }

    /** A video's stream: {id}.m3u8 lists {id}.mp3, a second of silent MPEG-1 layer III frames (48 kHz, 64 kbit/s, mono). */
    private void media(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(MEDIA_PATH.length());
        String id = name.replaceFirst("\\.(m3u8|mp3)$", "");
        if (!known(id) || name.equals(id)) {
            reply(ex, 404, "text/plain", "no such video");
        } else if (name.endsWith(".m3u8")) {
            reply(ex, 200, "application/x-mpegURL", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n"
                    + "#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:1.0,\n" + id + ".mp3\n#EXT-X-ENDLIST\n");
        } else {
            int frame = 192, frames = 42; // 1152 samples at 48 kHz each: 24 ms
            byte[] mp3 = new byte[frame * frames];
            for (int i = 0; i < frames; i++) { // the header; zero side information and data: silence
                mp3[i * frame] = (byte) 0xFF;
                mp3[i * frame + 1] = (byte) 0xFB;
                mp3[i * frame + 2] = (byte) 0x54;
                mp3[i * frame + 3] = (byte) 0xC0;
            }
            reply(ex, 200, "audio/mpeg", mp3);
        }
    }

    private boolean known(String id) {
        for (Object list : playlists.values())
            for (Object video : (List<?>) list)
                if (id.equals(((Map<?, ?>) video).get("id")))
                    return true;
        return false;
    }

    private static void reply(HttpExchange ex, int code, String type, String body) throws IOException {
        reply(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
