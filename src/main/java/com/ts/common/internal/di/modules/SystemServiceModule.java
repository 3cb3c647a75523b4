/*
 * Dagger bindings that derive Android framework services from an injected Context, each by a
 * single lookup on that context when the binding is requested.
 */
package com.ts.common.internal.di.modules;

import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import dagger.Module;
import dagger.Provides;

@Module
public class SystemServiceModule
{
    @Provides
    public PackageManager packageManager(Context context)
    {
        return context.getPackageManager();
    }

    @Provides
    public AccountManager accountManager(Context context)
    {
        return AccountManager.get(context);
    }

    @Provides
    public ConnectivityManager connectivityManager(Context context)
    {
        // getSystemService returns null for a service the platform lacks, and the cast passes that
        // null through.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    public ContentResolver contentResolver(Context context)
    {
        return context.getContentResolver();
    }

    @Provides
    public TelephonyManager telephonyManager(Context context)
    {
        return  (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Provides
    public WifiManager wifiManager(Context context)
    {
        // It looks the service up on the application context rather than on whatever Context was
        // injected, so the manager is tied to the application's lifetime.
        return  (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

}
