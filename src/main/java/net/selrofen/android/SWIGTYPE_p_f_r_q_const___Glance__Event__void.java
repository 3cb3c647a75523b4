package net.selrofen.android;

/**
 * A native event handler function (an opaque native pointer, as SWIG wraps a type it does not know).
 */
public class SWIGTYPE_p_f_r_q_const___Glance__Event__void {
  private transient long swigCPtr;

  protected static long getCPtr(SWIGTYPE_p_f_r_q_const___Glance__Event__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
