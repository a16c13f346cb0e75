/*
 * Opaque holder of a native abuf pointer without cleanup; getCPtr returns it, or 0 for null.
 */
package com.rensavio.cerevoice_eng;

public class SWIGTYPE_p_CPRC_abuf {
  private long swigCPtr;

  protected SWIGTYPE_p_CPRC_abuf(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CPRC_abuf() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CPRC_abuf obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
