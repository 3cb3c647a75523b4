/* Stand-in for the J2ME (MIDP) record store API, which no registry serves: only the members this app calls. */
package javax.microedition.rms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A named store of byte records with ids from 1 upwards. Stores are kept in memory for the life
 * of the process. A store is open while it has more opens than closes; it can be deleted only when
 * it is not open.
 */
public class RecordStore {
    private static final Map<String, RecordStore> STORES = new LinkedHashMap<>();

    private final String name;
    private final TreeMap<Integer, byte[]> records = new TreeMap<>();
    private int nextRecordId = 1;
    private int openCount;

    private RecordStore(String name) {
        this.name = name;
    }

    /**
     * @param createIfNecessary when false, a missing store throws RecordStoreNotFoundException
     */
    public static RecordStore openRecordStore(String recordStoreName, boolean createIfNecessary) throws RecordStoreException {
        if (recordStoreName == null || recordStoreName.isEmpty()) {
            throw new IllegalArgumentException("Invalid record store name: " + recordStoreName);
        }
        synchronized (STORES) {
            RecordStore store = STORES.get(recordStoreName);
            if (store == null) {
                if (!createIfNecessary) {
                    throw new RecordStoreNotFoundException(recordStoreName);
                }
                store = new RecordStore(recordStoreName);
                STORES.put(recordStoreName, store);
            }
            synchronized (store) {
                store.openCount++;
            }
            return store;
        }
    }

    /**
     * @throws RecordStoreNotFoundException when there is no such store
     * @throws RecordStoreException when the store is still open
     */
    public static void deleteRecordStore(String recordStoreName) throws RecordStoreException {
        synchronized (STORES) {
            RecordStore store = STORES.get(recordStoreName);
            if (store == null) {
                throw new RecordStoreNotFoundException(recordStoreName);
            }
            synchronized (store) {
                if (store.openCount > 0) {
                    throw new RecordStoreException("Record store is still open: " + recordStoreName);
                }
            }
            STORES.remove(recordStoreName);
        }
    }

    /**
     * Returns the names of all stores; the array is empty when there are none.
     */
    public static String[] listRecordStores() {
        synchronized (STORES) {
            return STORES.keySet().toArray(new String[0]);
        }
    }

    public synchronized void closeRecordStore() throws RecordStoreException {
        checkOpen();
        openCount--;
    }

    /**
     * Stores a copy of data[offset, offset + numBytes) as a new record and returns its id.
     */
    public synchronized int addRecord(byte[] data, int offset, int numBytes) throws RecordStoreException {
        checkOpen();
        byte[] record = data == null ? new byte[0] : Arrays.copyOfRange(data, offset, offset + numBytes);
        int id = nextRecordId++;
        records.put(id, record);
        return id;
    }

    /**
     * Returns a copy of the record (an empty array for a record of no bytes).
     */
    public synchronized byte[] getRecord(int recordId) throws RecordStoreException {
        checkOpen();
        byte[] record = records.get(recordId);
        if (record == null) {
            throw new InvalidRecordIDException("No record " + recordId + " in " + name);
        }
        return record.clone();
    }

    /**
     * Lists the ids of the records that pass the filter, ordered by the comparator or else by id.
     * The enumeration is a snapshot taken now.
     */
    public synchronized RecordEnumeration enumerateRecords(RecordFilter filter, RecordComparator comparator,
                                                           boolean keepUpdated) throws RecordStoreException {
        checkOpen();
        List<Map.Entry<Integer, byte[]>> selected = new ArrayList<>();
        for (Map.Entry<Integer, byte[]> entry : records.entrySet()) {
            if (filter == null || filter.matches(entry.getValue().clone())) {
                selected.add(entry);
            }
        }
        if (comparator != null) {
            selected.sort((a, b) -> comparator.compare(a.getValue().clone(), b.getValue().clone()));
        }
        int[] ids = new int[selected.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = selected.get(i).getKey();
        }
        return new Enumeration(ids);
    }

    private void checkOpen() throws RecordStoreException {
        if (openCount <= 0) {
            throw new RecordStoreException("Record store is not open: " + name);
        }
    }

    private static final class Enumeration implements RecordEnumeration {
        private final int[] ids;
        private int next;

        Enumeration(int[] ids) {
            this.ids = ids;
        }

        @Override
        public int numRecords() {
            return ids.length;
        }

        @Override
        public boolean hasNextElement() {
            return next < ids.length;
        }

        @Override
        public int nextRecordId() throws InvalidRecordIDException {
            if (next >= ids.length) {
                throw new InvalidRecordIDException("No more records");
            }
            return ids[next++];
        }
    }
}
