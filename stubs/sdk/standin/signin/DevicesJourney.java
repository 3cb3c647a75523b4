/*
 * Stand-in for the sign-in SDK's JavaScript core, device management part (the *.js.xma bundle run by
 * J2V8, which this build does not have): the device management session the app's UI handler is
 * given, run against the stand-in login gateway's devices (stubs/server/standin/DeviceGateway)
 * through the app's TransportProvider. Not the real SDK.
 */
package standin.signin;

import android.location.Location;
import android.os.Build;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.AuthenticationResult;
import com.ts.mobile.sdk.DeviceInfo;
import com.ts.mobile.sdk.DeviceManagementAction;
import com.ts.mobile.sdk.DeviceManagementSessionServices;
import com.ts.mobile.sdk.DeviceStatus;
import com.ts.mobile.sdk.LocationAttributes;
import com.ts.mobile.sdk.LogicalDeviceInfo;
import com.ts.mobile.sdk.ManagedDevice;
import com.ts.mobile.sdk.SDKConnectionSettings;
import com.ts.mobile.sdk.TransportProvider;
import com.ts.mobile.sdk.UIContext;
import com.ts.mobile.sdk.UIDeviceManagementSession;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.util.PromiseFuture;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.signin.SigninSdk.Refused;

import static standin.signin.Gateway.onMainOrRefuse;
import static standin.signin.Gateway.onMainQuietly;

/**
 * A device management session for the signed-in user ({@link ApproveJourney#signedIn}: the one the
 * settings access token opened): the user's devices from {@code /devices/list} (which names this
 * device, so the gateway knows it as one of the user's), then on the main thread
 * {@code createDeviceManagementSession(userId)}, {@code startSession} with the services, the
 * gateway's {@code json_data} (the mobile devices' logical ids, {@code SWSMobileDevices}) to
 * {@code processJsonData}, and the devices to {@code setSessionDevicesList}; the activity indicator
 * is on while the gateway is asked (before the devices are set). The app's transport
 * reads the gateway's device records from the same replies. {@code removeDevice},
 * {@code renameDevice} and their current-device forms post the change ({@code /devices/remove|rename})
 * and hand the session the listing that follows; {@code requestRefreshDevices} lists again;
 * {@code finishSession} ends the session and resolves the start promise with true. A refusal rejects
 * with PolicyRejection, a gateway that does not answer with Communication. {@link #switchApprovals}
 * runs the tenant config's device switch policy ({@link #APPROVALS_POLICY}) outside the session.
 */
final class DevicesJourney implements DeviceManagementSessionServices {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "standin-devices");
        t.setDaemon(true);
        return t;
    });

    /** The manage journey's self-service policy that switches a device's mobile approvals (the gateway's). */
    static final String APPROVALS_POLICY = "standin_device_approvals";

    /** This device's hardware id: one per app process (the SDK's store of it lives with the app's data). */
    private static final String THIS_DEVICE = UUID.randomUUID().toString();

    private final UIHandler ui;
    private final TransportProvider transport;
    private final SDKConnectionSettings connection;
    private final String userId;
    private final Map<String, Object> context;
    private final PromiseFuture<Boolean, AuthenticationError> result = new PromiseFuture<>();
    private UIDeviceManagementSession session;

    private DevicesJourney(UIHandler ui, TransportProvider transport, SDKConnectionSettings connection, String userId, Map<String, Object> context) {
        this.ui = ui;
        this.transport = transport;
        this.connection = connection;
        this.userId = userId;
        this.context = context;
    }

    /** Starts a device management session for the user; resolves when the app finishes it. */
    static PromiseFuture<Boolean, AuthenticationError> start(UIHandler ui, TransportProvider transport, SDKConnectionSettings connection,
                                                             String userId, Map<String, Object> context) {
        DevicesJourney journey = new DevicesJourney(ui, transport, connection, userId, context);
        if (ui == null || transport == null || connection == null || userId == null || userId.isEmpty())
            journey.result.reject(SigninSdk.error(AuthenticationErrorCode.AppImplementation, "SDK not set up or no signed-in user", null));
        else
            EXECUTOR.submit(journey::open);
        return journey.result;
    }

    /**
     * Runs the approvals switch policy for the signed-in user: the app's request data ({@code deviceId},
     * a logical id, and {@code userSelection}, enable or disable) with the policy to
     * {@code /devices/approvals}; resolves with the gateway's answer on the main thread.
     */
    static PromiseFuture<AuthenticationResult, AuthenticationError> switchApprovals(TransportProvider transport, SDKConnectionSettings connection,
                                                                                 String userId, String policy, JSONObject requestData) {
        DevicesJourney journey = new DevicesJourney(null, transport, connection, userId, null);
        PromiseFuture<AuthenticationResult, AuthenticationError> done = new PromiseFuture<>();
        if (transport == null || connection == null || userId == null || requestData == null) {
            done.reject(SigninSdk.error(AuthenticationErrorCode.AppImplementation, "SDK not set up, no signed-in user or no request data", null));
            return done;
        }
        EXECUTOR.submit(() -> {
            try {
                JSONObject data = journey.post("approvals", new JSONObject(requestData.toString()).put("policy", policy)).getJSONObject("data");
                onMainQuietly(() -> done.complete(new AuthenticationResult() {
                    @Override public JSONObject getData() { return data; }
                    @Override public String getDeviceId() { return null; }
                    @Override public String getToken() { return null; }
                }));
            } catch (Refused r) {
                onMainQuietly(() -> done.reject(r.error));
            } catch (JSONException e) {
                onMainQuietly(() -> done.reject(SigninSdk.error(AuthenticationErrorCode.Communication, "bad gateway reply: " + e.getMessage(), null)));
            }
        });
        return done;
    }

    private void open() {
        try {
            JSONObject listing = request("list", new JSONObject());
            List<ManagedDevice> devices = devices(listing);
            JSONObject json = listing.getJSONObject("data").optJSONObject("json_data");
            onMainOrRefuse(() -> {
                session = ui.createDeviceManagementSession(userId);
                session.startSession(this, null, context);
                if (json != null)
                    ui.processJsonData(json, null, context);
                session.setSessionDevicesList(devices);
                return null;
            });
        } catch (Refused r) {
            onMainQuietly(() -> result.reject(r.error));
        } catch (JSONException e) {
            onMainQuietly(() -> result.reject(SigninSdk.error(AuthenticationErrorCode.Communication, "bad gateway reply: " + e.getMessage(), null)));
        }
    }

    private static List<ManagedDevice> devices(JSONObject listing) throws JSONException {
        JSONArray records = listing.getJSONObject("data").getJSONObject("data").getJSONArray("devices");
        List<ManagedDevice> devices = new ArrayList<>();
        for (int i = 0; i < records.length(); i++)
            devices.add(new Device(records.getJSONObject(i)));
        return devices;
    }

    /**
     * Posts a step in the background; the listing it answers goes to the session (while it is open)
     * before the future resolves with true, on the main thread. {@code finish} ends the session after.
     */
    private PromiseFuture<Boolean, AuthenticationError> change(String step, JSONObject body, boolean finish) {
        PromiseFuture<Boolean, AuthenticationError> future = new PromiseFuture<>();
        EXECUTOR.submit(() -> {
            try {
                JSONObject listing = request(step, body);
                List<ManagedDevice> devices = devices(listing);
                JSONObject json = listing.getJSONObject("data").optJSONObject("json_data");
                onMainQuietly(() -> {
                    if (session != null) {
                        if (json != null)
                            ui.processJsonData(json, null, context);
                        session.setSessionDevicesList(devices);
                    }
                    future.complete(true);
                    if (finish)
                        finishSession();
                });
            } catch (Refused r) {
                onMainQuietly(() -> future.reject(r.error));
            } catch (JSONException e) {
                onMainQuietly(() -> future.reject(SigninSdk.error(AuthenticationErrorCode.Communication, "bad gateway reply: " + e.getMessage(), null)));
            }
        });
        return future;
    }

    private static JSONObject target(String hwId) {
        try {
            return new JSONObject().put("target", hwId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> requestRefreshDevices() {
        return change("list", new JSONObject(), false);
    }

    @Override
    public void finishSession() {
        UIDeviceManagementSession ended = session;
        session = null;
        if (ended != null) {
            ended.endSession();
            result.complete(true);
        }
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> renameDevice(ManagedDevice device, String name, Map<String, Object> extras) {
        try {
            return change("rename", target(device.getInfo().getDeviceHwId()).put("name", name), false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> removeCurrentDeviceAndFinishSession(Map<String, Object> extras) {
        return change("remove", target(THIS_DEVICE), true);
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> removeCurrentLogicalDeviceAndFinishSession(Map<String, Object> extras) {
        return change("remove", target(THIS_DEVICE), true);
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> removeDevice(ManagedDevice device, Map<String, Object> extras) {
        return change("remove", target(device.getInfo().getDeviceHwId()), false);
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> removeLogicalDevice(LogicalDeviceInfo logicalDevice, Map<String, Object> extras) {
        return change("remove", target(logicalDevice.getDeviceHwId()), false);
    }

    @Override
    public UIContext getUiContext() {
        return null;
    }

    // ---------------------------------------------------------------- gateway

    /** {@link #post} with the UI handler's activity indicator on while the gateway answers. */
    private JSONObject request(String step, JSONObject body) throws Refused {
        onMainOrRefuse(() -> {
            ui.startActivityIndicator(null, context);
            return null;
        });
        try {
            return post(step, body);
        } finally {
            onMainQuietly(() -> ui.endActivityIndicator(null, context));
        }
    }

    /** POSTs for this user and device through the app's transport; a refusal becomes the SDK's error. */
    private JSONObject post(String step, JSONObject body) throws Refused {
        return Gateway.post(transport, connection, "devices", step, () -> {
            JSONObject device = new JSONObject().put("id", THIS_DEVICE).put("model", Build.MODEL)
                    .put("os", "Android").put("osVersion", Build.VERSION.RELEASE);
            return body.put("user", userId).put("device", device);
        }, (status, reply) -> AuthenticationErrorCode.PolicyRejection);
    }

    // ---------------------------------------------------------------- value objects

    /** One of the user's devices, with its one logical device (this app's registration on it). */
    private static final class Device implements ManagedDevice, DeviceInfo, LogicalDeviceInfo {
        private final String hwId;
        private final String logicalId;
        private final String model;
        private final String name;
        private final String osType;
        private final String osVersion;
        private final Calendar registered;
        private final Calendar lastAccess;
        private final int useCount;
        private final boolean current;

        Device(JSONObject json) throws JSONException {
            hwId = json.getString("device_id");
            logicalId = json.getString("logical_device_id");
            model = json.optString("device_model", null);
            name = json.isNull("name") ? null : json.getString("name");
            osType = json.optString("os_type", null);
            osVersion = json.optString("os_version", null);
            registered = at(json.optString("registered", null));
            lastAccess = at(json.optString("last_access", null));
            useCount = json.optInt("use_count");
            current = json.optBoolean("cur_device");
        }

        private static Calendar at(String time) {
            if (time == null)
                return null;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Calendar c = Calendar.getInstance();
                c.setTime(format.parse(time));
                return c;
            } catch (ParseException e) {
                return null;
            }
        }

        @Override public List<DeviceManagementAction> getAvailableActions() {
            return current ? Collections.emptyList() : Collections.singletonList(DeviceManagementAction.Remove);
        }
        @Override public DeviceInfo getInfo() { return this; }
        @Override public String getDeviceHwId() { return hwId; }
        @Override public String getOsType() { return osType; }
        @Override public String getOsVersion() { return osVersion; }
        @Override public String getName() { return name; }
        @Override public String getModel() { return model; }
        @Override public Calendar getRegistered() { return registered; }
        @Override public Calendar getLastAccess() { return lastAccess; }
        @Override public List<LogicalDeviceInfo> getLogicalDevices() { return Collections.singletonList(this); }
        @Override public Location getLastAccessLocation() { return null; }
        @Override public LocationAttributes getLastAccessLocationAttributes() { return null; }
        @Override public Integer getUseCount() { return useCount; }
        @Override public Boolean getIsCurrent() { return current; }
        @Override public DeviceStatus getStatus() { return null; }
        @Override public String getApplicationId() { return logicalId; }
        @Override public String getApplicationName() { return null; }
        @Override public String getPhysicalApplicationId() { return null; }

        @Override
        public String toString() {
            return hwId + (current ? " (current)" : "");
        }
    }
}
