/*
 * Keeps user data in the device's record stores (RMS) in three forms. Settings are a table held in
 * memory that is loaded from and saved to one store, one key/value record per entry. Named string
 * arrays use one UTF string per record. Cached transfer objects each get their own store, named
 * with the cache prefix plus the id, holding one marshalled record. Saves delete the old store
 * before writing. Most failures are logged and swallowed, so callers get null or unchanged data
 * rather than exceptions.
 */
package com.fenvetro.mobtr.me.model;

import com.fenvetro.me.Category;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.model.CacheStorer;
import com.fenvetro.mobtr.model.TransferObjectMarshaller;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
* Data Storage is able to store/retrieve personal user data.
* Settings, string arrays and cached transfer objects are
* dumped/retrieved to/from persistent store of
* mobile equipment (RMS).
*/
public class UserDataStorage implements CacheStorer {

    private static final Category log = Category.getInstance("UserDataStorage");

    private static final String SETTINGS_TXT = "settings";
    private static final String CACHE_TXT = "LOcache_";

    /**
     * Gets and puts act only on this table until storeSettings writes it out. loadSettings merges
     * stored entries into it without clearing it first, so a stored value replaces an in-memory
     * one with the same key.
     */
    private Hashtable settings = new Hashtable();

    /**
     * Only storeObject and loadObject use it, to turn transfer objects into record bytes and back.
     */
    private final TransferObjectMarshaller toMarshaller;

    public UserDataStorage(TransferObjectMarshaller toMarshaller) {
        if (toMarshaller == null) {
            throw new NullPointerException("TransferObjectMarshaller is not specified");
        }
        this.toMarshaller = toMarshaller;
    }

    /**
     * Loads all settings from persistent storage.
     */
    public synchronized void loadSettings() {
        try {
            // Opening with create set to true makes an empty store the first time, so a missing
            // store just loads no settings.
            RecordStore recordStore = RecordStore.openRecordStore(SETTINGS_TXT, true);
            RecordEnumeration re = recordStore.enumerateRecords(null, null, true);
            try {
                while (re.hasNextElement()) {
                    int id = re.nextRecordId();
                    ByteArrayInputStream bais = new ByteArrayInputStream(recordStore.getRecord(id));
                    DataInputStream inputStream = new DataInputStream(bais);
                    // Each record holds a key and then a value, both written by writeUTF. A
                    // truncated record is logged and skipped, and later records still load. Any
                    // other IOException ends the loop and is caught below.
                    try {
                        String strKey = inputStream.readUTF();
                        String strValue = inputStream.readUTF();
                        getSettings().put(strKey, strValue);
                    } catch (EOFException eofe) {
                        log.error("Unable to read user data storage content", eofe);
                        eofe.printStackTrace();
                    }
                }
            } catch (IOException ioe) {
                log.error("IOException while opening user data storage", ioe);
                ioe.printStackTrace();
            } finally {
                // The store is closed even after a read error; a failed close falls into the
                // RecordStoreException handler.
                recordStore.closeRecordStore();
            }
        } catch (RecordStoreException rse) {
            log.error("RecordStoreException: ", rse);
            rse.printStackTrace();
        }
    }

    /**
     * Saves all settings to persistent store of mobile
     * equipment.
     */
    public synchronized void storeSettings() {
        RecordStore recordStore = null;

        try {
            RecordStore.deleteRecordStore(SETTINGS_TXT);
            recordStore = RecordStore.openRecordStore(SETTINGS_TXT, true);
            for (Enumeration en = getSettings().keys(); en.hasMoreElements(); ) {
                String strKey = (String)en.nextElement();
                String strValue = (String)getSettings().get(strKey);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream outputStream = new DataOutputStream(baos);
                try {
                    outputStream.writeUTF(strKey);
                    outputStream.writeUTF(strValue);
                } catch (IOException ioe) {
                    log.error("Unable to write to user data storage", ioe);
                    ioe.printStackTrace();
                }
                byte[] b = baos.toByteArray();
                recordStore.addRecord(b, 0, b.length);
            }
        } catch (RecordStoreException rse) {
            log.error("RecordStoreException: ", rse);
            rse.printStackTrace();
        } finally {
            close(recordStore);
        }
    }

    /** Closes a record store that was opened; a failed close is only logged. */
    private void close(RecordStore recordStore) {
        // Null means the open step failed or was never reached, so there is nothing to close.
        if (recordStore != null) {
            try {
                recordStore.closeRecordStore();
            } catch (RecordStoreException e) {
                log.error("RecordStoreException: ", e);
            }
        }
    }

    private Hashtable getSettings() {
        return settings;
    }

    /**
     * Returns null for a key that was never put or loaded.
     */
    public String getSettingFromStorage(String key) {
        return (String)getSettings().get(key);
    }

    /**
     * Hashtable rejects null keys and values with NullPointerException, so only non-null strings
     * can be stored. This keeps the String casts and writeUTF calls in storeSettings valid.
     */
    public void putSettingToStorage(String key, String value) {
        getSettings().put(key, value);
    }

    /**
     * Stores passed data as string array into persistent store of
     * mobile equipment.
     *
     * @param name      name of the string array to be stored
     * @param values    string array to be stored
     */
    public synchronized void storeArray(String name, String[] values) {
        RecordStore recordStore = null;
        try {
            // A failed delete, such as for a name that has no store yet, is only logged, so the
            // first save of a name still writes its records.
            try {
                RecordStore.deleteRecordStore(name);
            } catch (Throwable e) {
                log.error("storeArray: ", e);
                e.printStackTrace();
            }
            recordStore = RecordStore.openRecordStore(name, true);
            // Each element becomes one record holding a single writeUTF string; a null values
            // array throws out of this method.
            for (int i = 0; i < values.length; i++) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream outputStream = new DataOutputStream(baos);
                try {
                    outputStream.writeUTF(values[i]);
                } catch (IOException ioe) {
                    log.error("Unable to write to user data storage", ioe);
                    ioe.printStackTrace();
                }
                byte[] b = baos.toByteArray();
                recordStore.addRecord(b, 0, b.length);
            }
        } catch (RecordStoreException rse) {
            log.error("RecordStoreException: ", rse);
            rse.printStackTrace();
        } finally {
            close(recordStore);
        }
    }

    /**
     * Retrieves string array with passed name from mobile equipment's
     * persistent storage.
     *
     * @param   name    name of the string array to be obtained
     * @return  string array with passed name from mobile equipment's
     *          persistent storage, or null if it has no records
     */
    public synchronized String[] loadArray(String name) {
        String[] obj = null;
        RecordStore recordStore;
        try {
            // Opening with create set to true means an unknown name yields an empty store and
            // therefore a null result.
            recordStore = RecordStore.openRecordStore(name, true);
            RecordEnumeration re = recordStore.enumerateRecords(null, null, true);
            try {
                // The array is sized from the record count up front; with no records, obj stays
                // null and that is what is returned.
                if (re.numRecords() != 0) {
                    obj = new String[re.numRecords()];
                }
                int pointer = 0;
                while (re.hasNextElement()) {
                    int id = re.nextRecordId();
                    ByteArrayInputStream bais = new ByteArrayInputStream(recordStore.getRecord(id));
                    DataInputStream inputStream = new DataInputStream(bais);
                    try {
                        // pointer++ runs before readUTF. A record that hits EOFException therefore
                        // leaves its slot null, and the next record goes into the following slot.
                        // Example: with three records where the second is truncated, the result is
                        // {first, null, third}.
                        obj[pointer++] = inputStream.readUTF();
                    } catch (EOFException eofe) {
                        log.error("Unable to read user data storage content", eofe);
                        eofe.printStackTrace();
                    }
                }
            } catch (Exception ioe) {
                log.error("IOException while opening user data storage", ioe);
                ioe.printStackTrace();
            }
            recordStore.closeRecordStore();
        } catch (RecordStoreException rse) {
            log.error("RecordStoreException: ", rse);
            rse.printStackTrace();
        }
        return obj;
    }

    public synchronized void storeObject(TransferObject object, String id) {
        // Each id maps to its own store under the cache prefix, which is how isEmpty and
        // cleanCache find cached objects by name.
        String name = CACHE_TXT + id;
        RecordStore recordStore = null;

        try {
            // Deleting first leaves the store holding only the new record. A failed delete, for
            // example when no store exists yet, is only logged.
            try {
                RecordStore.deleteRecordStore(name);
            } catch (RecordStoreException e) {
                log.info("Failed to clear recordstore for " + id, e);
            }
            recordStore = RecordStore.openRecordStore(name, true);
            // If marshalling throws, the store has already been deleted and re-created empty, so a
            // later loadObject for this id returns null.
            byte[] b = toMarshaller.objectToBytes(object);
            recordStore.addRecord(b, 0, b.length);
        } catch (RecordStoreException e) {
            log.info("Failed to write recordstore cache for " + id, e);
        } catch (IOException e) {
            log.info("Failed to parse recordstore cache for " + id, e);
        } finally {
            if (recordStore != null) {
                try {
                    recordStore.closeRecordStore();
                } catch (RecordStoreException e) {
                    log.info("Failed to close recordstore for " + id, e);
                }
            }
        }
    }

    public synchronized TransferObject loadObject(String id) {
        String name = CACHE_TXT + id;
        TransferObject res = null;
        RecordStore recordStore = null;

        try {
            // Opening with create set to true leaves an empty store behind for an unknown id, and
            // isEmpty then counts that store.
            recordStore = RecordStore.openRecordStore(name, true);
            RecordEnumeration re = recordStore.enumerateRecords(null, null, true);
            if (re.numRecords() != 0) { // having just 1 record is "normal" since we erase whole previous content on 'storeObject' call
                int recordId = re.nextRecordId();
                // A marshalling failure is logged below and the method returns null.
                res = toMarshaller.bytesToObject(recordStore.getRecord(recordId));
            }
        } catch (RecordStoreException e) {
            log.info("Failed to read recordstore cache for " + id, e);
        } catch (IOException e) {
            log.info("Failed to parse recordstore cache for " + id, e);
        } finally {
            if (recordStore != null) {
                try {
                    recordStore.closeRecordStore();
                } catch (RecordStoreException e) {
                    log.info("Failed to close recordstore for " + id, e);
                }
            }
        }
        return res;
    }

    /**
     * True when no record store carries the cache prefix.
     */
    public boolean isEmpty() {
        // listRecordStores returns null when no stores exist, which the loop condition handles.
        String[] records = RecordStore.listRecordStores();
        for (int i = 0; records != null && i < records.length; i++) {
            if (records[i].startsWith(CACHE_TXT)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true if at least one cache store was deleted. A failed delete is logged and the loop
     * goes on with the remaining stores.
     */
    public boolean cleanCache() {
        String[] records = RecordStore.listRecordStores();
        boolean wasDeleted = false;
        for (int i = 0; records != null && i < records.length; i++) {
            String record = records[i];
            try {
                if (record.startsWith(CACHE_TXT)) {
                    RecordStore.deleteRecordStore(record);
                    wasDeleted = true;
                }
            } catch (RecordStoreException e) {
                log.error("cleanCache: RecordStoreException: ", e);
                e.printStackTrace();
            }
        }
        return wasDeleted;
    }
}
