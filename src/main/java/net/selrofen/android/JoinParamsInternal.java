/*
 * Owns a pointer to native join parameters. The no-argument constructor allocates them natively
 * and takes ownership, delete frees them once and zeroes the pointer, and finalize calls delete
 * when the object is collected.
 */
package net.selrofen.android;

/**
 * Java handle over the native parameters a guest joins a session with.
 */
public class JoinParamsInternal {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public JoinParamsInternal(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public JoinParamsInternal() {
    this(GlanceLibraryJNI.new_JoinParamsInternal(), true);
  }

  public static long getCPtr(JoinParamsInternal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning handle frees the native object; a non-owning one just drops its pointer,
      // and clearing the flag first keeps a second call from freeing twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_JoinParamsInternal(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }
}
