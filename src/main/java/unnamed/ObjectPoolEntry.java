/*
 * Pooled linked-list node holding a value, an owner and a next link. obtain reuses the most
 * recently recycled entry from a shared list guarded by that list's lock, or allocates a new one
 * when the pool is empty. recycle clears all three fields before returning the entry to the pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObjectPoolEntry {
  public static final List pool = new ArrayList();
  public Object value;
  public ObjectPoolEntry next;
  public EntryOwner owner;

  public static ObjectPoolEntry obtain(EntryOwner owner, Object value) {
	synchronized (ObjectPoolEntry.pool) {
	  int size = pool.size();
	  if (size > 0) {
		// Removing from the end avoids shifting the ArrayList's elements.
		ObjectPoolEntry entry = (ObjectPoolEntry) pool.remove(size - 1);
		entry.value = value;
		entry.owner = owner;
		entry.next = null;
		return entry;
	  }
	}
	return new ObjectPoolEntry(value, owner);
  }

  public static void recycle(ObjectPoolEntry entry) {
	entry.value = null;
	entry.owner = null;
	entry.next = null;

	// Keep at most 10000 entries for reuse
	synchronized (ObjectPoolEntry.pool) {
	  if (pool.size() < 10000) {
		pool.add(entry);
	  }
	}
  }

  public ObjectPoolEntry(Object value, EntryOwner owner) {
	this.value = value;
	this.owner = owner;
  }
}
