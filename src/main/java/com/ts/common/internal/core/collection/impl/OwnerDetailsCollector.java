package com.ts.common.internal.core.collection.impl;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Patterns;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.core.logger.Log;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Collects details of the device owner: the display name of the owner's profile contact and the
 * e-mail addresses among the device accounts. Like the other collectors it records only lowercase
 * MD5 fingerprints, never the raw values. CollectionAPIImpl drops it without READ_CONTACTS.
 */
public class OwnerDetailsCollector extends CollectorBase {

    public static final String logTag = Log.getLogTag(OwnerDetailsCollector.class);

    public AccountManager accountManager;
    public ContentResolver contentResolver;

    @Inject
    public OwnerDetailsCollector(AccountManager accountManager, ContentResolver contentResolver) {
        this.accountManager = accountManager;
        this.contentResolver = contentResolver;
    }

    @Override
    public String toString() {
        return OwnerDetailsCollector.class.getSimpleName();
    }

    @Override
    public String getID() {
        return "owner_details";
    }

    /**
     * Always returns true: the work is done synchronously, and a failing source only leaves its
     * entry out.
     */
    @Override
    public boolean update(Information information, Collector.CollectorCallback callback, Map<String, Object> parameters) {
        information.putIfNotNullOrEmpty(getID(), "name", CollectorBase.nFingerprintDeviceCollectionFieldWithMd5(readOwnerName()));

        List<String> emails = new LinkedList<>();
        for (String email : readAccountEmails()) {
            emails.add(CollectorBase.nFingerprintDeviceCollectionFieldWithMd5(email));
        }
        information.putIfNotNullOrEmpty(getID(), "emails", emails);

        Log.d(logTag, "Collection sourceCollectionComplete");
        return true;
    }

    /**
     * Display name of the owner's profile contact, or null when there is none or the query fails.
     */
    public final String readOwnerName() {
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(ContactsContract.Profile.CONTENT_URI,
                    new String[]{ContactsContract.Profile.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            Log.d(logTag, "Owner profile query failed: " + e.getMessage(), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Distinct account names that are e-mail addresses, in account order.
     */
    public final Set<String> readAccountEmails() {
        Set<String> emails = new LinkedHashSet<>();
        try {
            for (Account account : accountManager.getAccounts()) {
                if (account.name != null && Patterns.EMAIL_ADDRESS.matcher(account.name).matches()) {
                    emails.add(account.name);
                }
            }
        } catch (Exception e) {
            Log.d(logTag, "Reading accounts failed: " + e.getMessage(), e);
        }
        return emails;
    }

}
