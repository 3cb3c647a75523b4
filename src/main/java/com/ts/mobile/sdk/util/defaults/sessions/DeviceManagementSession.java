/*
 * Runs a device management session as a chain of modal AlertDialogs built on the root view's
 * context. startSession stores the services and the root view and shows the device list. Picking a
 * device opens its details, and from there the rename, remove and logical-device dialogs branch
 * off and lead back to the list or to the details. The devices list comes from
 * setSessionDevicesList, and it must be set together with rootView and services before any dialog
 * is shown. Rename and remove work is passed to separate listener classes, which reach back into
 * the session through the public static accessors.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.DeviceInfo;
import com.ts.mobile.sdk.DeviceManagementAction;
import com.ts.mobile.sdk.DeviceManagementSessionServices;
import com.ts.mobile.sdk.LogicalDeviceInfo;
import com.ts.mobile.sdk.ManagedDevice;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIDeviceManagementSession;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.sdk.util.RootViewDetectionHelper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The default dialog based device management session.
 */
public class DeviceManagementSession implements UIDeviceManagementSession {

    /**
     * Fully qualified class name, returned by getClassName.
     */
    public static final String className = DeviceManagementSession.class.getName();

    /**
     * Position in the current details list of the first logical-device row. It is -1 until
     * addLogicalDeviceRows sees at least one logical device, and it is reset to -1 whenever a new
     * device list arrives. The details row-click handler reads it to map clicks back to logical
     * devices.
     */
    public int logicalDeviceStartIndex = -1;
    /**
     * Root view found from the context map in startSession. Every dialog, toast and geocoder takes
     * its Context from it, so it must be set before any show method runs.
     */
    public ViewGroup rootView;
    /**
     * Service handle stored in startSession. It is used for refresh and finish here, and by the
     * listener classes for rename and remove.
     */
    public DeviceManagementSessionServices services;
    /**
     * Devices shown in the list dialog. List positions map directly to indices here, so the names
     * array and this list must stay in the same order.
     */
    public List<ManagedDevice> devices;

    // Static accessors used by the dialog listeners.
    public static DeviceManagementSessionServices getServices(DeviceManagementSession session) {
        return session.services;
    }

    public static void refreshDevicesOf(DeviceManagementSession session) {
        session.refreshDevices();
    }

    public static List<ManagedDevice> getDevices(DeviceManagementSession session) {
        return session.devices;
    }

    /**
     * Lets the listener classes return to a device's details after a cancel, a failure or a
     * rename.
     */
    public static void showDeviceDetailsOf(DeviceManagementSession session, ManagedDevice device) {
        session.showDeviceDetails(device);
    }

    public static void showDeviceListDialogOf(DeviceManagementSession session) {
        session.showDeviceListDialog();
    }

    public static String getClassName() {
        return className;
    }

    public static ViewGroup getRootView(DeviceManagementSession session) {
        return session.rootView;
    }

    public static void showRenameDialogOf(DeviceManagementSession session, ManagedDevice device) {
        session.showRenameDialog(device);
    }

    public static int getLogicalDeviceStartIndex(DeviceManagementSession session) {
        return session.logicalDeviceStartIndex;
    }

    public static void showLogicalDeviceDetailsOf(DeviceManagementSession session, LogicalDeviceInfo info,
                                                  ManagedDevice device) {
        session.showLogicalDeviceDetails(info, device);
    }

    /**
     * Left empty; no dialog is dismissed here.
     */
    @Override
    public void endSession() {
    }

    /**
     * Returns a pair. The first value is the first address line from reverse-geocoding the last
     * access coordinates; the second is "country state city" from the location attributes. Any
     * exception (a null location or attributes, a geocoder failure) and an empty geocoder result
     * both lead to ("unknown", null). The parts are joined by plain concatenation, so country
     * "FR", state null and city "Lyon" give "FR null Lyon".
     */
    public final Pair<String, String> resolveLocation(DeviceInfo deviceInfo) {
        try {
            String.format("location for %s is %s", deviceInfo.getName(), deviceInfo.getLastAccessLocation().toString());
            String.format("location attributes for %s %s %s", deviceInfo.getLastAccessLocationAttributes().getCountry(),
                    deviceInfo.getLastAccessLocationAttributes().getState(),
                    deviceInfo.getLastAccessLocationAttributes().getCity());
            double latitude = deviceInfo.getLastAccessLocation().getLatitude();
            double longitude = deviceInfo.getLastAccessLocation().getLongitude();
            // The geocoder uses the root view's context and the default locale for the address
            // text.
            Geocoder geocoder = new Geocoder(rootView.getContext(), java.util.Locale.getDefault());
            List<Address> addresses =
                    geocoder.getFromLocation(latitude, longitude, 1); // 1 is the maximum number of results
            // Only a non-empty result gives a real pair; an empty list falls through to the
            // unknown result below.
            if (!addresses.isEmpty()) {
                String country = deviceInfo.getLastAccessLocationAttributes().getCountry();
                String state = deviceInfo.getLastAccessLocationAttributes().getState();
                String city = deviceInfo.getLastAccessLocationAttributes().getCity();
                return Pair.create(addresses.get(0).getAddressLine(0), country + " " + state + " " + city);
            }
        } catch (Exception ignored) {

        }
        String.format("unknown location.");
        // The second value is null, so showDeviceDetails leaves out the location attributes row.
        return Pair.create("unknown", null);
    }

    /**
     * Asks the services for a refresh. On completion it reshows the list dialog built from
     * whatever the devices field then holds. On rejection it shows a long toast with the error and
     * still reshows the list, because tapping Refresh already closed the list dialog and the user
     * would otherwise be left without one.
     */
    public final void refreshDevices() {
        services.requestRefreshDevices().addListener(new ObservableFuture.Listener<Boolean, AuthenticationError>() {

            @Override
            public void onComplete(@NonNull Boolean isChanged) {
                getClassName();
                showDeviceListDialog();
            }

            @Override
            public void onReject(@NonNull final AuthenticationError e) {
                // Display error details to the user and show a toast notification
                Context ctx = rootView.getContext();
                Toast.makeText(ctx, "devices list refresh failed: " + e, Toast.LENGTH_LONG)
                        .show();
                showDeviceListDialog();
            }
        });
    }

    /**
     * Shows a dialog that cannot be cancelled, with one text field. Cancel returns to the same
     * device's details. Rename passes the field to RenameDeviceListener, which sends the text as
     * it is, even when empty.
     */
    public final void showRenameDialog(final ManagedDevice device) {
        final DeviceInfo deviceInfo = device.getInfo();
        final EditText newNameView = new EditText(rootView.getContext());
        newNameView.setHint("New name");
        new AlertDialog.Builder(rootView.getContext())
                .setCancelable(false)
                .setTitle("Set device name for " + deviceInfo.getModel())
                .setView(newNameView)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        showDeviceDetails(device);
                    }
                })
                .setPositiveButton("Rename", new RenameDeviceListener(this, device, newNameView))
                .show();
    }

    /**
     * Builds one entry per device in list order, so the clicked index equals the index into
     * devices. The dialog cannot be cancelled, so the user leaves it only by picking a device,
     * Refresh or OK. An empty list shows just the title and the buttons.
     */
    public final void showDeviceListDialog() {
        final CharSequence[] deviceNames = new CharSequence[devices.size()];
        for (int i = 0; i < devices.size(); i++) {
            DeviceInfo deviceInfo = devices.get(i).getInfo();
            deviceNames[i] = deviceInfo.getName();
            if (deviceInfo.getIsCurrent()) {
                // Example: a current device named "Phone" is listed as "Phone (this device)".
                deviceNames[i] = deviceNames[i] + " (this device)";
            }
        }
        new AlertDialog.Builder(rootView.getContext())
                .setTitle("Devices")
                .setItems(deviceNames, new DialogInterface.OnClickListener() { // When device is selected from list
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which indexes devices directly, because deviceNames was filled in the
                        // same order.
                        showDeviceDetails(devices.get(which));
                    }
                })
                .setNeutralButton("Refresh", new DialogInterface.OnClickListener() { //refresh device list
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The button closes the list; refreshDevices reopens it once the refresh
                        // completes or fails.
                        refreshDevices();
                    }
                })
                .setPositiveButton(android.R.string.ok,new DialogInterface.OnClickListener() { //finish device management session
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishes the session through the services; no dialog is reopened.
                        services.finishSession();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Shows six label/value rows for one logical device, titled with the parent device's name. OK
     * returns to the device list, not to the parent's details. A Remove button appears when the
     * Remove action is offered. Otherwise, if this logical device is the current one, Remove goes
     * through the warning that removes it and finishes the session. In all other cases there is no
     * Remove button.
     */
    public final void showLogicalDeviceDetails(LogicalDeviceInfo logicalDeviceInfo, final ManagedDevice device) {
        final DeviceInfo deviceInfo = device.getInfo();
        final List<Pair<String, String>> items = new ArrayList<>();

        items.add(new Pair<String, String>(
                "Device hw id:",
                logicalDeviceInfo.getDeviceHwId()));
        items.add(new Pair<String, String>(
                "App id:",
                logicalDeviceInfo.getApplicationId()));
        items.add(new Pair<String, String>(
                "App name:",
                logicalDeviceInfo.getApplicationName()));
        items.add(new Pair<String, String>("Status:", logicalDeviceInfo.getStatus().name()));
        items.add(new Pair<String, String>(
                "Last access at:", formatDate(logicalDeviceInfo.getLastAccess())));
        items.add(new Pair<String, String>(
                "Registered at:", formatDate(logicalDeviceInfo.getRegistered())));

        ListView listView = new ListView(rootView.getContext());
        final AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext())
                .setCancelable(false)
                .setTitle(deviceInfo.getName())
                .setView(listView)
                .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showDeviceListDialog();
                    }
                });

        // Order matters: an offered Remove action wins, and the current-device path is only the
        // fallback. A current logical device that also offers Remove therefore uses the plain
        // removal.
        if (logicalDeviceInfo.getAvailableActions().contains(DeviceManagementAction.Remove)) {
            builder.setNegativeButton(
                    "Remove", new RemoveLogicalDeviceListener(this, logicalDeviceInfo, device));

        } else if (logicalDeviceInfo.getIsCurrent()) {
            builder.setNegativeButton(
                    "Remove", new RemoveCurrentLogicalDeviceListener(this, logicalDeviceInfo, device));
        }
        // The adapter is attached after show(); the ListView is already the dialog's view, so the
        // rows appear once it is set.
        builder.show();

        // The adapter bypasses ArrayAdapter's own storage: getCount and getView read the captured
        // items list, and getView reuses convertView when one is given.
        listView.setAdapter(
                new ArrayAdapter<Object>(rootView.getContext(), android.R.layout.simple_list_item_2) {

                    @Override
                    public int getCount() {
                        return items.size();
                    }

                    @Override
                    public View getView(final int position, final View convertView, final ViewGroup parent) {
                        View view = convertView;
                        if (view == null) {
                            view = LayoutInflater.from(parent.getContext())
                                    .inflate(android.R.layout.simple_list_item_2, parent, false);
                        }
                        TextView text1 = (TextView) view.findViewById(android.R.id.text1);
                        TextView text2 = (TextView) view.findViewById(android.R.id.text2);
                        Pair<String, String> itemData = items.get(position);
                        text1.setText(itemData.first);
                        text2.setText(itemData.second);
                        return view;
                    }
                });
    }

    /**
     * Appends one row per logical device after the rows already in items and records where they
     * begin. A null list returns at once, and an empty list adds nothing; in both cases the start
     * index is left unchanged. Example: with 7 rows already present and two logical devices, the
     * start index becomes 7 and the new rows sit at positions 7 and 8.
     */
    public final void addLogicalDeviceRows(final ManagedDevice device, final List<Pair<String, String>> items) {
        if (device.getInfo().getLogicalDevices() == null) {
            return;
        }
        if (device.getInfo().getLogicalDevices().size() >= 1) {
            logicalDeviceStartIndex = items.size();
        }
        for (int i = 0; i < device.getInfo().getLogicalDevices().size(); i++) {
            boolean isLogicalCurrent = device.getInfo().getLogicalDevices().get(i).getIsCurrent();
            items.add(
                    new Pair<>(
                            "Logical device:",
                            "hw id: " + device.getInfo().getLogicalDevices().get(i).getDeviceHwId()
                                    + " app id: " + device.getInfo().getLogicalDevices().get(i).getApplicationId()));
        }
    }

    /**
     * Formats only the date part, in short style with the default locale and time zone, so the
     * time of day is dropped.
     */
    public static String formatDate(Calendar instant) {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.format(instant.getTime());
    }

    /**
     * Builds rows in a fixed order: Name at position 0 (tapping it opens rename), then Status,
     * Model, Used, Registered, Last access and Last location. An optional attributes row follows,
     * then the logical-device rows, which start at 7 or 8. The Remove button follows the same rule
     * as in showLogicalDeviceDetails. Tapping a logical-device row closes this dialog and opens
     * that logical device's details.
     */
    public final void showDeviceDetails(final ManagedDevice device) {
        final DeviceInfo deviceInfo = device.getInfo();
        final List<Pair<String, String>> items = new ArrayList<>();
        items.add(new Pair<String, String>("Name:", deviceInfo.getName() + "\nClick to rename"));
        items.add(new Pair<String, String>("Status:", deviceInfo.getStatus().name()));
        items.add(new Pair<String, String>("Model:", deviceInfo.getModel()));
        items.add(new Pair<String, String>("Used:", deviceInfo.getUseCount() + " times"));
        items.add(new Pair<String, String>(
                "Registered at:", formatDate(deviceInfo.getRegistered())));
        items.add(new Pair<String, String>(
                "Last access at:", formatDate(deviceInfo.getLastAccess())));

        // Reverse geocoding runs here, before the dialog is built.
        Pair<String, String> deviceLocation = resolveLocation(deviceInfo);

        items.add(new Pair<String, String>(
                "Last location:", deviceLocation.first));

        // This row is present only when the geocoder found an address, and it shifts the logical
        // rows down by one.
        if (deviceLocation.second != null) {
            items.add(new Pair<String, String>(
                    "Last location attributes:", deviceLocation.second));
        }

        // Must run after all fixed rows, because it records items.size() as the logical start
        // index that the click handler relies on.
        addLogicalDeviceRows(device, items);

        ListView listView = new ListView(rootView.getContext());
        final AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext())
                .setCancelable(false)
                .setTitle(deviceInfo.getName())
                .setView(listView)
                .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showDeviceListDialog();
                    }
                });

        if (device.getAvailableActions().contains(DeviceManagementAction.Remove)) {
            builder.setNegativeButton("Remove", new RemoveDeviceListener(this, device));

        } else if (device.getInfo().getIsCurrent()) {
            builder.setNegativeButton(
                    "Remove", new RemoveCurrentDeviceListener(this, device));
        }
        // Kept so the row-click handler can dismiss it before opening a logical device's details.
        final AlertDialog dialog = builder.show();

        listView.setAdapter(
                new ArrayAdapter<Object>(rootView.getContext(), android.R.layout.simple_list_item_2) {

                    @Override
                    public int getCount() {
                        return items.size();
                    }

                    @Override
                    public View getView(final int position, final View convertView, final ViewGroup parent) {
                        View view = convertView;
                        if (view == null) {
                            view = LayoutInflater.from(parent.getContext())
                                    .inflate(android.R.layout.simple_list_item_2, parent, false);
                        }
                        TextView text1 = (TextView) view.findViewById(android.R.id.text1);
                        TextView text2 = (TextView) view.findViewById(android.R.id.text2);
                        Pair<String, String> itemData = items.get(position);
                        text1.setText(itemData.first);
                        text2.setText(itemData.second);
                        return view;
                    }
                });
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(final AdapterView parent,
                                            final View view,
                                            final int position,
                                            final long id) {
                        // Row 0 is the Name row, whose value ends with "Click to rename".
                        if (position == 0) {
                            showRenameDialog(device);
                        } else if (deviceInfo.getLogicalDevices() != null
                                && (position >= logicalDeviceStartIndex) && (position < (logicalDeviceStartIndex + deviceInfo.getLogicalDevices().size()))) {
                            // The range check maps the row to a logical device. Example: with
                            // start index 8 and two logical devices, rows 8 and 9 open logical
                            // devices 0 and 1, and any other row does nothing.
                            dialog.dismiss();
                            showLogicalDeviceDetails(deviceInfo.getLogicalDevices().get(position - logicalDeviceStartIndex), device);
                        }
                    }
                });
    }

    @Override
    public void setSessionDevicesList(@NonNull List<ManagedDevice> devices) {
        // Replaces the list, and the reset below keeps an index from an earlier list from carrying
        // over.
        this.devices = devices;
        logicalDeviceStartIndex = -1;
    }

    @Override
    public void startSession(final @NonNull DeviceManagementSessionServices services,
                             final @Nullable
                             PolicyAction originatingPolicy,
                             final @Nullable Map<String, Object> contextMap) {
        // The root view must be found before showDeviceListDialog, which builds its dialog from
        // the root view's context.
        rootView = RootViewDetectionHelper.getRootView(contextMap);
        this.services = services;
        showDeviceListDialog();
    }

}
