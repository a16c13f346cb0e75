/*
 * Opaque holder of a native fixedbuf pointer, separate from the owning CPTP_fixedbuf; getCPtr maps
 * null to 0.
 */
package com.rensavio.cerevoice_eng;

public class SWIGTYPE_p_CPTP_fixedbuf {
  private long swigCPtr;

  protected SWIGTYPE_p_CPTP_fixedbuf(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CPTP_fixedbuf() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CPTP_fixedbuf obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
