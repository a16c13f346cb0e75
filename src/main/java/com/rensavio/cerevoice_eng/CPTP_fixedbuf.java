/*
 * Java handle to a native buffer record with a size and a byte-buffer pointer, read and written
 * through native accessors. delete frees the record only when it is owned.
 */
package com.rensavio.cerevoice_eng;

public class CPTP_fixedbuf {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected CPTP_fixedbuf(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CPTP_fixedbuf obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the free, so a later finalize does not free the record again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        cerevoice_engJNI.delete_CPTP_fixedbuf(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void set_size(int value) {
    cerevoice_engJNI.CPTP_fixedbuf__size_set(swigCPtr, value);
  }

  public int get_size() {
    return cerevoice_engJNI.CPTP_fixedbuf__size_get(swigCPtr);
  }

  public void set_buffer(SWIGTYPE_p_unsigned_char value) {
    cerevoice_engJNI.CPTP_fixedbuf__buffer_set(swigCPtr, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char get_buffer() {
    long cPtr = cerevoice_engJNI.CPTP_fixedbuf__buffer_get(swigCPtr);
    // The returned wrapper does not own the bytes, and a 0 pointer comes back as null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public CPTP_fixedbuf() {
    // Allocates the record and owns it.
    this(cerevoice_engJNI.new_CPTP_fixedbuf(), true);
  }

}
