/*
 * Java handle to a native event handler. handleEvent passes an event's native pointer and a string
 * to it, and delete frees the handler only when this object owns it.
 */
package net.selrofen.android;

class EventHandlerJniWrapper
{
    private transient long       swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public 	 EventHandlerJniWrapper(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }
  
  public 	 EventHandlerJniWrapper(SWIGTYPE_p_JNIEnv env)
  {
	// The JNI environment pointer is unwrapped, and this object owns the new native handler.
	this(GlanceLibraryJNI.new_EventHandlerJniWrapper(SWIGTYPE_p_JNIEnv.getCPtr(env)), true);
  }


  public static long getCPtr(EventHandlerJniWrapper obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_EventHandlerJniWrapper(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public void handleEvent(EventInternal e, String jniEnvPtrString)
  {
    // A null event is sent as pointer 0.
    GlanceLibraryJNI.EventHandlerJniWrapper_handleEvent(swigCPtr, this, EventInternal.getCPtr(e), e, jniEnvPtrString);
  }

}
