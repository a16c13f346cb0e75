/*
 * Opaque holder of a native trans pointer, separate from the owning CPRC_abuf_trans; getCPtr gives
 * 0 for null.
 */
package com.rensavio.cerevoice_eng;

public class SWIGTYPE_p_CPRC_abuf_trans {
  private long swigCPtr;

  protected SWIGTYPE_p_CPRC_abuf_trans(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CPRC_abuf_trans() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CPRC_abuf_trans obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
