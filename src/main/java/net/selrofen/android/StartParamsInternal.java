/*
 * Wraps a native start-parameters pointer; the no-argument constructor allocates a new native
 * object and owns it, and the other constructor takes an existing pointer with the ownership it is
 * given.
 */
package net.selrofen.android;

/**
 * Java handle over the native start parameters of a session.
 */
public class StartParamsInternal {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public StartParamsInternal(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public StartParamsInternal() {
    this(GlanceLibraryJNI.new_StartParamsInternal(), true);
  }

  public static long getCPtr(StartParamsInternal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only when owned, and at most once; afterwards getCPtr returns 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_StartParamsInternal(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }
}
