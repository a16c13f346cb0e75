package com.rensavio.cerevoice_eng;

// simple wrapper to SWIG generated JNI callback classes
public class TtsEngineCallback {
  protected SWIGTYPE_p_CPRCEN_engine e = null;
  protected int chan;

  // converts the raw audio buffer pointer and forwards it to Callback
  protected void CallbackPrivate(long p) {
    // Native code calls this with a raw pointer, which is wrapped before the overridable Callback
    // sees it.
    Callback(cerevoice_eng.CPRCEN_engine_cptr2abuf(p));
  }

  /**
   * Keeps the engine and channel on this object, then registers the native callback; one object
   * holds only one registration at a time.
   */
  public void SetCallback(SWIGTYPE_p_CPRCEN_engine e, int chan) {
    this.e = e;
    this.chan = chan;
    setcallback(cerevoice_eng.CPRCEN_engine_cptr(e), chan);
  }

  public void ClearCallback(SWIGTYPE_p_CPRCEN_engine e, int chan) {
    // Uses the engine and channel passed in, not the ones stored by SetCallback, so callers must
    // pass the same pair to clear the right registration.
    clearcallback(cerevoice_eng.CPRCEN_engine_cptr(e), chan);
  }

  // callback
  // API user has to override this function for the callback to work
  public void Callback(SWIGTYPE_p_CPRC_abuf ab) {
    // Default only prints; without an override, audio buffers are not processed.
    System.out.println("INFO: in Java callback");
  }

  // this is where the C++ callback gets registered
  private native void setcallback(long e, int i);
  private native void clearcallback(long e, int i);
}
