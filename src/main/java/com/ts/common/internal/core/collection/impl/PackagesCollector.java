/*
 * Gathers the names of installed non-system applications and stores them, each transformed, as one
 * list under the key installed_packages. update first asks the PackageManager for installed
 * applications. If that throws, it runs the pm list packages shell command and looks up each
 * reported name through the same PackageManager. Entries whose flags mark a system application are
 * dropped, and each remaining name passes through Util.asciiToHex and
 * fingerprintDeviceCollectionFieldWithMd5 before it is added. update returns true in every case,
 * so a failed collection shows only as a missing key and log lines.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.util.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * collects the list of installed packages on the device
 */

public class PackagesCollector extends CollectorBase
{
    public static final String logTag = Log.getLogTag(PackagesCollector.class);

    public PackageManager packageManager;

    @Inject
    public PackagesCollector(PackageManager packageManager) 
    {
        this.packageManager = packageManager;
    }


    @SuppressWarnings("unchecked")
    @Override
    public boolean update(Information information, Collector.CollectorCallback callback, Map<String, Object> userValues) 
    {
    	
        List<ApplicationInfo> packages = null;

        try 
        {
            packages = packageManager.getInstalledApplications(128);

        } 
        catch (Exception e) 
        {
            Log.e(logTag, "caught PackageManager exception: " + e.getMessage());
            
            // Fall back to listing the packages through the "pm" shell command.
            BufferedReader buffer = null;
            Process proc = null;
            
            // Starts empty so that, if the command fails before any line is read, the size check
            // below skips storing anything.
            packages = new ArrayList<>(0);
            
            try
            {
            	proc = Runtime.getRuntime().exec("pm list packages");
            	buffer = new BufferedReader(new InputStreamReader(proc.getInputStream()));
            	String line;
            	while ((line = buffer.readLine()) != null)
            	{
            		// Keeps the text after the first colon; a line such as package:com.example.app
            		// gives com.example.app, and a line with no colon is used whole because
            		// indexOf returns -1 and -1 + 1 is 0.
            		final String lineStr = line.substring(line.indexOf(':') + 1);
            		// A name the PackageManager cannot resolve throws, which ends the loop;
            		// entries added before it are kept.
            		packages.add(packageManager.getApplicationInfo(lineStr, 128));
            	}
            	
            	// Called only after the output is exhausted; an interruption here is caught below
            	// and keeps the list read so far.
            	proc.waitFor();
            }
            catch (Exception exception)
            {
            	Log.e(logTag, "failed to read installed packages list: " + exception.getMessage());
            }
            finally
            {
            	if (buffer != null)
            	{
	            	try 
	            	{
	            		buffer.close();
	            	} 
	            	catch (IOException ex) 
	            	{
	                    Log.e(logTag, "failed to close buffer reader: " + ex.getMessage());
	                }
            	}
            	// The process is destroyed in every case, including after a normal exit.
            	if (proc != null)
            	{
            		proc.destroy();
            	}
            }
        }
        
        // The value 128 passed in both lookup paths means each entry here was fetched with the
        // same flags, whichever path produced it.
        if (packages != null && packages.size() > 0) 
        {
            List packagesList = new ArrayList<>(packages.size());

            for (ApplicationInfo pkgInfo : packages) 
            {
                if (!isSystemPackage(pkgInfo)) 
                {
                    Log.d(logTag, "Adding package :" + pkgInfo.packageName);
                    packagesList.add(fingerprintDeviceCollectionFieldWithMd5(Util.asciiToHex(pkgInfo.packageName)));
                }
            }
            // When every package is a system one, nothing is stored rather than an empty list.
            if (packagesList.size() > 0) information.putList(getID(), packagesList);

        }

        Log.d(logTag, "Collection sourceCollectionComplete");
        return true;
    }

    public static boolean isSystemPackage(ApplicationInfo applicationInfo) 
    {
        // Tests a single bit, so other flags set on the same application do not affect the result.
        return ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    @Override
    public String getID() 
    {
        return "installed_packages";
    }

    @Override
    public String toString() 
    {
        return PackagesCollector.class.getSimpleName();
    }
}
