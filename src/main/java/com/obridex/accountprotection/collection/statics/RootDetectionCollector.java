/*
 * Checks the device for signs of root access and records what it finds under the rootDetection key
 * of the shared collection result. collect creates a nested Collectable, attaches it to the shared
 * result and then runs six checks in a fixed order. Each check writes into that nested object
 * through putIfNotEmpty. Every check first consults the ignore list for its own key and returns
 * early when its configured list is null or empty. Matches come from looking up installed
 * packages, testing file paths and parsing the output of the getprop and mount shell commands.
 */
package com.obridex.accountprotection.collection.statics;

import android.content.Context;
import android.content.pm.PackageManager;

import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager;
import com.obridex.accountprotection.collection.core.Collector;
import com.obridex.accountprotection.collection.impl.CollectorBase;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * This is a custom collector that checks if the device is having Root Detection.
 * It also checks for known file paths and dangerous apps, etc.
 */
public class RootDetectionCollector extends CollectorBase {
    /**
     * This key names the nested object in the shared result, and it is also the ignore-list entry
     * that disables every check at once.
     */
    public static final String KEY_ROOT_DETECTION = "rootDetection";

    // Management of config data
    public TSRiskIDConfigurationManager configManager;

    // Answers get dumped here.
    public Collectable result;

    // application context.
    public final Context context;

    /**
     * Constructor.
     *
     * @param context
     */
    public RootDetectionCollector(Context context) {
        this.context = context;
        this.configManager = TSRiskIDConfigurationManager.getInstance(this.context);
    }

    /**
     * A key counts as ignored only when the configuration supplies an ignore list that contains
     * it; a null list ignores nothing.
     */
    private boolean isIgnored(final String key) {
        return configManager.sdkDeviceDataCollectionIgnoreList() != null && configManager.sdkDeviceDataCollectionIgnoreList().contains(key);
    }

    @Override
    public void cancel() {

    }

    @Override
    public boolean collect(Collectable result, Collector.CollectorCallback callback) {
        // When the whole key is ignored, nothing is added to the result, not even an empty object.
        if (this.isIgnored(KEY_ROOT_DETECTION)){
            return true;
        }
        // creating result as an instance of Collectable
        this.result = new CollectorBase.Collectable();
        // The nested object is attached before the checks fill it, so their entries appear under
        // rootDetection; if nothing matches, rootDetection holds an empty object.
        result.put(KEY_ROOT_DETECTION, this.result);
        checkRootApps();
        checkDangerousApps();
        checkRootCloakingApps();
        checkRootFiles();
        checkDangerousProperties();
        checkWritablePaths();
        return true;
    }

    /**
     * Execute a shell command.
     *
     * @param command
     * @return command result, will be null if the command failed
     */
    public List<String> executeCommand(String command) {
        Process process = null;

        try {
            // Runtime.exec splits the command on whitespace and starts it without a shell; if the
            // process cannot start, the method returns null.
            process = Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            return null;
        }

        List<String> output = new ArrayList<String>();
        // Only standard output is read, line by line until end of stream.
        final BufferedReader buffer = new BufferedReader(new InputStreamReader(process.getInputStream()));

        // A read failure discards the partial output, so callers see the same null as for a failed
        // start.
        try {
            String line = buffer.readLine();

            while (line != null) {
                output.add(line);
                line = buffer.readLine();
            }
        } catch (IOException e) {
            // Abort
            output = null;
        } finally {
            try {
                buffer.close();
            } catch (IOException ie) {

            }
        }

        // The process is destroyed once its output has been read, without waiting for an exit
        // code.
        process.destroy();

        return output;
    }

    /**
     * Returns the given packages that are installed on the device.
     */
    public final ArrayList filterInstalledPackages(List<String> packages) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, so a
        // name is kept only when the lookup succeeds; with no PackageManager the list stays empty.
        PackageManager packageManager = this.context.getPackageManager();
        ArrayList installedPackages = new ArrayList();
        if (packageManager != null) {
            for (String packageName : packages) {
                try {
                    packageManager.getPackageInfo(packageName, 0);
                    installedPackages.add(packageName);
                } catch (PackageManager.NameNotFoundException e) {

                }
            }
        }
        return installedPackages;
    }

    public final void putIfNotEmpty(String key, List value) {
        // Writes into the nested object that collect creates, so it must run after collect has set
        // result; an empty list adds no key.
        if (!value.isEmpty()) {
            result.put(key, value);
        }
    }

    /**
     * Check for "root" apps.
     */
    public final void checkRootApps() {
        if (this.isIgnored("rootApps")){
            return;
        }
        // The same early-return pattern guards every check: a null or empty configured list skips
        // it without adding a key.
        if (configManager.rootAppsList() == null || configManager.rootAppsList().isEmpty()) {
            return;
        }

        putIfNotEmpty("rootApps", filterInstalledPackages(configManager.rootAppsList()));
    }

    /**
     * Check for "dangerous" apps.
     */
    public final void checkDangerousApps() {
        if (this.isIgnored("dangerousApps")){
            return;
        }
        if (configManager.dangerousAppsList() == null || configManager.dangerousAppsList().isEmpty()) {
            return;
        }

        putIfNotEmpty("dangerousApps", filterInstalledPackages(configManager.dangerousAppsList()));
    }

    /**
     * Check for root cloaking apps.
     */
    public final void checkRootCloakingApps() {
        if (this.isIgnored("rootCloakingApps")){
            return;
        }
        if (configManager.rootCloakAppsList() == null || configManager.rootCloakAppsList().isEmpty()) {
            return;
        }

        putIfNotEmpty("rootCloakingApps", filterInstalledPackages(configManager.rootCloakAppsList()));
    }

    /**
     * Check for common "su paths".
     */
    public final void checkRootFiles() {
        if (this.isIgnored("rootFiles")){
            return;
        }
        if (configManager.suPathsList() == null || configManager.suPathsList().isEmpty()) {
            return;
        }

        final List<String> validPaths = new ArrayList<String>();

        for (String path : configManager.suPathsList()) {
            try {
                File f = new File(path);
                // A path is recorded only when File.exists reports it; any exception while
                // checking just skips that path.
                if (f.exists()) {
                    validPaths.add(path);
                }
            } catch (Exception e) {
            }
        }

        putIfNotEmpty("rootFiles", validPaths);
    }

    /**
     * Check for dangerous properties.
     */
    public final void checkDangerousProperties() {
        if (this.isIgnored("dangerousProperties")){
            return;
        }
        if (configManager.dangerousPropertiesList() == null || configManager.dangerousPropertiesList().isEmpty()) {
            return;
        }

        // getprop prints each system property on its own line, and every line is compared with
        // every configured name and value pair.
        List<String> output = this.executeCommand("getprop");

        if (output == null || output.isEmpty()) {
            return;
        }

        final List<String> dangerousProperties = new ArrayList<String>();

        for (String o : output) {
            for (String prop : configManager.dangerousPropertiesList().keySet()) {
                // Both tests are substring matches anywhere in the line, so name "ro.debuggable"
                // with value "1" matches "[ro.debuggable]: [1]"; a line that matches several pairs
                // is added once per pair.
                if (o.contains(prop) && o.contains(configManager.dangerousPropertiesList().get(prop))) {
                    dangerousProperties.add(o);
                }
            }
        }

        putIfNotEmpty("dangerousProperties", dangerousProperties);
    }

    /**
     * Check if partitions are mounted as read/write.
     */
    public final void checkWritablePaths() {
        if (this.isIgnored("writablePaths")){
            return;
        }
        if (configManager.readOnlyPathsList() == null || configManager.readOnlyPathsList().isEmpty()) {
            return;
        }

        final List<String> mountOutput = this.executeCommand("mount");

        if (mountOutput == null || mountOutput.isEmpty()) {
            return;
        }

        final List<String> readWritePaths = new ArrayList<String>();

        for (String o : mountOutput) {
            // Accepts "device path type options" format, where tokens[1] is the mount point and
            // tokens[3] the comma-separated options, and "device on path type fstype (options)".
            String[] tokens = o.split(" ");
            // For "/dev/block/dm-0 /system ext4 ro,seclabel 0 0" the defaults pick "/system" and
            // "ro,seclabel". For "/dev/block/dm-0 on /system type ext4 (rw,seclabel)" the second
            // token is "on", so indices 2 and 5 pick "/system" and "(rw,seclabel)".
            int pathIndex = 1;
            int optionsIndex = 3;
            // This layout is chosen only with more than five tokens, so indices 2 and 5 are always
            // in range.
            if (tokens.length > 5 && tokens[1].equals("on")) {
                pathIndex = 2;
                optionsIndex = 5;
            }

            // Fewer than four tokens cannot hold a mount point and options, so the line is logged
            // and skipped.
            if (tokens.length < 4) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, String.format("Could not parse %s", o), null);
                continue;
            }

            for (String path : configManager.readOnlyPathsList()) {
                // Mount points compare case-insensitively, and a configured path that appears on
                // several mount lines can be recorded more than once.
                if (tokens[pathIndex].equalsIgnoreCase(path)) {
                    // Brackets are stripped so that "(rw,seclabel)" splits into "rw" and
                    // "seclabel"; finding rw records the path and stops scanning that option list.
                    for (String mountState : tokens[optionsIndex].replace("(", "").replace(")", "").split(",")) {
                        if (mountState.equalsIgnoreCase("rw")) {
                            readWritePaths.add(path);
                            break;
                        }
                    }
                }
            }
        }

        putIfNotEmpty("writablePaths", readWritePaths);
    }

    @Override
    public String getID() {
        // The identifier "root_detection" appears in the executor's failure log, while toString
        // supplies the class name used in its progress logs.
        return "root_detection";
    }

    @Override
    public String toString() {
        return RootDetectionCollector.class.getSimpleName();
    }
}
