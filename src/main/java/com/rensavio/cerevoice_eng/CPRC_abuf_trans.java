/*
 * Java handle to a native record that holds a name, a type, start and end times, a phone, stress,
 * viseme and phone IDs, a sylval and a dsp pointer. Each getter and setter passes the stored
 * pointer to a matching native accessor. Enum-typed fields cross as integers through swigValue and
 * swigToEnum. delete frees the native record only when this object owns it, and finalize calls
 * delete as a fallback.
 */
package com.rensavio.cerevoice_eng;

public class CPRC_abuf_trans {
  /**
   * Becomes 0 after delete, and later accessor calls then pass 0 to the native side.
   */
  private long swigCPtr;
  /**
   * True for objects made by the public constructor; the protected constructor lets the caller
   * choose, so a wrapper over borrowed memory never frees it.
   */
  protected boolean swigCMemOwn;

  protected CPRC_abuf_trans(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CPRC_abuf_trans obj) {
    // A null wrapper unwraps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and ownership cleared before the native free, so a call to delete followed by
   * finalize, or two racing calls, frees the record once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        cerevoice_engJNI.delete_CPRC_abuf_trans(swigCPtr);
      }
      // The pointer is cleared even when the record was not owned, so the wrapper is unusable
      // afterwards either way.
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    cerevoice_engJNI.CPRC_abuf_trans_name_set(swigCPtr, value);
  }

  public String getName() {
    return cerevoice_engJNI.CPRC_abuf_trans_name_get(swigCPtr);
  }

  public void setType(CPRC_ABUF_TRANS_TYPE value) {
    cerevoice_engJNI.CPRC_abuf_trans_type_set(swigCPtr, value.swigValue());
  }

  public CPRC_ABUF_TRANS_TYPE getType() {
    return CPRC_ABUF_TRANS_TYPE.swigToEnum(cerevoice_engJNI.CPRC_abuf_trans_type_get(swigCPtr));
  }

  public void setStart(float value) {
    cerevoice_engJNI.CPRC_abuf_trans_start_set(swigCPtr, value);
  }

  public float getStart() {
    return cerevoice_engJNI.CPRC_abuf_trans_start_get(swigCPtr);
  }

  public void setEnd(float value) {
    cerevoice_engJNI.CPRC_abuf_trans_end_set(swigCPtr, value);
  }

  public float getEnd() {
    return cerevoice_engJNI.CPRC_abuf_trans_end_get(swigCPtr);
  }

  public void setDsp(SWIGTYPE_p_CPRC_abuf_dsp value) {
    cerevoice_engJNI.CPRC_abuf_trans_dsp_set(swigCPtr, SWIGTYPE_p_CPRC_abuf_dsp.getCPtr(value));
  }

  public SWIGTYPE_p_CPRC_abuf_dsp getDsp() {
    long cPtr = cerevoice_engJNI.CPRC_abuf_trans_dsp_get(swigCPtr);
    // A 0 pointer becomes null; otherwise the wrapper is created with false, so it never frees the
    // dsp memory.
    return (cPtr == 0) ? null : new SWIGTYPE_p_CPRC_abuf_dsp(cPtr, false);
  }

  public void setPhone(String value) {
    cerevoice_engJNI.CPRC_abuf_trans_phone_set(swigCPtr, value);
  }

  public String getPhone() {
    return cerevoice_engJNI.CPRC_abuf_trans_phone_get(swigCPtr);
  }

  public void setStress(char value) {
    cerevoice_engJNI.CPRC_abuf_trans_stress_set(swigCPtr, value);
  }

  public char getStress() {
    return cerevoice_engJNI.CPRC_abuf_trans_stress_get(swigCPtr);
  }

  public void setSapi_viseme(int value) {
    cerevoice_engJNI.CPRC_abuf_trans_sapi_viseme_set(swigCPtr, value);
  }

  public int getSapi_viseme() {
    return cerevoice_engJNI.CPRC_abuf_trans_sapi_viseme_get(swigCPtr);
  }

  public void setDisney_viseme(int value) {
    cerevoice_engJNI.CPRC_abuf_trans_disney_viseme_set(swigCPtr, value);
  }

  public int getDisney_viseme() {
    return cerevoice_engJNI.CPRC_abuf_trans_disney_viseme_get(swigCPtr);
  }

  public void setSapi_phoneid(int value) {
    cerevoice_engJNI.CPRC_abuf_trans_sapi_phoneid_set(swigCPtr, value);
  }

  public int getSapi_phoneid() {
    return cerevoice_engJNI.CPRC_abuf_trans_sapi_phoneid_get(swigCPtr);
  }

  public void setMac_phoneid(int value) {
    cerevoice_engJNI.CPRC_abuf_trans_mac_phoneid_set(swigCPtr, value);
  }

  public int getMac_phoneid() {
    return cerevoice_engJNI.CPRC_abuf_trans_mac_phoneid_get(swigCPtr);
  }

  public void setSylval(CPRC_SYLVAL value) {
    cerevoice_engJNI.CPRC_abuf_trans_sylval_set(swigCPtr, value.swigValue());
  }

  public CPRC_SYLVAL getSylval() {
    // swigToEnum throws IllegalArgumentException if the native value matches none of the five
    // CPRC_SYLVAL constants.
    return CPRC_SYLVAL.swigToEnum(cerevoice_engJNI.CPRC_abuf_trans_sylval_get(swigCPtr));
  }

  public CPRC_abuf_trans() {
    // Allocates a fresh native record and takes ownership of it, so delete or finalize will free
    // it.
    this(cerevoice_engJNI.new_CPRC_abuf_trans(), true);
  }

}
