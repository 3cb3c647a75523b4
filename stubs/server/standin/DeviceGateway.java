/*
 * Stand-in for the login gateway's device management service (the devices a user trusts to sign in,
 * as the sign-in SDK's device management session lists and changes them), for local runs and tests
 * only: it is not the real service and holds no real data. Its requests and replies are its own.
 */
package standin;

import static standin.LoginGateway.body;
import static standin.LoginGateway.map;
import static standin.LoginGateway.reply;

import com.fenvetro.mobtr.json.JSONValue;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * On the stand-in server's HTTPS port, for the user id ({@code user}) the login gateway gave a user,
 * with {@code X-Authorization} a {@link ApprovalGateway#SCOPE} access token of that user's (else 401
 * {@code invalid_token}) and the tenant config's app id in {@link LoginGateway#APP_ID_HEADER}:
 * <ul>
 * <li>{@code POST /devices/list {user, device: {id, model, os, osVersion}}}: the user's devices. The
 * asking device is one of them from then on (first seen now, in the group of the app's
 * {@code client-id}); its last access is now;</li>
 * <li>{@code POST /devices/remove {user, device, target}}: the user no longer trusts the device
 * {@code target} (a hardware id; 404 {@code no_such_device});</li>
 * <li>{@code POST /devices/rename {user, device, target, name}}: names it (400 {@code empty_name});</li>
 * <li>{@code POST /devices/approvals {user, device, policy, deviceId, userSelection}}: the tenant
 * config's device switch policy ({@link #POLICY}, else 404 {@code no_such_policy}) turns the mobile
 * approvals of the mobile device with the logical id {@code deviceId} (404 {@code no_such_device})
 * on ({@code enable}) or off ({@code disable}; else 400 {@code bad_selection}): off, the device is in
 * {@link #EXCLUDED}. The last device that gets approvals is not switched off (409
 * {@code last_approving_device}). The answer is {@code data: {deviceId, approvals}}.</li>
 * </ul>
 * Every other answer is the listing after the change: {@code data.data.devices} (the gateway's device
 * records, {@code cur_device} the asking one) and {@code data.json_data.SWSMobileDevices} (the
 * logical ids of the mobile app devices). The devices of the data file's users start the lists.
 */
final class DeviceGateway {

    static final String PATH = "/devices/";
    /** The policy that switches a device's mobile approvals ({@code tsSelfServicePolicyIds} of the manage journey). */
    static final String POLICY = "standin_device_approvals";
    /** The group of the devices that get no mobile approvals. */
    static final String EXCLUDED = "MobileApproveExclusionGroup";

    private static final class Device {
        final String hwId;
        final String logicalId = UUID.randomUUID().toString();
        final String model;
        final String os;
        final String osVersion;
        final boolean mobile;
        final List<String> groups = new ArrayList<>();
        final String registered;
        String name;
        String lastAccess;
        long useCount;

        Device(Map m) {
            hwId = (String) m.get("id");
            model = (String) m.get("model");
            os = (String) m.get("os");
            osVersion = (String) m.get("osVersion");
            mobile = !Boolean.FALSE.equals(m.get("mobile"));
            name = (String) m.get("name");
            registered = m.get("registered") instanceof String ? (String) m.get("registered") : now();
            lastAccess = m.get("lastAccess") instanceof String ? (String) m.get("lastAccess") : registered;
            if (m.get("groups") instanceof List)
                for (Object g : (List) m.get("groups"))
                    groups.add(String.valueOf(g));
            useCount = m.get("useCount") instanceof Number ? ((Number) m.get("useCount")).longValue() : 1;
        }
    }

    private final LoginGateway gateway;
    /** The devices of each user, by login id. */
    private final Map<String, List<Device>> devices = new HashMap<>();

    private DeviceGateway(LoginGateway gateway, Map root) {
        this.gateway = gateway;
        List users = root.get("users") instanceof List ? (List) root.get("users") : Collections.emptyList();
        for (Object o : users) {
            Map m = (Map) o;
            List<Device> list = new ArrayList<>();
            if (m.get("devices") instanceof List)
                for (Object d : (List) m.get("devices"))
                    list.add(new Device((Map) d));
            devices.put((String) m.get("loginId"), list);
        }
    }

    static void register(HttpsServer https, LoginGateway gateway, Map root) {
        https.createContext(PATH, new DeviceGateway(gateway, root)::handle);
    }

    /** The tenant config's manage journey, with the approvals switch policy among its self-service policies. */
    static Map<String, Object> manage(Map<String, Object> journey) {
        journey.put("tsSelfServicePolicyIds", map("tsAuthAppsMgmtPolicyId", POLICY));
        return journey;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private void handle(HttpExchange ex) throws IOException {
        Map body = body(ex);
        if (!"POST".equals(ex.getRequestMethod()) || body == null || !(body.get("user") instanceof String)) {
            reply(ex, 400, map("error", "bad_request"));
            return;
        }
        if (!LoginGateway.APP_ID.equals(ex.getRequestHeaders().getFirst(LoginGateway.APP_ID_HEADER))) {
            reply(ex, 403, map("error", "unknown_app"));
            return;
        }
        // The app manages its user's devices with a "settings" access token of the trading server.
        String loginId = AuthVerify.TOKENS.get(String.valueOf(ex.getRequestHeaders().getFirst("X-Authorization")));
        if (loginId == null || !body.get("user").equals(gateway.userIdOf(loginId)) || !devices.containsKey(loginId)) {
            reply(ex, 401, map("error", "invalid_token"));
            return;
        }
        String step = ex.getRequestURI().getPath().substring(PATH.length());
        Map asking = body.get("device") instanceof Map ? (Map) body.get("device") : map("id", body.get("device"));
        String current = asking.get("id") instanceof String ? (String) asking.get("id") : null;
        int status = 200;
        Map<String, Object> answer = null;
        synchronized (this) {
            List<Device> list = devices.get(loginId);
            Device target = find(list, body.get("target"));
            if ("list".equals(step)) {
                Device device = find(list, current);
                if (device == null && current != null) {
                    Map<String, Object> seen = new LinkedHashMap<>(asking);
                    String client = ex.getRequestHeaders().getFirst("client-id");
                    if (client != null)
                        seen.put("groups", Collections.singletonList(client));
                    seen.put("useCount", 0L);
                    list.add(device = new Device(seen));
                    StandinServer.log("device " + current + " of " + loginId + " first seen");
                }
                if (device != null) {
                    device.lastAccess = now();
                    device.useCount++;
                }
            } else if ("approvals".equals(step)) {
                Object[] switched = approvals(list, body, loginId);
                status = (Integer) switched[0];
                answer = (Map<String, Object>) switched[1];
            } else if (!"remove".equals(step) && !"rename".equals(step)) {
                status = 404;
                answer = map("error", "no_such_step");
            } else if (target == null) {
                status = 404;
                answer = map("error", "no_such_device");
            } else if ("remove".equals(step)) {
                list.remove(target);
                StandinServer.log("device " + target.hwId + " of " + loginId + " removed");
            } else if (!(body.get("name") instanceof String) || ((String) body.get("name")).trim().isEmpty()) {
                status = 400;
                answer = map("error", "empty_name");
            } else {
                target.name = ((String) body.get("name")).trim();
            }
            if (answer == null)
                answer = listing(list, current);
        }
        reply(ex, status, answer);
    }

    /** The approvals switch: {status, answer}. */
    private static Object[] approvals(List<Device> list, Map body, String loginId) {
        Object selection = body.get("userSelection");
        Device device = null;
        int approving = 0;
        for (Device d : list) {
            if (d.mobile && d.logicalId.equals(body.get("deviceId")))
                device = d;
            if (d.mobile && !d.groups.contains(EXCLUDED))
                approving++;
        }
        if (!POLICY.equals(body.get("policy")))
            return new Object[]{404, map("error", "no_such_policy")};
        if (device == null)
            return new Object[]{404, map("error", "no_such_device")};
        if (!"enable".equals(selection) && !"disable".equals(selection))
            return new Object[]{400, map("error", "bad_selection")};
        boolean on = "enable".equals(selection);
        if (!on && approving == 1 && !device.groups.contains(EXCLUDED))
            return new Object[]{409, map("error", "last_approving_device")};
        device.groups.remove(EXCLUDED);
        if (!on)
            device.groups.add(EXCLUDED);
        StandinServer.log("device " + device.hwId + " of " + loginId + " approvals " + selection + "d");
        Map<String, Object> data = map("deviceId", device.logicalId);
        data.put("approvals", on);
        return new Object[]{200, map("data", data)};
    }

    private static Device find(List<Device> list, Object hwId) {
        for (Device d : list)
            if (d.hwId.equals(hwId))
                return d;
        return null;
    }

    private static Map<String, Object> listing(List<Device> list, String current) {
        List<Map<String, Object>> records = new ArrayList<>();
        List<String> mobile = new ArrayList<>();
        for (Device d : list) {
            Map<String, Object> r = map("device_id", d.hwId);
            r.put("logical_device_id", d.logicalId);
            r.put("status", "active");
            r.put("last_access", d.lastAccess);
            r.put("registered", d.registered);
            r.put("device_model", d.model);
            r.put("os_type", d.os);
            r.put("os_version", d.osVersion);
            r.put("use_count", d.useCount);
            r.put("supports_push", d.mobile);
            r.put("name", d.name);
            r.put("cur_device", d.hwId.equals(current));
            List<Map<String, Object>> groups = new ArrayList<>();
            for (String g : d.groups) {
                Map<String, Object> group = map("name", g);
                group.put("id", g);
                groups.add(group);
            }
            r.put("groups", groups);
            records.add(r);
            if (d.mobile)
                mobile.add(d.logicalId);
        }
        Map<String, Object> data = map("data", map("devices", records));
        data.put("json_data", map("SWSMobileDevices", mobile));
        return map("data", data);
    }

}
