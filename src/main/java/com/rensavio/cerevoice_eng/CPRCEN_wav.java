/*
 * Wraps a native record holding a pointer to short samples, a size and a sample rate. Each getter
 * and setter passes the stored native pointer to the JNI class. Ownership decides whether delete
 * frees the record.
 */
package com.rensavio.cerevoice_eng;

public class CPRCEN_wav {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected CPRCEN_wav(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CPRCEN_wav obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Native memory is freed only when this object owns it. Zeroing the pointer makes a second call,
   * or finalize after an explicit delete, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        cerevoice_engJNI.delete_CPRCEN_wav(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWavdata(SWIGTYPE_p_short value) {
    cerevoice_engJNI.CPRCEN_wav_wavdata_set(swigCPtr, SWIGTYPE_p_short.getCPtr(value));
  }

  public SWIGTYPE_p_short getWavdata() {
    long cPtr = cerevoice_engJNI.CPRCEN_wav_wavdata_get(swigCPtr);
    // A zero pointer becomes null. Otherwise the wrapper is non-owning, so deleting it never frees
    // the samples.
    return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
  }

  public void setSize(int value) {
    cerevoice_engJNI.CPRCEN_wav_size_set(swigCPtr, value);
  }

  public int getSize() {
    return cerevoice_engJNI.CPRCEN_wav_size_get(swigCPtr);
  }

  public void setSample_rate(int value) {
    cerevoice_engJNI.CPRCEN_wav_sample_rate_set(swigCPtr, value);
  }

  public int getSample_rate() {
    return cerevoice_engJNI.CPRCEN_wav_sample_rate_get(swigCPtr);
  }

  public CPRCEN_wav() {
    // Allocates a new native record and takes ownership, so delete or finalize will free it.
    this(cerevoice_engJNI.new_CPRCEN_wav(), true);
  }

}
