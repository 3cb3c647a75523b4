/*
 * Java handle to a native event that holds a code, a type, a message, and keyed or indexed string
 * values. Accessors forward the raw pointer to GlanceLibraryJNI and convert enums through their
 * swig values.
 */
package net.selrofen.android;

class EventInternal
{
    private transient long    swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public 	 EventInternal(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }
  
  public static long getCPtr(EventInternal obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public GlanceString GetAttribute(int index)
  {
    // The returned GlanceString owns the result, unlike the one from getMessage, which stays owned
    // by the event.
    return new GlanceString(GlanceLibraryJNI.EventInternal_GetAttribute(swigCPtr, this, index), true);
  }

  public GlanceString GetValue(GlanceString key)
  {
    return new GlanceString(GlanceLibraryJNI.EventInternal_GetValue(swigCPtr, this, GlanceString.getCPtr(key), key), true);
  }

  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_EventInternal(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public EventCode getCode()
  {
    // swigToEnum maps the native int back to the enum constant.
    return EventCode.swigToEnum(GlanceLibraryJNI.EventInternal_code_get(swigCPtr, this));
  }

  public GlanceString getMessage()
  {
    long cPtr = GlanceLibraryJNI.EventInternal_message_get(swigCPtr, this);

    GlanceString    swigObject = null;
    
    // A 0 pointer means there is no message, and the method returns null.
    if (0 != cPtr)
        swigObject = new GlanceString(cPtr, false);

    return swigObject;
  }

  public EventType getType()
  {
    return EventType.swigToEnum(GlanceLibraryJNI.EventInternal_type_get(swigCPtr, this));
  }

  public void setCode(EventCode value)
  {
    // A null code throws NullPointerException before reaching native code.
    GlanceLibraryJNI.EventInternal_code_set(swigCPtr, this, value.swigValue());
  }

  public void setMessage(GlanceString value)
  {
      GlanceLibraryJNI.EventInternal_message_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

  public void setType(EventType value)
  {
    GlanceLibraryJNI.EventInternal_type_set(swigCPtr, this, value.swigValue());
  }

}
