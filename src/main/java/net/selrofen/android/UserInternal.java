/*
 * Wraps a native user pointer; the no-argument constructor allocates a new native user and owns
 * it, and delete or finalization frees that user once.
 */
package net.selrofen.android;

/**
 * Java handle over a native user of the host-session API.
 */
public class UserInternal {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public UserInternal(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public UserInternal() {
    this(GlanceLibraryJNI.new_UserInternal(), true);
  }

  public static long getCPtr(UserInternal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Zeroing the pointer makes any repeat call, such as the finalizer after an explicit delete, do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_UserInternal(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }
}
