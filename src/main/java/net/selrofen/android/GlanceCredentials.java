/*
 * Java handle to a native credentials record with a numeric partner ID and string fields named
 * gssnid, login key, partner user ID and username. Getters wrap each native string in a non-owning
 * GlanceString, and setters pass one in. delete frees the record only when this handle owns it.
 */
package net.selrofen.android;

public class GlanceCredentials
{
    /**
     * Native address, sent to GlanceLibraryJNI by every accessor and cleared to 0 by delete.
     */
    private transient long    swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public 	 GlanceCredentials(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }
  
  public 	 GlanceCredentials()
  {
	// This object owns the new native record, so delete or finalize frees it.
	this(GlanceLibraryJNI.new_GlanceCredentials(), true);
  }

  public static long getCPtr(GlanceCredentials obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete()
  {
    // Repeated calls do nothing because the first call clears both the flag and the pointer.
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_GlanceCredentials(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public GlanceString getGssnid()
  {
    long  cPtr    = GlanceLibraryJNI.GlanceCredentials_gssnid_get(swigCPtr, this);

    GlanceString    swigObject = null;

    // The returned GlanceString is non-owning, so deleting it leaves the record's field intact; a
    // 0 pointer gives null.
    if (cPtr != 0)
        swigObject = new GlanceString(cPtr, false);

    return swigObject;
  }

  public GlanceString getLoginKey()
  {
      long  cPtr    = GlanceLibraryJNI.GlanceCredentials_loginKey_get(swigCPtr, this);

      GlanceString    swigObject = null;

      if (cPtr != 0)
          swigObject = new GlanceString(cPtr, false);

      return swigObject;
  }

  public long getPartnerID()
  {
    // The ID travels as a Java long in both directions.
    return GlanceLibraryJNI.GlanceCredentials_partnerID_get(swigCPtr, this);
  }

  public GlanceString getPartnerUserID()
  {
      long  cPtr    = GlanceLibraryJNI.GlanceCredentials_partnerUserID_get(swigCPtr, this);

      GlanceString    swigObject = null;

      if (cPtr != 0)
          swigObject = new GlanceString(cPtr, false);

      return swigObject;
  }

  public GlanceString getUsername()
  {
      long  cPtr    = GlanceLibraryJNI.GlanceCredentials_username_get(swigCPtr, this);

      GlanceString    swigObject = null;

      if (cPtr != 0)
          swigObject = new GlanceString(cPtr, false);

      return swigObject;
  }

    public void setGssnid(GlanceString value)
    {
        // A null value is sent as pointer 0 together with the null object.
        GlanceLibraryJNI.GlanceCredentials_gssnid_set(swigCPtr, this, GlanceString.getCPtr(value), value);
    }

    public void setLoginKey(GlanceString value)
    {
        GlanceLibraryJNI.GlanceCredentials_loginKey_set(swigCPtr, this, GlanceString.getCPtr(value), value);
    }


  public void setPartnerID(long partnerID)
  {
    GlanceLibraryJNI.GlanceCredentials_partnerID_set(swigCPtr, this, partnerID);
  }


  public void setPartnerUserID(GlanceString value)
  {
      GlanceLibraryJNI.GlanceCredentials_partnerUserID_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }


  public void setUsername(GlanceString value)
  {
      GlanceLibraryJNI.GlanceCredentials_username_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }

}
