/*
 * Wraps a native record with three fields: a names string, a process value and a window value.
 * Each getter and setter is one GlanceLibraryJNI call on swigCPtr. The no-argument constructor
 * allocates and owns the record, and delete frees it once.
 */
package net.selrofen.android;

class _AppSelector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public _AppSelector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public _AppSelector() {
    this(GlanceLibraryJNI.new__AppSelector(), true);
  }

  public static long getCPtr(_AppSelector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native free and then zeroes the address, so repeated calls and a
   * later finalize are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete__AppSelector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns null when the native field address is 0; otherwise a non-owning wrapper, whose delete
   * never frees the string.
   */
  public GlanceString getNames() {
    long cPtr = GlanceLibraryJNI._AppSelector_names_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }

  public long getProcess() {
    return GlanceLibraryJNI._AppSelector_process_get(swigCPtr, this);
  }

  public int getWindow() {
    return GlanceLibraryJNI._AppSelector_window_get(swigCPtr, this);
  }

  public void setNames(GlanceString value) {
    GlanceLibraryJNI._AppSelector_names_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public void setProcess(long value) {
    GlanceLibraryJNI._AppSelector_process_set(swigCPtr, this, value);
  }

  public void setWindow(int value) {
    GlanceLibraryJNI._AppSelector_window_set(swigCPtr, this, value);
  }

}
