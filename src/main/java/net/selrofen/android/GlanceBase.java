/*
 * Java handle to a native base object that accepts events and a listener id; delete frees the
 * native object only when this handle owns it.
 */
package net.selrofen.android;

class GlanceBase
{
    private transient long    swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public 	 GlanceBase(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }
  
  public 	 GlanceBase()
  {
    // The no-argument form allocates a new native object and takes ownership of it.
    this(GlanceLibraryJNI.new_GlanceBase(), true);
  }

  public static long getCPtr(GlanceBase obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnEvent(EventInternal event)
  {
    // A null event reaches native code as pointer 0.
    GlanceLibraryJNI.GlanceBase_OnEvent(swigCPtr, this, EventInternal.getCPtr(event), event);
  }

  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_GlanceBase(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public void setOnEventListenerId(String newId)
  {
    GlanceLibraryJNI.GlanceBase_setOnEventListenerId(swigCPtr, this, newId);
  }

}
