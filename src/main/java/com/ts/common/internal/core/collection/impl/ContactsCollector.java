/*
 * Stores only the number of contacts, under "contacts_count" in the "contacts" group, and reads no
 * contact fields. countContacts queries the Contacts provider with no projection, selection or
 * sort order and uses the cursor's row count. update passes that possibly null count to
 * putIfNotNullOrEmpty and always returns true. CollectionAPIImpl runs it only when READ_CONTACTS
 * is granted.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.core.logger.Log;

import java.util.Map;

import javax.inject.Inject;

public class ContactsCollector extends CollectorBase {

    public static final String logTag = Log.getLogTag(ContactsCollector.class);
    public static final String[] projection = {ContactsContract.Contacts.LOOKUP_KEY};

    public ContentResolver contentResolver;

    @Inject
    public ContactsCollector(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    @Override
    public String toString() {
        return ContactsCollector.class.getSimpleName();
    }

    @Override
    public String getID() {
        return "contacts";
    }

    @Override
    public boolean update(Information information, Collector.CollectorCallback callback, Map<String, Object> parameters) {
        Log.d(logTag, "Collecting contacts info");

        // A null count from a failed query is handed over as null, so the caller's put decides
        // whether anything is stored.
        information.putIfNotNullOrEmpty(getID(), "contacts_count", countContacts());

        Log.d(logTag, "Collection sourceCollectionComplete");
        return true;
    }

    /**
     * Returns null, not 0, when the query yields a null cursor or throws. This keeps a failure
     * distinct from an empty contact list, which gives 0.
     */
    public final Integer countContacts() {
        Cursor cursor = null;
        Integer contactsNumber = null;

        try {
            // Null arguments mean all columns, all rows and the provider's default order. Only the
            // row count is used.
            cursor = this.contentResolver.query(ContactsContract.Contacts.CONTENT_URI,
                    null,
                    null,
                    null,
                    null);

            if (cursor != null) {
                contactsNumber = cursor.getCount();
            }
            else {
                Log.e(logTag, "Contacts query failed, cursor is null");
            }
        }
        catch (Exception e) {
            Log.e(logTag, "Caught exception when trying to access contacts", e);
        }
        finally {
            // Closed in finally, so the cursor is released on success and on exception alike.
            if (cursor != null) {
                cursor.close();
            }
        }

        return contactsNumber;
    }
}
