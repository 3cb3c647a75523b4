/*
 * Dagger bindings that expose the collection API and gather the data collectors into one
 * Set<Collector>. Each @IntoSet method receives a collector that Dagger has already built and
 * returns it unchanged as a set element, so whoever injects Set<Collector> gets every collector
 * listed here. collectionApi binds the CollectionAPI interface to CollectionAPIImpl in the same
 * way. None of the methods carries a scope annotation, so Dagger calls them whenever the binding
 * is requested.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.CollectionAPIImpl;
import com.ts.common.internal.core.collection.impl.AccountsCollector;
import com.ts.common.internal.core.collection.impl.AppPermissionsCollector;
import com.ts.common.internal.core.collection.impl.BluetoothDevicesCollector;
import com.ts.common.internal.core.collection.impl.ContactsCollector;
import com.ts.common.internal.core.collection.impl.DeviceDetailsCollector;
import com.ts.common.internal.core.collection.impl.ExternalSDKDetailsCollector;
import com.ts.common.internal.core.collection.impl.HWAuthenticatorsCollector;
import com.ts.common.internal.core.collection.impl.LocationCollector;
import com.ts.common.internal.core.collection.impl.OwnerDetailsCollector;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public class CollectorsModule
{

    /**
     * Provides the {@link CollectionAPIImpl} as the {@link CollectionAPI}
     */
    @Provides
    public CollectionAPI collectionApi(CollectionAPIImpl collectionAPIImpl)
    {
        // It returns the injected implementation unchanged; the matching factory rejects a null
        // result with NullPointerException.
        return collectionAPIImpl;
    }


    /**
     * Binds the {@link DeviceDetailsCollector} to a {@link Collector}
     */
    @Provides
    @IntoSet
    public Collector deviceDetailsCollector(DeviceDetailsCollector deviceDetailsCollector)
    {
        // To add a collector, add another method of this shape; removing one drops it from the
        // injected set without touching the code that consumes the set.
        return deviceDetailsCollector;
    }


    @Provides
    @IntoSet
    public Collector hwAuthenticatorsCollector(HWAuthenticatorsCollector hwAuthenticatorsCollector)
    {
        return hwAuthenticatorsCollector;
    }


    @Provides
    @IntoSet
    public Collector accountsCollector(AccountsCollector accountsCollector)
    {
        return accountsCollector;
    }

    @Provides
    @IntoSet
    public Collector contactsCollector(ContactsCollector contactsCollector)
    {
        return contactsCollector;
    }

    @Provides
    @IntoSet
    public Collector locationCollector(LocationCollector locationCollector)
    {
        return locationCollector;
    }

    @Provides
    @IntoSet
    public Collector ownerDetailsCollector(OwnerDetailsCollector ownerDetailsCollector)
    {
        return ownerDetailsCollector;
    }

    @Provides
    @IntoSet
    public Collector bluetoothDevicesCollector(BluetoothDevicesCollector bluetoothDevicesCollector)
    {
        return bluetoothDevicesCollector;
    }

    @Provides
    @IntoSet
    public Collector appPermissionsCollector(AppPermissionsCollector appPermissionsCollector)
    {
        return appPermissionsCollector;
    }

    @Provides
    @IntoSet
    public Collector externalSdkDetailsCollector(ExternalSDKDetailsCollector externalSDKDetailsCollector)
    {
        // Whether the same collector object comes back on each request depends on how that
        // collector's own binding is scoped, not on this method.
        return externalSDKDetailsCollector;
    }

}
