/*
 * Opaque holder of an engine pointer with no accessors or cleanup; getCPtr unwraps it, with null
 * giving 0.
 */
package com.rensavio.cerevoice_eng;

public class SWIGTYPE_p_CPRCEN_engine {
  private long swigCPtr;

  protected SWIGTYPE_p_CPRCEN_engine(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CPRCEN_engine() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CPRCEN_engine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
