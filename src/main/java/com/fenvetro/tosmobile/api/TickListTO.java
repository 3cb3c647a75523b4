package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import lombok.SneakyThrows;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * This class-storage of some elements of the series of {@link #ticks}.
 * All stored elements stored in some kind of FiFo-storage (First In - First Out).
 */
@SuppressWarnings("unchecked")
public class TickListTO extends DiffableObject implements List {

   /** Maximum length of this list. */
   public static final int MAX_ALLOWED_LENGTH = 150;

   public static final TickListTO EMPTY = new TickListTO();
   static {
      EMPTY.setReadOnly();
   }

   /**
    * Backing ring buffer; it starts at 10 slots and grows by ensureCapacity, up to maxLength slots
    * at most.
    */
   public transient TransferObject[] ticks = new TransferObject[10];
   /**
    * Only valid modulo maxLength; it moves only once the list is full and add starts overwriting
    * the oldest element.
    */
   public transient int beginIndex; // index of the first element kept in "ticks"
   public int size; // number of elements in "ticks"
   public int maxLength = MAX_ALLOWED_LENGTH;
   public boolean newTickList = true;
   public transient TickListTO originalRef;

   /** Default constructor */
   public TickListTO() {
   }

   /** Reads the ticks written by {@link #writeNothing(CustomOutputStream)}. */
   @SneakyThrows
   private void markIncomplete(CustomInputStream in) {
      // Must run after size is set from the stream. Ticks are stored from slot 0 in logical order,
      // so beginIndex is expected to be 0 at this point.
      ensureCapacity(size);
      for (int i = 0 ; i < size ; i++) {
         // Each element read here must be a MiniChartTickTO or the cast fails, even though add
         // accepts any TransferObject.
         ticks[i] = (MiniChartTickTO) in.readObjectUnsafe();
      }
   }

   @SneakyThrows
   private void writeNothing(CustomOutputStream out) {
      for (int i = 0; i < size; i++) {
         // Writes the elements oldest first, so the reader can store them from slot 0 without
         // keeping beginIndex.
         out.writeObjectUnsafe(ticks[(beginIndex + i) % maxLength]);
      }
      // Writing empties this list and clears newTickList, so a second write of the same object
      // would send no ticks.
      clearElements();
      newTickList = false;
   }

   //---- overridden methods ----

   @Override
   public DiffableObject getEmptyInstance() {
      return EMPTY;
   }

   @Override
   public TickListTO change() {
      return (TickListTO) super.change();
   }

   public boolean add(Object o) {
      // Anything that is not a TransferObject, including null, is rejected before any state
      // changes.
      if (!(o instanceof TransferObject)) {
         throw new IllegalArgumentException();
      }
      checkReadOnly();

      // Once size reaches maxLength, the oldest slot is overwritten and beginIndex moves past it.
      // With maxLength 3 and beginIndex 0, the fourth add writes slot 0 and sets beginIndex to 1.
      int pos;
      if (size < maxLength) {
         // Growth happens only while size < maxLength. Slot beginIndex + size wraps around
         // maxLength, since patchImpl may leave beginIndex past 0.
         ensureCapacity(size + 1);
         pos = (beginIndex + size) % maxLength;
         size += 1;
      } else {
         pos = beginIndex;
         beginIndex = (beginIndex + 1) % maxLength;
      }
      ticks[pos] = (TransferObject) o;
      return true;
   }

   @Override
   public void add(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean addAll(Collection c) {
      return false;
   }

   @Override
   public boolean addAll(int index, Collection c) {
      return false;
   }

   @Override
   public void clear() {
      checkReadOnly();
      clearElements();
   }

   @Override
   public Object clone() {
      TickListTO cloned = (TickListTO) super.clone();
      // The ticks array is copied so that adding to the clone does not change this list's slots;
      // the elements themselves are shared.
      cloned.ticks = new TransferObject[this.ticks.length];
      System.arraycopy(this.ticks, 0, cloned.ticks, 0, this.ticks.length);
      // mark as possible changed copy
      cloned.originalRef = this;
      return cloned;
   }

   @Override
   public TickListTO cloneInternal() {
      TickListTO copy = new TickListTO();
      copySelf(copy);
      return copy;
   }

   @Override
   public boolean contains(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean containsAll(Collection c) {
      throw new UnsupportedOperationException();
   }

   public void copySelf(TickListTO lC) {
      super.copySelf(lC);
      lC.beginIndex = beginIndex;
      lC.maxLength = maxLength;
      lC.newTickList = newTickList;
      lC.originalRef = originalRef;
      lC.size = size;
      // Shares the same ticks array rather than copying it, so changes through either object show
      // in both.
      lC.ticks = ticks;

   }

   public final void clearElements() {
      size = 0;
      beginIndex = 0;
      for (int i = 0; i < ticks.length; i++) {
         ticks[i] = null;
      }
   }

   /**
    * Releases chain of objects (and all reference to it).
    *
    * @param refToCheck top of chain to check
    *
    * @return true if chain for releasing was not <code>null</code> and not {@link #EMPTY}. Otherwise - false.
    */
   public static boolean releaseChain(TickListTO refToCheck) {
      // EMPTY is never cleared. The originalRef chain is cleared recursively from the newest link
      // to the oldest.
      if (refToCheck == null || refToCheck == EMPTY) {
         return false;
      }
      refToCheck.clearElements();
      releaseChain(refToCheck.originalRef);
      refToCheck.originalRef = null;
      return true;
   }

   @Override
   public void diffImpl(DiffableObject _base) {
      TickListTO base = (TickListTO)_base;
      // Frees both the base chain and the chain behind this object; afterwards this object no
      // longer holds an originalRef.
      releaseChain(base);
      if (releaseChain(originalRef)) {
         originalRef.newTickList = false;
      }
      originalRef = null;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      TickListTO that = (TickListTO) o;
      // Two lists with the same elements are still unequal when only one of them is flagged as
      // new.
      if (newTickList != that.newTickList) {
         return false;
      }
      if (size != that.size) {
         return false;
      }
      for (int i = 0; i < size; i++) {
         Object thisG = get(i);
         if (thisG != null ? !thisG.equals(that.get(i)) : that.get(i) != null) {
            return false;
         }
      }
      return true;
   }

   /**
    * Returns element by index.
    *
    * @param index index to return element. Must be less than {@link #size()} of this list.
    *
    * @return element
    *
    * @throws IndexOutOfBoundsException if index was bigger or equals to the {@link #size} of this list
    */
   @Override
   public Object get(int index) {
      // Negative indexes are not checked here; they reach the array and fail there.
      if (index >= size) {
         throw new IndexOutOfBoundsException("No element with index: " + index);
      }
      // Wraps around maxLength, not ticks.length. The two match once the buffer has grown to
      // maxLength; before that, beginIndex is 0 and the modulo has no effect.
      int pos = (beginIndex + index) % maxLength;
      return ticks[pos];
   }

   public int getMaxLength() {
      return maxLength;
   }

   @Override
   public int hashCode() {
      // Hashes the logical elements only, in the same order that equals compares them.
      int result = 1;
      for (int i = 0; i < size; i++) {
         Object e = get(i);
         result = 31 * result + (e != null ? e.hashCode() : 0);
      }
      result = 31 * result + size;
      result = 31 * result + (newTickList ? 1 : 0);
      return result;
   }

   @Override
   public int indexOf(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean isEmpty() {
      return size() == 0;
   }

   @Override
   public Iterator iterator() {
      throw new UnsupportedOperationException();
   }

   @Override
   public int lastIndexOf(Object o) {
      throw new UnsupportedOperationException();
   }

   @SuppressWarnings("ConstantConditions")
   @Override
   public void patchImpl(DiffableObject _diff) {
      TickListTO diff = (TickListTO)_diff;
      // A list flagged as new is not patched; it is taken as already complete.
      if (newTickList) {
         return;
      }
      // Grows the buffer to full maxLength, because patching fills slots from the end of the array
      // backwards.
      ensureCapacity(maxLength);
      int inDiffPos = diff.size - 1;
      int pos = maxLength - 1;
      // bound by the size before patching
      int oldSize = size;
      // Copies the newest diff elements into the tail slots, but never below the old size, so
      // existing entries are not overwritten. beginIndex ends at the lowest slot written.
      while (inDiffPos >= 0 && pos >= oldSize) {
         beginIndex = pos;
         ticks[pos] = diff.ticks[inDiffPos];
         size++;
         pos--;
         inDiffPos--;
      }
   }

   @Override
   public void readSelf(CustomInputStream in) throws IOException {
      // check protocol version
      int v = in.getProtocolVersion();
      // Both directions need protocol version 23 or later; writeSelf applies the same check.
      if (v < 23)
         throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
      // read data fields: both dynamic and transient
      super.readSelf(in);
      int readMaxLength = in.readCompactInt();
      // maxLength is checked against MAX_ALLOWED_LENGTH before any allocation, and size is checked
      // against it next, so the stream cannot force an oversized buffer.
      if (readMaxLength < 0 || readMaxLength > MAX_ALLOWED_LENGTH) {
         throw new InvalidObjectException("Invalid max length: " + readMaxLength);
      }
      boolean readNewTickList = in.readBoolean();
      int readSize = in.readCompactInt();
      if (readSize < 0 || readSize > readMaxLength) {
         throw new InvalidObjectException("Invalid size: " + readSize);
      }
      // Fields are assigned only after all checks pass, so a rejected stream leaves this object
      // unchanged.
      maxLength = readMaxLength;
      newTickList = readNewTickList;
      size = readSize;
      markIncomplete(in);
   }

   @Override
   public boolean removeAll(Collection c) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Object remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean remove(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean retainAll(Collection c) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Object[] toArray() {
      throw new UnsupportedOperationException();
   }

   @Override
   public Object[] toArray(Object[] a) {
      throw new UnsupportedOperationException();
   }

   public void reset() {
      checkReadOnly();
      clear();
      newTickList = true;
   }

   public void setMaxLength(int maxLength) {
      // Resets before validating, so an out-of-range value still clears the list before the
      // exception is thrown.
      reset();
      if (maxLength > MAX_ALLOWED_LENGTH) {
         throw new IllegalArgumentException("Not allowed more than " + MAX_ALLOWED_LENGTH + ": " + maxLength);
      }
      this.maxLength = maxLength;
      // At the maximum length the existing array is kept and grows on demand; any smaller length
      // allocates exactly that many slots.
      if (this.maxLength < MAX_ALLOWED_LENGTH) {
         ticks = new TransferObject[this.maxLength];
      }
   }

   @Override
   public int size() {
      return size;
   }

   @SuppressWarnings("ConstantConditions")
   @Override
   public Object set(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public ListIterator listIterator() {
      throw new UnsupportedOperationException();
   }

   @Override
   public List subList(int fromIndex, int toIndex) {
      throw new UnsupportedOperationException();
   }

   @Override
   public ListIterator listIterator(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean setReadOnly() {
      boolean changed = super.setReadOnly();
      if (changed) {
         // Freezing drops the originalRef chain, so a read-only list holds no reference to earlier
         // copies.
         releaseChain(this.originalRef);
         originalRef = null;
         return true;
      }
      return false;
   }

   @Override
   public void writeSelf(CustomOutputStream out) throws IOException {
      // check protocol version
      int v = out.getProtocolVersion();
      if (v < 23)
         throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
      // write all fields: both dynamic and transient
      super.writeSelf(out);
      out.writeCompactInt(maxLength);
      out.writeBoolean(newTickList);
      out.writeCompactInt(size);
      writeNothing(out);
   }

   //---- private method ----

   /**
    * Makes sure that there is at least <code>desiredCapacity</code>. If not,
    * array buffer is expanded so as to meet this requirement.
    *
    * @param desiredCapacity the desired capacity
    */
   private void ensureCapacity(int desiredCapacity) {
      // Once the array already holds maxLength slots it is never resized. This return happens
      // before the read-only check.
      if (maxLength == this.ticks.length) {
         return;
      }
      checkReadOnly();
      TransferObject[] data = this.ticks;
      if (data.length >= desiredCapacity) {
         // enough capacity, no need to expand
         return;
      }
      final int expansionFactor = 3;
      final int contractionFactor = 2;
      // Grows by half each time, but never past maxLength. From 10 slots, asking for 11 gives 15.
      int newCapacity = Math.max(desiredCapacity, data.length * expansionFactor / contractionFactor);
      // the fixed maxLength is never exceeded.
      newCapacity = Math.min(this.maxLength, newCapacity);
      TransferObject[] newData = new TransferObject[newCapacity];
      System.arraycopy(data, 0, newData, 0, data.length);
      this.ticks = newData;
   }

   @Override
   public String toString() {
      return "TickListTO(" + "super=" + super.toString() + ", ticks=" + Arrays.deepToString(ticks) +
             ", beginIndex=" + beginIndex + ", size=" + size + ", maxLength=" + maxLength +
             ", newTickList=" + newTickList + ", originalRef=" + originalRef + ")";
   }
}
