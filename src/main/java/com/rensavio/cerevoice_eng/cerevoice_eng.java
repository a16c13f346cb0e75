/*
 * Exposes a native speech engine to Java as static pass-through calls. Each method unwraps its
 * handle arguments to raw native addresses with getCPtr and turns enum arguments into integer
 * codes with swigValue. It then forwards everything to the native method of the same name on
 * cerevoice_engJNI and returns the result unchanged. Pointer results are rewrapped in a new handle
 * object, and a zero address becomes null, so callers must null-check engines, buffers and
 * transcription entries. No state is kept on the Java side; everything lives behind the engine
 * handle and the int channel numbers passed with it.
 */
package com.rensavio.cerevoice_eng;

/**
 * Has no fields and only static methods, so an instance carries nothing and each call stands
 * alone.
 */
public class cerevoice_eng {

		/**
		 * A zero native address comes back as null rather than as a handle wrapping 0, so check
		 * the result before passing it to any other method here.
		 */
		public static SWIGTYPE_p_CPRCEN_engine CPRCEN_engine_new() {
			long cPtr = cerevoice_engJNI.CPRCEN_engine_new();
			return (cPtr == 0) ? null : new SWIGTYPE_p_CPRCEN_engine(cPtr, false);
		}

			
	/**
	 * Both paths are passed through unchanged; the result follows the same zero-to-null rule as
	 * CPRCEN_engine_new.
	 */
	public static SWIGTYPE_p_CPRCEN_engine CPRCEN_engine_load ( String voicex, String audiox) {
		long cPtr = cerevoice_engJNI.CPRCEN_engine_load( voicex, audiox);
		return (cPtr == 0) ? null : new SWIGTYPE_p_CPRCEN_engine(cPtr, false);
	}
	
	/**
	 * Takes three paths instead of two and applies the same zero-to-null mapping to the returned
	 * engine address.
	 */
	public static SWIGTYPE_p_CPRCEN_engine CPRCEN_engine_load_config ( String licensex, String audiox, String configx) {
		long cPtr = cerevoice_engJNI.CPRCEN_engine_load_config( licensex, audiox, configx);
		return (cPtr == 0) ? null : new SWIGTYPE_p_CPRCEN_engine(cPtr, false);
	}
	/**
	 * predi is reduced to its integer code before the native call, so a null predi throws
	 * NullPointerException in Java and nothing native runs.
	 */
	public static int CPRCEN_engine_load_voice ( SWIGTYPE_p_CPRCEN_engine e, String dir, String params, String voicef, CPRC_VOICE_LOAD_TYPE predi) {
		return cerevoice_engJNI.CPRCEN_engine_load_voice ( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), dir, params, voicef, predi.swigValue());
	}

	/**
	 * Like CPRCEN_engine_load_voice, but with an extra license string passed through as given; a
	 * null predi fails in Java the same way.
	 */
	public static int CPRCEN_engine_load_voice_licensestr ( SWIGTYPE_p_CPRCEN_engine e, String dir, String params, String voicef, String license, CPRC_VOICE_LOAD_TYPE predi) {
		return cerevoice_engJNI.CPRCEN_engine_load_voice_licensestr ( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), dir, params, voicef, license, predi.swigValue());
	}

	/**
	 * The voice is chosen by the int i, passed through unchanged.
	 */
	public static int CPRCEN_engine_unload_voice ( SWIGTYPE_p_CPRCEN_engine e, int i) {
		return cerevoice_engJNI.CPRCEN_engine_unload_voice( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), i);
	}
	
	/// deletes the engine
	public static void CPRCEN_engine_delete (SWIGTYPE_p_CPRCEN_engine e) {
		// The wrapper object e is not changed here and still holds the old address afterwards, so
		// later calls with e pass that same address on again.
		cerevoice_engJNI.CPRCEN_engine_delete( SWIGTYPE_p_CPRCEN_engine.getCPtr(e));
	}

	/**
	 * The int i and the path go to the native side as given, and its int result is returned
	 * untouched.
	 */
	public static int CPRCEN_engine_load_user_lexicon ( SWIGTYPE_p_CPRCEN_engine e, int i,  String path) {
		return cerevoice_engJNI.CPRCEN_engine_load_user_lexicon( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), i, path);
	}

	/**
	 * Same shape as CPRCEN_engine_load_user_lexicon: an int selector and a path forwarded
	 * unchanged.
	 */
	public static int CPRCEN_engine_load_user_abbreviations ( SWIGTYPE_p_CPRCEN_engine e, int i,  String path ) {
		return cerevoice_engJNI.CPRCEN_engine_load_user_abbreviations ( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), i, path );
	}

	/**
	 * Unlike the user-level loaders, this works on a channel given by ch and forwards an extra
	 * string argument.
	 */
	public static int CPRCEN_engine_load_channel_lexicon( SWIGTYPE_p_CPRCEN_engine e, int ch,  String path, String arg) {
		return cerevoice_engJNI.CPRCEN_engine_load_channel_lexicon( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch, path, arg);
	}

	/**
	 * Forwards the same four arguments as CPRCEN_engine_load_channel_lexicon to a different native
	 * entry point.
	 */
	public static int CPRCEN_engine_load_channel_pls( SWIGTYPE_p_CPRCEN_engine e, int ch,  String path, String arg) {
		return cerevoice_engJNI.CPRCEN_engine_load_channel_pls( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch, path, arg);
	}
	
	/**
	 * Same argument pattern as the other channel loaders: engine address, channel number, path and
	 * extra string.
	 */
	public static int CPRCEN_engine_load_channel_abbreviation( SWIGTYPE_p_CPRCEN_engine e, int ch,  String path, String arg) {
				return cerevoice_engJNI.CPRCEN_engine_load_channel_abbreviation( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch, path, arg);
	}
	
	/**
	 * The only channel loader here without the extra string argument.
	 */
	public static int CPRCEN_engine_load_channel_pbreak( SWIGTYPE_p_CPRCEN_engine e, int ch,  String path ) {
				return cerevoice_engJNI.CPRCEN_engine_load_channel_pbreak( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch, path);
	}

	public static int CPRCEN_engine_get_voice_count(SWIGTYPE_p_CPRCEN_engine e) {
		return cerevoice_engJNI.CPRCEN_engine_get_voice_count(SWIGTYPE_p_CPRCEN_engine.getCPtr(e));
	}
	
	/**
	 * The voice is picked by the int i and the field by key; the native string result is returned
	 * as is.
	 */
	public  static String CPRCEN_engine_get_voice_info(SWIGTYPE_p_CPRCEN_engine e, int i, String key) {
		return cerevoice_engJNI.CPRCEN_engine_get_voice_info( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), i, key);
	}

	/**
	 * Needs no engine handle, so it can be called before any engine exists.
	 */
	public  static String CPRCEN_engine_get_voice_file_info(String voicefile, String key) {
		return cerevoice_engJNI.CPRCEN_engine_get_voice_file_info(voicefile, key);
	}

	/**
	 * Returns the native int unchanged; the channel methods below identify a channel by an int ch.
	 */
	public static int CPRCEN_engine_open_channel ( SWIGTYPE_p_CPRCEN_engine e, String voiceName, String dirName,  String voicefile,  String args) {
		return cerevoice_engJNI.CPRCEN_engine_open_channel(SWIGTYPE_p_CPRCEN_engine.getCPtr(e), voiceName, dirName, voicefile, args);
	}
	
	/**
	 * Takes only the engine handle; no voice name, directory or arguments are passed.
	 */
	public static int CPRCEN_engine_open_default_channel( SWIGTYPE_p_CPRCEN_engine pENG) {
		return 	cerevoice_engJNI.CPRCEN_engine_open_default_channel(SWIGTYPE_p_CPRCEN_engine.getCPtr(pENG));
	}
	
	public static int CPRCEN_engine_channel_reset ( SWIGTYPE_p_CPRCEN_engine e, int ch) {
		return cerevoice_engJNI.CPRCEN_engine_channel_reset ( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch);
	}

	public static int CPRCEN_engine_channel_close ( SWIGTYPE_p_CPRCEN_engine e, int ch) {
		return cerevoice_engJNI.CPRCEN_engine_channel_close ( SWIGTYPE_p_CPRCEN_engine.getCPtr(e),ch);
	}

	/**
	 * Both data and fncb are unwrapped to raw addresses, so the callback must already be a native
	 * function pointer. A Java object cannot be used as the callback.
	 */
	public static int CPRCEN_engine_set_callback( SWIGTYPE_p_CPRCEN_engine e, int ch, SWIGTYPE_p_void data, SWIGTYPE_p_f_p_CPRC_abuf_p_void__void fncb) {
		return cerevoice_engJNI.CPRCEN_engine_set_callback ( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch, SWIGTYPE_p_void.getCPtr(data), SWIGTYPE_p_f_p_CPRC_abuf_p_void__void.getCPtr(fncb));
	}
	
	/**
	 * Forwards only the engine and channel; no callback or data pointer is needed.
	 */
	public static int CPRCEN_engine_clear_callback( SWIGTYPE_p_CPRCEN_engine e, int ch) {
		return 	cerevoice_engJNI.CPRCEN_engine_clear_callback(SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch);
	}
	
	/**
	 * Returns the data pointer as an opaque void handle, or null for a zero address; its contents
	 * cannot be read from Java through this class.
	 */
	public static SWIGTYPE_p_void CPRCEN_engine_get_channel_userdata( SWIGTYPE_p_CPRCEN_engine e, int ch) {
			long cPtr = cerevoice_engJNI.CPRCEN_engine_get_channel_userdata(SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch);
			return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);	
	}

	/**
	 * spurt and paralang are passed as plain ints. A zero buffer address becomes null, so check
	 * the result before reading audio or transcription from it.
	 */
	public static SWIGTYPE_p_CPRC_abuf CPRCEN_engine_channel_speak ( SWIGTYPE_p_CPRCEN_engine e, int ch, String text, int spurt, int paralang) {
		long cPtr = cerevoice_engJNI.CPRCEN_engine_channel_speak ( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch, text, spurt, paralang);
		return (cPtr == 0) ? null : new SWIGTYPE_p_CPRC_abuf(cPtr, false);
	}

	/**
	 * duration goes through as a float, and both enums go through swigValue, so either being null
	 * throws NullPointerException before the native call.
	 */
	public static SWIGTYPE_p_CPRC_abuf CPRCEN_engine_channel_interrupt ( SWIGTYPE_p_CPRCEN_engine e, int ch, String text, int spurt, float duration, CPRCEN_INTERRUPT_BOUNDARY_TYPE boundary, CPRCEN_INTERRUPT_INTERRUPT_TYPE interruption) {
		long cPtr = cerevoice_engJNI.CPRCEN_engine_channel_interrupt ( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch, text, spurt, duration, boundary.swigValue(), interruption.swigValue());
		return (cPtr == 0) ? null : new SWIGTYPE_p_CPRC_abuf(cPtr, false);
	}

	public static String CPRCEN_channel_get_voice_info (SWIGTYPE_p_CPRCEN_engine e, int ch, String key) {
		return cerevoice_engJNI.CPRCEN_channel_get_voice_info( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch, key );
	}
	
	/**
	 * fmt is converted to its integer code with swigValue, so a null format throws in Java.
	 */
	public static int CPRCEN_engine_channel_to_file ( SWIGTYPE_p_CPRCEN_engine e, int ch, String path, CPRCEN_AUDIO_FORMAT fmt) {
		return cerevoice_engJNI.CPRCEN_engine_channel_to_file( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch, path, fmt.swigValue());
	}

	/**
	 * Same arguments as CPRCEN_engine_channel_to_file, forwarded to the append variant.
	 */
	public static int CPRCEN_engine_channel_append_to_file ( SWIGTYPE_p_CPRCEN_engine e, int ch, String path, CPRCEN_AUDIO_FORMAT fmt) {
		return cerevoice_engJNI.CPRCEN_engine_channel_append_to_file( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch, path, fmt.swigValue());
	}	
	
	/**
	 * Same arguments again, forwarded to the forced-append variant.
	 */
	public static int CPRCEN_engine_channel_force_append_to_file ( SWIGTYPE_p_CPRCEN_engine e, int ch, String path, CPRCEN_AUDIO_FORMAT fmt) {
		return cerevoice_engJNI.CPRCEN_engine_channel_force_append_to_file( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch, path, fmt.swigValue());
	}	

	/**
	 * Takes no path or format, only the engine and channel.
	 */
	public static int CPRCEN_engine_channel_no_file ( SWIGTYPE_p_CPRCEN_engine e, int ch) {
		return cerevoice_engJNI.CPRCEN_engine_channel_no_file( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch);
	}	
	
	public static int CPRCEN_channel_synth_type_hts( SWIGTYPE_p_CPRCEN_engine e, int ch) {
		return cerevoice_engJNI.CPRCEN_channel_synth_type_hts( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch);
	}
	public static int CPRCEN_channel_synth_type_usel( SWIGTYPE_p_CPRCEN_engine e, int ch) {
		return cerevoice_engJNI.CPRCEN_channel_synth_type_usel( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch);
	}
	/**
	 * mn and mx are forwarded as given; no ordering or range check is made on the Java side.
	 */
	public static int CPRCEN_channel_set_phone_min_max( SWIGTYPE_p_CPRCEN_engine e, int ch, int mn, int mx) {
		return cerevoice_engJNI.CPRCEN_channel_set_phone_min_max( SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch, mn, mx );
	}
	
	/**
	 * Picks a transcription entry of buffer a by index i; a zero address from native code gives
	 * null.
	 */
	public static SWIGTYPE_p_CPRC_abuf_trans CPRC_abuf_get_trans (SWIGTYPE_p_CPRC_abuf a, int i) {
    long cPtr = cerevoice_engJNI.CPRC_abuf_get_trans(SWIGTYPE_p_CPRC_abuf.getCPtr(a), i);
    return (cPtr == 0) ? null : new SWIGTYPE_p_CPRC_abuf_trans(cPtr, false);
	}

  /**
   * The count is read from the native buffer on each call and is not cached here.
   */
  public static int CPRC_abuf_trans_sz(SWIGTYPE_p_CPRC_abuf a) {
   return cerevoice_engJNI.CPRC_abuf_trans_sz(SWIGTYPE_p_CPRC_abuf.getCPtr(a));
	}

  public static String CPRC_abuf_trans_name(SWIGTYPE_p_CPRC_abuf_trans t) {
    return  cerevoice_engJNI.CPRC_abuf_trans_name(SWIGTYPE_p_CPRC_abuf_trans.getCPtr(t));
	}
  /**
   * The native int is mapped back to a Java enum constant with swigToEnum.
   */
  public static CPRC_ABUF_TRANS_TYPE CPRC_abuf_trans_type (SWIGTYPE_p_CPRC_abuf_trans t) {
    return CPRC_ABUF_TRANS_TYPE.swigToEnum(cerevoice_engJNI.CPRC_abuf_trans_type(SWIGTYPE_p_CPRC_abuf_trans.getCPtr(t)));
	}

  /**
   * Returns the native float unchanged; it is not converted or rounded here.
   */
  public static float CPRC_abuf_trans_start(SWIGTYPE_p_CPRC_abuf_trans t) {
	 return cerevoice_engJNI.CPRC_abuf_trans_start(SWIGTYPE_p_CPRC_abuf_trans.getCPtr(t));
	}
	
  public static float CPRC_abuf_trans_end(SWIGTYPE_p_CPRC_abuf_trans t) {
		return cerevoice_engJNI.CPRC_abuf_trans_end(SWIGTYPE_p_CPRC_abuf_trans.getCPtr(t));
	}

  public static int CPRC_abuf_trans_phone_stress(SWIGTYPE_p_CPRC_abuf_trans t) {
	  return cerevoice_engJNI.CPRC_abuf_trans_phone_stress(SWIGTYPE_p_CPRC_abuf_trans.getCPtr(t));
	}

  public static int CPRC_abuf_trans_sapi_viseme(SWIGTYPE_p_CPRC_abuf_trans t) {
	  return cerevoice_engJNI.CPRC_abuf_trans_sapi_viseme(SWIGTYPE_p_CPRC_abuf_trans.getCPtr(t));
	}

  public static int CPRC_abuf_trans_disney_viseme(SWIGTYPE_p_CPRC_abuf_trans t) {
	  return cerevoice_engJNI.CPRC_abuf_trans_disney_viseme (SWIGTYPE_p_CPRC_abuf_trans.getCPtr(t));
	}

  public static int CPRC_abuf_trans_sapi_phoneid(SWIGTYPE_p_CPRC_abuf_trans t) {
	  return cerevoice_engJNI.CPRC_abuf_trans_sapi_phoneid(SWIGTYPE_p_CPRC_abuf_trans.getCPtr(t));
	}

  public static int CPRC_abuf_trans_mac_phoneid(SWIGTYPE_p_CPRC_abuf_trans t) {
	  return cerevoice_engJNI.CPRC_abuf_trans_mac_phoneid(SWIGTYPE_p_CPRC_abuf_trans.getCPtr(t));
	}

  /**
   * The sample count comes straight from the native buffer on every call.
   */
  public static int CPRC_abuf_wav_sz(SWIGTYPE_p_CPRC_abuf a) {
	  return cerevoice_engJNI.CPRC_abuf_wav_sz(SWIGTYPE_p_CPRC_abuf.getCPtr(a));
	}

	/**
	 * Reads a single sample j as a short, so copying a whole buffer this way costs one native call
	 * per sample; CPRC_abuf_to_bytearray moves many samples in one call.
	 */
	public static short CPRC_abuf_wav(SWIGTYPE_p_CPRC_abuf a, int j) {
		return cerevoice_engJNI.CPRC_abuf_wav(SWIGTYPE_p_CPRC_abuf.getCPtr(a), j);
	}

	/**
	 * Returns an opaque pointer to the sample data, not a Java array; Java cannot index it
	 * directly.
	 */
	public static SWIGTYPE_p_short CPRC_abuf_wav_data(SWIGTYPE_p_CPRC_abuf a) {
		long cPtr = cerevoice_engJNI.CPRC_abuf_wav_data(SWIGTYPE_p_CPRC_abuf.getCPtr(a));
		return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
	}

	public static int CPRC_abuf_wav_mk(SWIGTYPE_p_CPRC_abuf a) {
		return cerevoice_engJNI.CPRC_abuf_wav_mk(SWIGTYPE_p_CPRC_abuf.getCPtr(a));
	}

  public static int CPRC_abuf_wav_done(SWIGTYPE_p_CPRC_abuf a) {
	  return cerevoice_engJNI.CPRC_abuf_wav_done(SWIGTYPE_p_CPRC_abuf.getCPtr(a));
	}

  public static int CPRC_abuf_wav_srate(SWIGTYPE_p_CPRC_abuf a) {
	 return cerevoice_engJNI.CPRC_abuf_wav_srate(SWIGTYPE_p_CPRC_abuf.getCPtr(a));
	}

  /**
   * Saves buffer a to the file name fn; the int result is the native return value.
   */
  public static int CPRC_riff_save(SWIGTYPE_p_CPRC_abuf a, String fn) {
		return cerevoice_engJNI.CPRC_riff_save(SWIGTYPE_p_CPRC_abuf.getCPtr(a), fn);
	}

  public static int CPRC_riff_append(SWIGTYPE_p_CPRC_abuf a, String path) {
		return cerevoice_engJNI.CPRC_riff_append(SWIGTYPE_p_CPRC_abuf.getCPtr(a), path);
	}
  
  public static int CPRC_riff_save_trans(SWIGTYPE_p_CPRC_abuf a, String path) {
		return cerevoice_engJNI.CPRC_riff_save_trans(SWIGTYPE_p_CPRC_abuf.getCPtr(a), path);
	}
	
  /**
   * The only method here that takes the returned type is CPTP_fixedbuf_delete.
   */
  public static SWIGTYPE_p_CPTP_fixedbuf CPRC_riff_buffer(SWIGTYPE_p_CPRC_abuf a) {
    long cPtr = cerevoice_engJNI.CPRC_riff_buffer(SWIGTYPE_p_CPRC_abuf.getCPtr(a));
    return (cPtr == 0) ? null : new SWIGTYPE_p_CPTP_fixedbuf(cPtr, false);
	}

  public static void CPTP_fixedbuf_delete(SWIGTYPE_p_CPTP_fixedbuf d) {
    cerevoice_engJNI.CPTP_fixedbuf_delete(SWIGTYPE_p_CPTP_fixedbuf.getCPtr(d));
	}

  /**
   * Returns a new handle for whatever address the native copy produces, with zero mapped to null.
   */
  public static SWIGTYPE_p_CPRC_abuf CPRC_abuf_copy(SWIGTYPE_p_CPRC_abuf a) {
    long cPtr = cerevoice_engJNI.CPRC_abuf_copy(SWIGTYPE_p_CPRC_abuf.getCPtr(a));
    return (cPtr == 0) ? null : new SWIGTYPE_p_CPRC_abuf(cPtr, false);
	}

	public static void CPRC_abuf_delete(SWIGTYPE_p_CPRC_abuf a) {
    cerevoice_engJNI.CPRC_abuf_delete(SWIGTYPE_p_CPRC_abuf.getCPtr(a));
	}
  
  /**
   * Takes two buffers and returns a handle for the native result address, which may differ from a;
   * zero maps to null.
   */
  public static SWIGTYPE_p_CPRC_abuf CPRC_abuf_append(SWIGTYPE_p_CPRC_abuf a, SWIGTYPE_p_CPRC_abuf b) {
    long cPtr = cerevoice_engJNI.CPRC_abuf_append(SWIGTYPE_p_CPRC_abuf.getCPtr(a), SWIGTYPE_p_CPRC_abuf.getCPtr(b));
    return (cPtr == 0) ? null : new SWIGTYPE_p_CPRC_abuf(cPtr, false);
	}

	
	public static int CPRCEN_major_version( ) {
		return cerevoice_engJNI.CPRCEN_major_version();
	}
	
	public static int CPRCEN_minor_version( )  {
		return cerevoice_engJNI.CPRCEN_minor_version();
		}
	
	public static int CPRCEN_revision_number() {
		return cerevoice_engJNI.CPRCEN_revision_number();
		}
	
	/**
	 * Returns a different handle type from the channel speak calls, SWIGTYPE_p_CPRCEN_wav rather
	 * than SWIGTYPE_p_CPRC_abuf.
	 */
	public static SWIGTYPE_p_CPRCEN_wav CPRCEN_engine_speak(
			SWIGTYPE_p_CPRCEN_engine engine, String text) {
		long cPtr = cerevoice_engJNI.CPRCEN_engine_speak(SWIGTYPE_p_CPRCEN_engine.getCPtr(engine), text);
		return (cPtr == 0) ? null : new SWIGTYPE_p_CPRCEN_wav(cPtr, false);
	}

	public static int CPRCEN_engine_speak_to_file(SWIGTYPE_p_CPRCEN_engine engine,	String text,
			String filename) {
		return cerevoice_engJNI.CPRCEN_engine_speak_to_file(SWIGTYPE_p_CPRCEN_engine.getCPtr(engine), text, filename);
	}

	public static int CPRCEN_engine_clear(SWIGTYPE_p_CPRCEN_engine engine) {
		return cerevoice_engJNI.CPRCEN_engine_clear(SWIGTYPE_p_CPRCEN_engine.getCPtr(engine));
	}

	/**
	 * Returns a raw long from native code instead of a wrapper object.
	 */
	public static long CPRCEN_engine_cptr(
			SWIGTYPE_p_CPRCEN_engine engine) {
		return cerevoice_engJNI.CPRCEN_engine_cptr(SWIGTYPE_p_CPRCEN_engine.getCPtr(engine));
	}

	/**
	 * Builds an audio buffer handle from a raw long address; passing or getting 0 yields null.
	 */
	public static SWIGTYPE_p_CPRC_abuf CPRCEN_engine_cptr2abuf(
			long buffercob) {
		long cPtr = cerevoice_engJNI.CPRCEN_engine_cptr2abuf(buffercob);
		return (cPtr == 0) ? null : new SWIGTYPE_p_CPRC_abuf(cPtr, false);
	}

	/**
	 * The Java array itself is handed to native code, so it can be written into there. sz is
	 * passed as given and is not checked against bytes.length here.
	 */
	public static int CPRC_abuf_to_bytearray(
			SWIGTYPE_p_CPRC_abuf buffer, byte[] bytes,
			int sz) {
		return cerevoice_engJNI.CPRC_abuf_to_bytearray(SWIGTYPE_p_CPRC_abuf.getCPtr(buffer), bytes, sz);
	}
	
  /**
   * Reads back a string for the channel given by a; the value comes straight from native code.
   */
  public static String CPRCEN_engine_chan_get_last_spurt( SWIGTYPE_p_CPRCEN_engine engine, int a) {
	  return cerevoice_engJNI.CPRCEN_engine_chan_get_last_spurt(SWIGTYPE_p_CPRCEN_engine.getCPtr(engine), a);
  }

	
	/**
	 * Combines the interrupt arguments with a paralang int. Both enum arguments must be non-null
	 * because swigValue is called on them first.
	 */
	public static SWIGTYPE_p_CPRC_abuf CPRCEN_engine_channel_interrupt_legacy(SWIGTYPE_p_CPRCEN_engine e, int ch, String text, int spurt, float presec, CPRCEN_INTERRUPT_BOUNDARY_TYPE bndry, CPRCEN_INTERRUPT_INTERRUPT_TYPE itype, int paralang) {
		long cPtr = cerevoice_engJNI.CPRCEN_engine_channel_interrupt_legacy(SWIGTYPE_p_CPRCEN_engine.getCPtr(e), ch, text, spurt, presec, bndry.swigValue(), itype.swigValue(), paralang);
		return (cPtr == 0) ? null : new SWIGTYPE_p_CPRC_abuf(cPtr, false);
	}

	
}
