/*
 * Stand-in for the trading server's dashboard answers, for local runs and tests only: the
 * markets widget's index groups (the data file's "dashboard" entry), the symbol search, the
 * synced settings (the dashboard's layout among them) and the colour links, kept per user while
 * the server runs.
 */
package standin;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.tosmobile.api.DashboardRequestTO;
import com.fenvetro.tosmobile.api.DashboardResponseTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.KeyValuePairTO;
import com.fenvetro.tosmobile.api.QuickQuoteRequestTO;
import com.fenvetro.tosmobile.api.QuickQuoteResponseTO;
import com.fenvetro.tosmobile.api.SettingsSyncRequestTO;
import com.fenvetro.tosmobile.api.SettingsSyncResponseTO;
import com.fenvetro.tosmobile.api.SymbolTO;
import com.fenvetro.tosmobile.api.userproperties.UserPropertiesResponseTO;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorEnum;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorLinkingTO;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.SetColorLinkingRequestTO;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.SetColorLinkingResponseTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Answers the dashboard's requests from the data file's "dashboard" entry. */
public final class Dashboard {

    /** A group of the markets widget: an index and the symbols shown under it. */
    static final class IndexGroup {
        final String symbol;
        final String display;
        final List<String> members;

        IndexGroup(String symbol, String display, List<String> members) {
            this.symbol = symbol;
            this.display = display;
            this.members = members;
        }
    }

    final List<IndexGroup> indexGroups = new ArrayList<>();
    private final StandinData data;
    /** Each user's synced settings (category and key to value), in the order first saved. */
    private final Map<String, Map<String, String>> settings = new HashMap<>();
    /** Each user's colour links: a colour to its system and display symbol. */
    private final Map<String, ColorLinkingTO> colorLinks = new HashMap<>();

    Dashboard(Map<?, ?> root, StandinData data) {
        this.data = data;
        Map<?, ?> dashboard = (Map<?, ?>) root.get("dashboard");
        if (dashboard == null)
            return;
        for (Object o : (List<?>) dashboard.get("indexGroups")) {
            Map<?, ?> m = (Map<?, ?>) o;
            List<String> members = new ArrayList<>();
            for (Object s : (List<?>) m.get("symbols"))
                members.add((String) s);
            String symbol = (String) m.get("symbol");
            Object display = m.get("display");
            indexGroups.add(new IndexGroup(symbol, display != null ? (String) display : symbol, members));
        }
    }

    /** The answer to a request of this part, or null for another's. */
    UpdateResponse answer(Answers answers, MobtrSession session, ChangeRequest request) {
        if (request instanceof DashboardRequestTO)
            return indexGroups(session, (DashboardRequestTO) request);
        if (request instanceof QuickQuoteRequestTO)
            return search(answers, session, (QuickQuoteRequestTO) request);
        if (request instanceof SettingsSyncRequestTO)
            return settings(session, (SettingsSyncRequestTO) request);
        if (request instanceof SetColorLinkingRequestTO)
            return link(session, (SetColorLinkingRequestTO) request);
        return null;
    }

    /** A colour link the device sends replaces that colour's link; the user's properties then carry it. */
    private synchronized SetColorLinkingResponseTO link(MobtrSession session, SetColorLinkingRequestTO request) {
        SetColorLinkingResponseTO response = new SetColorLinkingResponseTO(request);
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        ColorLinkingTO kept = colorLinks.computeIfAbsent(session.user().loginId, u -> new ColorLinkingTO());
        request.getColorLinking().visit((color, symbol, display) -> kept.changeLink(color, symbol, display));
        response.setSucceeded(true);
        return response;
    }

    /** The user's colour links, in the user's properties. */
    synchronized void userProperties(StandinData.User user, UserPropertiesResponseTO response) {
        ColorLinkingTO links = new ColorLinkingTO();
        colorLinks.getOrDefault(user.loginId, ColorLinkingTO.EMPTY).visit(links::changeLink);
        response.setColorLinking(links);
    }

    /** Links the user's colour (by name) to a symbol, as a link set on another device does (for tests). */
    public synchronized void link(String loginId, String color, String symbol) {
        colorLinks.computeIfAbsent(loginId, u -> new ColorLinkingTO()).changeLink(ColorEnum.valueOf(color), symbol, symbol);
    }

    /** The system symbol the user's colour (by name) is linked to, or null (for tests). */
    public synchronized String linkedSymbol(String loginId, String color) {
        return colorLinks.getOrDefault(loginId, ColorLinkingTO.EMPTY).getSystemSymbol(ColorEnum.valueOf(color));
    }

    /** The synced settings the user has now (for tests). */
    public synchronized Map<String, String> settingsOf(String loginId) {
        return new LinkedHashMap<>(settings.getOrDefault(loginId, new LinkedHashMap<>()));
    }

    /**
     * Synced settings: a save stores the request's settings, a delete drops its keys (the save and
     * delete types do both); every answer holds the user's settings as they now are.
     */
    private synchronized SettingsSyncResponseTO settings(MobtrSession session, SettingsSyncRequestTO request) {
        SettingsSyncResponseTO response = new SettingsSyncResponseTO();
        response.request = request;
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        Map<String, String> kept = settings.computeIfAbsent(session.user().loginId, u -> new LinkedHashMap<>());
        int type = request.getType();
        if (type == SettingsSyncRequestTO.SAVE_SETTINGS || type == SettingsSyncRequestTO.SAVE_AND_DELETE_SETTINGS
                || type == SettingsSyncRequestTO.SAVE_AND_DELETE_SETTINGS_CROSS_PLATFORM)
            for (KeyValuePairTO pair : request.getUserSettings())
                kept.put(pair.getKey(), pair.getValue());
        if (type != SettingsSyncRequestTO.SAVE_SETTINGS && type != SettingsSyncRequestTO.LOAD_SETTINGS)
            for (KeyValuePairTO pair : request.getSettingsToDelete())
                kept.remove(pair.getKey());
        ListTO<KeyValuePairTO> list = new ListTO<>();
        for (Map.Entry<String, String> e : kept.entrySet())
            list.add(new KeyValuePairTO(e.getKey(), e.getValue()));
        response.setUserSettings(list);
        return response;
    }

    /**
     * Symbol search: the data file's symbols that start with the pattern, then those whose
     * description holds it (case aside), at most the request's limit; none for an empty pattern.
     */
    private QuickQuoteResponseTO search(Answers answers, MobtrSession session, QuickQuoteRequestTO request) {
        QuickQuoteResponseTO response = new QuickQuoteResponseTO();
        response.request = request;
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        String pattern = request.pattern.trim().toUpperCase(Locale.ROOT);
        List<String> found = new ArrayList<>();
        if (!pattern.isEmpty()) {
            for (StandinData.Symbol s : data.symbols())
                if (s.symbol.startsWith(pattern))
                    found.add(s.symbol);
            for (StandinData.Symbol s : data.symbols())
                if (!found.contains(s.symbol) && s.description.toUpperCase(Locale.ROOT).contains(pattern))
                    found.add(s.symbol);
        }
        ListTO<InstrumentTO> instruments = new ListTO<>();
        for (String s : found.subList(0, request.limit > 0 ? Math.min(request.limit, found.size()) : found.size()))
            instruments.add(answers.instrument(s));
        response.instruments = instruments;
        return response;
    }

    private DashboardResponseTO indexGroups(MobtrSession session, DashboardRequestTO request) {
        DashboardResponseTO response = new DashboardResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        ListTO<SymbolTO> keys = new ListTO<>();
        MapTO<String, ListTO<SymbolTO>> params = new MapTO<>();
        for (IndexGroup g : indexGroups) {
            keys.add(new SymbolTO(g.symbol, g.display));
            ListTO<SymbolTO> members = new ListTO<>();
            for (String s : g.members)
                members.add(new SymbolTO(s));
            params.put(g.symbol, members);
        }
        response.setIndexKeys(keys);
        response.setParams(params);
        return response;
    }
}
