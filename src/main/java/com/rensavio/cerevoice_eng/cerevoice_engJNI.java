/*
 * Declares the native functions behind the engine binding; the class holds no state of its own.
 * Each native pointer crosses as a raw long that no Java object tracks, so ownership and lifetime
 * rest with the caller. The functions fall into four groups: engine and channel control,
 * audio-buffer and transcription reads, file output, and get/set pairs over three native structs.
 * The shared native library is loaded when the class is initialised, before any of these methods
 * can link.
 */
package com.rensavio.cerevoice_eng;

/**
 * Native methods of the engine binding: pointers travel as long, enums as the int of swigValue().
 */
public class cerevoice_engJNI {
  static {
    // If the library cannot be found, this throws UnsatisfiedLinkError during class
    // initialisation, and later uses of the class then fail as well.
    System.loadLibrary("cerevoice_eng");
  }

  public final static native long CPRCEN_engine_new();
  public final static native long CPRCEN_engine_load(String jarg1, String jarg2);
  public final static native long CPRCEN_engine_load_config(String jarg1, String jarg2, String jarg3);
  /**
   * The last int is the voice-load type enum's value; SpeakToFile and EngineTest read a result of
   * 1 as success and 0 as failure.
   */
  public final static native int CPRCEN_engine_load_voice(long jarg1, String jarg2, String jarg3, String jarg4, int jarg5);
  public final static native int CPRCEN_engine_load_voice_licensestr(long jarg1, String jarg2, String jarg3, String jarg4, String jarg5, int jarg6);
  public final static native int CPRCEN_engine_unload_voice(long jarg1, int jarg2);
  public final static native void CPRCEN_engine_delete(long jarg1);
  public final static native int CPRCEN_engine_load_user_lexicon(long jarg1, int jarg2, String jarg3);
  public final static native int CPRCEN_engine_load_user_abbreviations(long jarg1, int jarg2, String jarg3);
  public final static native int CPRCEN_engine_load_channel_lexicon(long jarg1, int jarg2, String jarg3, String jarg4);
  public final static native int CPRCEN_engine_load_channel_pls(long jarg1, int jarg2, String jarg3, String jarg4);
  public final static native int CPRCEN_engine_load_channel_abbreviation(long jarg1, int jarg2, String jarg3, String jarg4);
  public final static native int CPRCEN_engine_load_channel_pbreak(long jarg1, int jarg2, String jarg3);
  /**
   * EngineTest expects 1 here after loading one voice and then failing every other load.
   */
  public final static native int CPRCEN_engine_get_voice_count(long jarg1);
  public final static native String CPRCEN_engine_get_voice_info(long jarg1, int jarg2, String jarg3);
  public final static native String CPRCEN_engine_get_voice_file_info(String jarg1, String jarg2);
  /**
   * Both open calls return a channel number, which every later channel call takes as its second
   * argument; EngineTest treats 0 as no channel.
   */
  public final static native int CPRCEN_engine_open_channel(long jarg1, String jarg2, String jarg3, String jarg4, String jarg5);
  public final static native int CPRCEN_engine_open_default_channel(long jarg1);
  public final static native int CPRCEN_engine_channel_reset(long jarg1, int jarg2);
  public final static native int CPRCEN_engine_channel_close(long jarg1, int jarg2);
  /**
   * The two longs after the channel number are raw pointers; EngineTest registers callbacks
   * through TtsEngineCallback.SetCallback rather than calling this directly.
   */
  public final static native int CPRCEN_engine_set_callback(long jarg1, int jarg2, long jarg3, long jarg4);
  public final static native int CPRCEN_engine_clear_callback(long jarg1, int jarg2);
  public final static native long CPRCEN_engine_get_channel_userdata(long jarg1, int jarg2);
  /**
   * Returns the audio buffer for the spoken text as a pointer; SpeakToFile and EngineTest always
   * pass 1 and 0 for the last two ints.
   */
  public final static native long CPRCEN_engine_channel_speak(long jarg1, int jarg2, String jarg3, int jarg4, int jarg5);
  /**
   * The legacy variant below takes one int more than this one.
   */
  public final static native long CPRCEN_engine_channel_interrupt(long jarg1, int jarg2, String jarg3, int jarg4, float jarg5, int jarg6, int jarg7);
  public final static native String CPRCEN_channel_get_voice_info(long jarg1, int jarg2, String jarg3);
  /**
   * The last int is the audio-format enum's value; EngineTest expects 1 once the file is opened,
   * and later speech on the channel is written there.
   */
  public final static native int CPRCEN_engine_channel_to_file(long jarg1, int jarg2, String jarg3, int jarg4);
  public final static native int CPRCEN_engine_channel_append_to_file(long jarg1, int jarg2, String jarg3, int jarg4);
  public final static native int CPRCEN_engine_channel_force_append_to_file(long jarg1, int jarg2, String jarg3, int jarg4);
  public final static native int CPRCEN_engine_channel_no_file(long jarg1, int jarg2);
  public final static native int CPRCEN_channel_synth_type_hts(long jarg1, int jarg2);
  public final static native int CPRCEN_channel_synth_type_usel(long jarg1, int jarg2);
  public final static native int CPRCEN_channel_set_phone_min_max(long jarg1, int jarg2, int jarg3, int jarg4);
  /**
   * The index runs from 0 to CPRC_abuf_trans_sz minus one, as every caller's loop does; the
   * returned entry pointer is read by the accessors that follow.
   */
  public final static native long CPRC_abuf_get_trans(long jarg1, int jarg2);
  public final static native int CPRC_abuf_trans_sz(long jarg1);
  public final static native String CPRC_abuf_trans_name(long jarg1);
  public final static native int CPRC_abuf_trans_type(long jarg1);
  /**
   * Start and end are seconds: EngineTest checks that the last word ends at samples divided by
   * sample rate, so 8000 samples at 16000 Hz end at 0.5.
   */
  public final static native float CPRC_abuf_trans_start(long jarg1);
  public final static native float CPRC_abuf_trans_end(long jarg1);
  public final static native int CPRC_abuf_trans_phone_stress(long jarg1);
  public final static native int CPRC_abuf_trans_sapi_viseme(long jarg1);
  public final static native int CPRC_abuf_trans_disney_viseme(long jarg1);
  public final static native int CPRC_abuf_trans_sapi_phoneid(long jarg1);
  public final static native int CPRC_abuf_trans_mac_phoneid(long jarg1);
  /**
   * Counts 16-bit samples, not bytes; CPRC_abuf_wav returns one of those samples as a short.
   */
  public final static native int CPRC_abuf_wav_sz(long jarg1);
  public final static native short CPRC_abuf_wav(long jarg1, int jarg2);
  public final static native long CPRC_abuf_wav_data(long jarg1);
  public final static native int CPRC_abuf_wav_mk(long jarg1);
  public final static native int CPRC_abuf_wav_done(long jarg1);
  public final static native int CPRC_abuf_wav_srate(long jarg1);
  /**
   * EngineTest expects 1 from riff_save and a WAVE file whose data after a 44-byte header equal
   * the buffer's samples.
   */
  public final static native int CPRC_riff_save(long jarg1, String jarg2);
  public final static native int CPRC_riff_append(long jarg1, String jarg2);
  public final static native int CPRC_riff_save_trans(long jarg1, String jarg2);
  /**
   * Returns a fixed-buffer pointer, which CPTP_fixedbuf_delete takes.
   */
  public final static native long CPRC_riff_buffer(long jarg1);
  public final static native void CPTP_fixedbuf_delete(long jarg1);
  public final static native long CPRC_abuf_copy(long jarg1);
  public final static native void CPRC_abuf_delete(long jarg1);
  public final static native long CPRC_abuf_append(long jarg1, long jarg2);
  public final static native int CPRCEN_major_version();
  public final static native int CPRCEN_minor_version();
  public final static native int CPRCEN_revision_number();
  /**
   * These engine-level calls take no channel number, unlike the channel calls above.
   */
  public final static native long CPRCEN_engine_speak(long jarg1, String jarg2);
  public final static native int CPRCEN_engine_speak_to_file(long jarg1, String jarg2, String jarg3);
  public final static native int CPRCEN_engine_clear(long jarg1);
  public final static native long CPRCEN_engine_cptr(long jarg1);
  public final static native long CPRCEN_engine_cptr2abuf(long jarg1);
  /**
   * Copies samples into the array up to the given byte count and returns the number of bytes
   * copied; EngineTest sizes the array at twice wav_sz, so 1000 samples need 2000 bytes.
   */
  public final static native int CPRC_abuf_to_bytearray(long jarg1, byte[] jarg2, int jarg3);
  /**
   * EngineTest expects the full text of the last speak call back, comma included.
   */
  public final static native String CPRCEN_engine_chan_get_last_spurt(long jarg1, int jarg2);
  public final static native long CPRCEN_engine_channel_interrupt_legacy(long jarg1, int jarg2, String jarg3, int jarg4, float jarg5, int jarg6, int jarg7, int jarg8);

  /**
   * From here each native struct has a new_ and a delete_ function plus get/set pairs over its
   * fields, all taking the struct pointer first.
   */
  public final static native void delete_CPRC_abuf_trans(long jarg1);
  public final static native void CPRC_abuf_trans_name_set(long jarg1, String jarg2);
  public final static native String CPRC_abuf_trans_name_get(long jarg1);
  public final static native void CPRC_abuf_trans_type_set(long jarg1, int jarg2);
  public final static native int CPRC_abuf_trans_type_get(long jarg1);
  public final static native void CPRC_abuf_trans_start_set(long jarg1, float jarg2);
  public final static native float CPRC_abuf_trans_start_get(long jarg1);
  public final static native void CPRC_abuf_trans_end_set(long jarg1, float jarg2);
  public final static native float CPRC_abuf_trans_end_get(long jarg1);
  public final static native void CPRC_abuf_trans_dsp_set(long jarg1, long jarg2);
  public final static native long CPRC_abuf_trans_dsp_get(long jarg1);
  public final static native void CPRC_abuf_trans_phone_set(long jarg1, String jarg2);
  public final static native String CPRC_abuf_trans_phone_get(long jarg1);
  /**
   * Stress crosses as a Java char, unlike the int fields around it.
   */
  public final static native void CPRC_abuf_trans_stress_set(long jarg1, char jarg2);
  public final static native char CPRC_abuf_trans_stress_get(long jarg1);
  public final static native void CPRC_abuf_trans_sapi_viseme_set(long jarg1, int jarg2);
  public final static native int CPRC_abuf_trans_sapi_viseme_get(long jarg1);
  public final static native void CPRC_abuf_trans_disney_viseme_set(long jarg1, int jarg2);
  public final static native int CPRC_abuf_trans_disney_viseme_get(long jarg1);
  public final static native void CPRC_abuf_trans_sapi_phoneid_set(long jarg1, int jarg2);
  public final static native int CPRC_abuf_trans_sapi_phoneid_get(long jarg1);
  public final static native void CPRC_abuf_trans_mac_phoneid_set(long jarg1, int jarg2);
  public final static native int CPRC_abuf_trans_mac_phoneid_get(long jarg1);
  public final static native void CPRC_abuf_trans_sylval_set(long jarg1, int jarg2);
  public final static native int CPRC_abuf_trans_sylval_get(long jarg1);
  public final static native long new_CPRC_abuf_trans();

  /**
   * The wav struct holds a data pointer, a size and a sample rate.
   */
  public final static native void delete_CPRCEN_wav(long jarg1);
  public final static native void CPRCEN_wav_wavdata_set(long jarg1, long jarg2);
  public final static native long CPRCEN_wav_wavdata_get(long jarg1);
  public final static native void CPRCEN_wav_size_set(long jarg1, int jarg2);
  public final static native int CPRCEN_wav_size_get(long jarg1);
  public final static native void CPRCEN_wav_sample_rate_set(long jarg1, int jarg2);
  public final static native int CPRCEN_wav_sample_rate_get(long jarg1);
  public final static native long new_CPRCEN_wav();

  /**
   * The fixed buffer holds a size and a pointer to its bytes.
   */
  public final static native void delete_CPTP_fixedbuf(long jarg1);
  public final static native void CPTP_fixedbuf__size_set(long jarg1, int jarg2);
  public final static native int CPTP_fixedbuf__size_get(long jarg1);
  public final static native void CPTP_fixedbuf__buffer_set(long jarg1, long jarg2);
  public final static native long CPTP_fixedbuf__buffer_get(long jarg1);
  public final static native long new_CPTP_fixedbuf();
}
