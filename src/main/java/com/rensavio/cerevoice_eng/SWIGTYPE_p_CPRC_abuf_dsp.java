/*
 * Opaque holder of a native dsp pointer; it has no ownership, and getCPtr maps a null wrapper to
 * 0.
 */
package com.rensavio.cerevoice_eng;

public class SWIGTYPE_p_CPRC_abuf_dsp {
  private long swigCPtr;

  protected SWIGTYPE_p_CPRC_abuf_dsp(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CPRC_abuf_dsp() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CPRC_abuf_dsp obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
