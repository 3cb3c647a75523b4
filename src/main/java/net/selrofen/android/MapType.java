package net.selrofen.android;

/**
 * Java handle over a native string-to-string map, as the presence calls take their attributes.
 */
public class MapType {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MapType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public MapType() {
    this(GlanceLibraryJNI.new_MapType(), true);
  }

  public static long getCPtr(MapType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_MapType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void set(String key, String value) {
    GlanceLibraryJNI.MapType_set(swigCPtr, this, key, value);
  }

  /**
   * A native map holding the given attributes; a null map gives an empty one.
   */
  public static MapType convertMap(java.util.Map<String, String> attributes) {
    MapType map = new MapType();
    if (attributes != null) {
      for (java.util.Map.Entry<String, String> e : attributes.entrySet()) {
        map.set(e.getKey(), e.getValue());
      }
    }
    return map;
  }
}
