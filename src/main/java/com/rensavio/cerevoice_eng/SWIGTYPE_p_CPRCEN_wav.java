/*
 * Opaque holder of a native wav pointer; it never frees anything, and getCPtr maps null to 0.
 */
package com.rensavio.cerevoice_eng;

public class SWIGTYPE_p_CPRCEN_wav {
  private long swigCPtr;

  protected SWIGTYPE_p_CPRCEN_wav(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CPRCEN_wav() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CPRCEN_wav obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
