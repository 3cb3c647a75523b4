/*
 * Stand-in for the trading server's answers to the app settings, for local runs and tests only:
 * the devices a user registered for push notifications and each device's notification categories,
 * and the trading preferences of the user properties (volatility strategy, marking of corporate
 * actions, P/L display method), the platform's TV channel, a tone it makes and streams, and the
 * education videos (Videos). The data file's "appSettings" entry gives the categories a new
 * device starts with, the devices users registered elsewhere, the preferences' choices (the first
 * is a user's until the user sets another) and the logins whose preferences the server does not
 * let change. What clients send is kept while the server runs.
 */
package standin;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.tosmobile.api.DeviceTO;
import com.fenvetro.tosmobile.api.PushNotificationDevicesRequestTO;
import com.fenvetro.tosmobile.api.PushNotificationDevicesResponseTO;
import com.fenvetro.tosmobile.api.PushNotificationSettingsRequestTO;
import com.fenvetro.tosmobile.api.PushNotificationSettingsResponseTO;
import com.fenvetro.tosmobile.api.PushNotificationSettingsTO;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTO;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum;
import com.fenvetro.tosmobile.api.userproperties.SetUserPropertyResponseTO;
import com.fenvetro.tosmobile.api.userproperties.UserPropertiesResponseTO;
import com.fenvetro.tosmobile.api.userproperties.pldisplay.PLDisplayMethodTO;
import com.fenvetro.tosmobile.api.userproperties.pldisplay.SetPLDisplayMethodRequestTO;
import com.fenvetro.tosmobile.api.userproperties.pldisplay.SetPLDisplayMethodResponseTO;
import com.fenvetro.tosmobile.api.userproperties.settings.IntValueTO;
import com.fenvetro.tosmobile.api.userproperties.settings.UpdatePreferencesRequestTO;
import com.fenvetro.tosmobile.api.userproperties.settings.UpdatePreferencesResponseTO;
import com.fenvetro.tosmobile.api.userproperties.volatilitystrategy.SetVolatilityStrategyRequestTO;
import com.fenvetro.tosmobile.api.userproperties.volatilitystrategy.SetVolatilityStrategyResponseTO;
import com.fenvetro.tosmobile.api.userproperties.volatilitystrategy.VolatilityStrategyTO;

import com.sun.net.httpserver.HttpsServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Answers the settings requests of the app from the data file's "appSettings" entry and what clients set. */
public final class AppSettings {

    /** A device registered for pushes: its id, token, name and categories. */
    static final class Device {
        final long id;
        String token;
        String name;
        final Map<String, Boolean> categories;

        Device(long id, String token, String name, Map<String, Boolean> categories) {
            this.id = id;
            this.token = token;
            this.name = name;
            this.categories = categories;
        }
    }

    private static final String[] CATEGORIES = {"orderFills", "alerts", "announcements", "chatMessages", "accountUpdate"};

    private final Map<String, Boolean> pushDefaults = new HashMap<>();
    /** The devices of each user, by login id. */
    private final Map<String, List<Device>> devices = new HashMap<>();
    private long nextDeviceId = 7001;

    private final List<String> volatilityStrategies = new ArrayList<>();
    private final List<IntValueTO> corporateActions = new ArrayList<>();
    private final List<String> plDisplayMethods = new ArrayList<>();
    private final List<?> lockedLogins;
    /** The preferences each user set (volatility, corporateActions, plDisplay), by login id. */
    private final Map<String, Map<String, Object>> preferences = new HashMap<>();
    /** The education and help videos (the BRIGHTCOVE service and its playback). */
    final Videos videos;

    AppSettings(Map<?, ?> root) {
        Map<?, ?> settings = root.get("appSettings") instanceof Map ? (Map<?, ?>) root.get("appSettings") : Collections.emptyMap();
        for (Object o : list(settings.get("volatilityStrategies")))
            volatilityStrategies.add((String) o);
        for (Object o : list(settings.get("corporateActions")))
            corporateActions.add(new IntValueTO((String) ((Map<?, ?>) o).get("name"), ((Number) ((Map<?, ?>) o).get("value")).intValue()));
        for (Object o : list(settings.get("plDisplayMethods")))
            plDisplayMethods.add((String) o);
        lockedLogins = list(settings.get("lockedLogins"));
        videos = new Videos(settings.get("videos"));
        Map<?, ?> defaults = settings.get("pushDefaults") instanceof Map ? (Map<?, ?>) settings.get("pushDefaults") : Collections.emptyMap();
        for (String c : CATEGORIES)
            pushDefaults.put(c, Boolean.TRUE.equals(defaults.get(c)));
        Map<?, ?> registered = settings.get("pushDevices") instanceof Map ? (Map<?, ?>) settings.get("pushDevices") : Collections.emptyMap();
        for (Map.Entry<?, ?> e : registered.entrySet())
            for (Object o : (List<?>) e.getValue()) {
                Map<?, ?> d = (Map<?, ?>) o;
                devicesOf((String) e.getKey()).add(new Device(nextDeviceId++, (String) d.get("token"), (String) d.get("name"),
                        new HashMap<>(pushDefaults)));
            }
    }

    private static List<?> list(Object o) {
        return o instanceof List ? (List<?>) o : Collections.emptyList();
    }

    private synchronized List<Device> devicesOf(String loginId) {
        return devices.computeIfAbsent(loginId, k -> new ArrayList<>());
    }

    /** The answer to a request of this part, or null for another's. */
    UpdateResponse answer(MobtrSession session, ChangeRequest request) {
        if (request instanceof PushNotificationDevicesRequestTO)
            return devices(session.user(), (PushNotificationDevicesRequestTO) request);
        if (request instanceof PushNotificationSettingsRequestTO)
            return pushSettings(session.user(), (PushNotificationSettingsRequestTO) request);
        if (request instanceof SetVolatilityStrategyRequestTO) {
            VolatilityStrategyTO chosen = ((SetVolatilityStrategyRequestTO) request).getVolatilityStrategy();
            return prefer(session.user(), new SetVolatilityStrategyResponseTO((SetVolatilityStrategyRequestTO) request), "volatility",
                    chosen.getName(), volatilityStrategies.contains(chosen.getName()));
        }
        if (request instanceof UpdatePreferencesRequestTO) {
            IntValueTO chosen = ((UpdatePreferencesRequestTO) request).getMarkCorporateActions();
            return prefer(session.user(), new UpdatePreferencesResponseTO((UpdatePreferencesRequestTO) request), "corporateActions",
                    chosen.getValue(), corporateActions.contains(chosen));
        }
        if (request instanceof SetPLDisplayMethodRequestTO) {
            PLDisplayMethodTO chosen = ((SetPLDisplayMethodRequestTO) request).getPlDisplayMethod();
            return prefer(session.user(), new SetPLDisplayMethodResponseTO((SetPLDisplayMethodRequestTO) request), "plDisplay",
                    chosen.getName(), plDisplayMethods.contains(chosen.getName()));
        }
        return null;
    }

    // ---------------------------------------------------------------- trading preferences

    /** Keeps a preference the user set: one of the choices, for a login whose preferences may change. */
    private synchronized SetUserPropertyResponseTO prefer(StandinData.User user, SetUserPropertyResponseTO response,
                                                          String preference, Object value, boolean offered) {
        if (user == null || !offered || lockedLogins.contains(user.loginId)) {
            response.setError(user == null ? Answers.NOT_LOGGED_IN
                    : !offered ? "Not a choice: " + value : "Settings cannot be changed for this login");
            return response;
        }
        preferences.computeIfAbsent(user.loginId, k -> new HashMap<>()).put(preference, value);
        StandinServer.log(user.loginId + ": " + preference + " " + value);
        response.setSucceeded(true);
        return response;
    }

    /** A preference the user set (volatility, corporateActions, plDisplay), or null. */
    public synchronized Object preference(String loginId, String preference) {
        return preferences.getOrDefault(loginId, Collections.emptyMap()).get(preference);
    }

    /** The user's trading preferences in the user properties: each preference's choices with the user's selected. */
    synchronized void userProperties(StandinData.User user, UserPropertiesResponseTO response) {
        Map<String, Object> mine = preferences.getOrDefault(user.loginId, Collections.emptyMap());
        if (!volatilityStrategies.isEmpty()) {
            ListTO<VolatilityStrategyTO> list = new ListTO<>();
            for (String name : volatilityStrategies)
                list.add(new VolatilityStrategyTO(name));
            response.changeVolatilityStrategies().setList(list);
            response.volatilityStrategies.setSelectedObject(new VolatilityStrategyTO(
                    (String) mine.getOrDefault("volatility", volatilityStrategies.get(0))));
        }
        if (!corporateActions.isEmpty()) {
            ListTO<IntValueTO> list = new ListTO<>();
            IntValueTO selected = corporateActions.get(0);
            for (IntValueTO choice : corporateActions) {
                list.add(choice);
                if (mine.containsKey("corporateActions") && choice.getValue() == (Integer) mine.get("corporateActions"))
                    selected = choice;
            }
            response.changeMarkCorporateActions().setList(list);
            response.markCorporateActions.setSelectedObject(selected);
        }
        if (!plDisplayMethods.isEmpty()) {
            ListTO<PLDisplayMethodTO> list = new ListTO<>();
            for (String name : plDisplayMethods)
                list.add(new PLDisplayMethodTO(name));
            response.changePLDisplayMethods().setList(list);
            response.plDisplayMethods.setSelectedObject(new PLDisplayMethodTO(
                    (String) mine.getOrDefault("plDisplay", plDisplayMethods.get(0))));
            response.setCostBasisPLCalculationAllowed(true);
        }
    }

    // ---------------------------------------------------------------- push notifications

    /** Adds or renames (by id, else by token), deletes or lists the user's devices; answers with the list. */
    private synchronized PushNotificationDevicesResponseTO devices(StandinData.User user, PushNotificationDevicesRequestTO request) {
        PushNotificationDevicesResponseTO response = new PushNotificationDevicesResponseTO();
        response.setRequest(request);
        if (user == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        List<Device> mine = devicesOf(user.loginId);
        for (DeviceTO to : request.getDevices()) {
            Device known = null;
            for (Device d : mine)
                if (to.getDeviceId() != 0 ? d.id == to.getDeviceId() : d.token.equals(to.getToken()))
                    known = d;
            if (request.getAction() == PushNotificationDevicesRequestTO.DELETE) {
                mine.remove(known);
            } else if (request.getAction() == PushNotificationDevicesRequestTO.ADD_OR_UPDATE) {
                if (to.getToken().isEmpty()) {
                    response.setError("A device needs a push token");
                    break;
                }
                if (known == null)
                    mine.add(known = new Device(nextDeviceId++, to.getToken(), to.getName(), new HashMap<>(pushDefaults)));
                known.token = to.getToken();
                known.name = to.getName();
                StandinServer.log(user.loginId + ": push device " + known.id + " (" + known.name + ")");
            }
        }
        ListTO<DeviceTO> list = new ListTO<>();
        for (Device d : mine)
            list.add(new DeviceTO(d.id, d.token, d.name));
        response.setDevices(list);
        return response;
    }

    /** Gives or sets the categories of one of the user's devices; another's or an unknown one is refused. */
    private synchronized PushNotificationSettingsResponseTO pushSettings(StandinData.User user, PushNotificationSettingsRequestTO request) {
        PushNotificationSettingsResponseTO response = new PushNotificationSettingsResponseTO();
        response.setRequest(request);
        Device device = null;
        for (Device d : user == null ? Collections.<Device>emptyList() : devicesOf(user.loginId))
            if (d.id == request.getDeviceId())
                device = d;
        if (device == null) {
            response.setError(user == null ? Answers.NOT_LOGGED_IN : "Unknown device " + request.getDeviceId());
            return response;
        }
        if (request.getAction() == PushNotificationSettingsRequestTO.UPDATE) {
            PushNotificationSettingsTO s = request.getSettings();
            device.categories.put("orderFills", s.isOrderFillsEnabled());
            device.categories.put("alerts", s.isAlertsEnabled());
            device.categories.put("announcements", s.isAnnouncementsEnabled());
            device.categories.put("chatMessages", s.isChatMessagesEnabled());
            device.categories.put("accountUpdate", s.isAccountUpdateEnabled());
            StandinServer.log(user.loginId + ": push device " + device.id + " categories " + device.categories);
        }
        PushNotificationSettingsTO settings = new PushNotificationSettingsTO();
        settings.setOrderFillsEnabled(device.categories.get("orderFills"));
        settings.setAlertsEnabled(device.categories.get("alerts"));
        settings.setAnnouncementsEnabled(device.categories.get("announcements"));
        settings.setChatMessagesEnabled(device.categories.get("chatMessages"));
        settings.setAccountUpdateEnabled(device.categories.get("accountUpdate"));
        response.setSettings(settings);
        return response;
    }

    /** The tokens of the devices a user registered, and the categories each has on: what a push sender reads. */
    public synchronized Map<String, Map<String, Boolean>> pushDevices(String loginId) {
        Map<String, Map<String, Boolean>> result = new java.util.LinkedHashMap<>();
        for (Device d : devicesOf(loginId))
            result.put(d.token, new HashMap<>(d.categories));
        return result;
    }

    /** Removes a device of the user, as a removal from another device does. */
    public synchronized void removeDevice(String loginId, String token) {
        devicesOf(loginId).removeIf(d -> d.token.equals(token));
    }

    // ---------------------------------------------------------------- TV and video

    static final String TV_PATH = "/media/tv.wav";

    /** The platform's TV channel (AMTD_NETWORK) streams from this server. */
    static void services(ListTO<ExternalServiceTO> services, String baseUrl) {
        ExternalServiceTO tv = new ExternalServiceTO();
        tv.setType(ExternalServiceTypeEnum.AMTD_NETWORK);
        tv.setBaseUrl(baseUrl + TV_PATH);
        services.add(tv);
    }

    /** Serves the TV channel's stream: a second of a 440 Hz tone, made here as 8 kHz 16-bit mono PCM in a WAV file. */
    static void register(HttpsServer https) {
        https.createContext(TV_PATH, ex -> {
            int rate = 8000, samples = rate;
            java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                    .put("WAVEfmt ".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                    .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(samples * 2);
            for (int i = 0; i < samples; i++)
                wav.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
            ex.getResponseHeaders().set("Content-Type", "audio/wav");
            ex.sendResponseHeaders(200, wav.capacity());
            try (java.io.OutputStream out = ex.getResponseBody()) {
                out.write(wav.array());
            }
        });
    }
}
