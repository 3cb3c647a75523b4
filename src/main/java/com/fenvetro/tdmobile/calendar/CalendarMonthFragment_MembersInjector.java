/*
 * Dagger members injector for CalendarMonthFragment: it holds providers for an Encryption and a
 * SideMenuSelectedScreenHolder, and injectMembers fetches one instance from each and writes them
 * into the fragment. The base-class field goes through GenericFragment's injector, the fragment's
 * own field through injectSelectedScreenHolder.
 */
package com.fenvetro.tdmobile.calendar;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CalendarMonthFragment_MembersInjector implements MembersInjector<CalendarMonthFragment> {
    public final Provider<Encryption> encryptionProvider;

    public final Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider;

    public CalendarMonthFragment_MembersInjector(Provider<Encryption> encryptionProvider,
            Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
        this.encryptionProvider = encryptionProvider;
        this.selectedScreenHolderProvider = selectedScreenHolderProvider;
    }

    @Override
    public void injectMembers(CalendarMonthFragment instance) {
        // Superclass members are injected before the subclass field.
        GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
        injectSelectedScreenHolder(instance, selectedScreenHolderProvider.get());
    }

    public static MembersInjector<CalendarMonthFragment> create(Provider<Encryption> encryptionProvider,
            Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
        return new CalendarMonthFragment_MembersInjector(encryptionProvider, selectedScreenHolderProvider);
    }

    /**
     * Static so generated components can set the field directly; the assignment needs the field to
     * stay non-private.
     */
    @InjectedFieldSignature("com.fenvetro.tdmobile.calendar.CalendarMonthFragment.selectedScreenHolder")
    public static void injectSelectedScreenHolder(CalendarMonthFragment instance,
            SideMenuSelectedScreenHolder selectedScreenHolder) {
        instance.selectedScreenHolder = selectedScreenHolder;
    }
}
