/*
 * Opaque holder of a native function pointer that takes an abuf and a void pointer; it is never
 * freed, and getCPtr maps null to 0.
 */
package com.rensavio.cerevoice_eng;

public class SWIGTYPE_p_f_p_CPRC_abuf_p_void__void {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_CPRC_abuf_p_void__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_CPRC_abuf_p_void__void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_CPRC_abuf_p_void__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
