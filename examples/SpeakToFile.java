/*
 * Loads one voice into a new engine and opens its default channel with a RIFF output file. It then
 * synthesises the command-line text and walks the returned buffer's transcription entries to print
 * each word's start and end times, followed by the sample count and rate. The engine handle and
 * the channel number are passed through every call.
 */
import com.rensavio.cerevoice_eng.CPRCEN_AUDIO_FORMAT;
import com.rensavio.cerevoice_eng.CPRC_ABUF_TRANS_TYPE;
import com.rensavio.cerevoice_eng.CPRC_VOICE_LOAD_TYPE;
import com.rensavio.cerevoice_eng.SWIGTYPE_p_CPRCEN_engine;
import com.rensavio.cerevoice_eng.SWIGTYPE_p_CPRC_abuf;
import com.rensavio.cerevoice_eng.SWIGTYPE_p_CPRC_abuf_trans;
import com.rensavio.cerevoice_eng.cerevoice_eng;

/**
 * Speaks the text given on the command line into a WAVE file and prints each word with its times.
 * Usage: SpeakToFile VOICE_FILE OUT.wav TEXT...
 */
public class SpeakToFile {
	public static void main(String[] args) {
		if (args.length < 3) {
			System.err.println("usage: SpeakToFile VOICE_FILE OUT.wav TEXT...");
			System.exit(2);
		}
		SWIGTYPE_p_CPRCEN_engine engine = cerevoice_eng.CPRCEN_engine_new();
		// A zero result means the voice did not load; exit status 1 keeps this case apart from the
		// usage error's status 2.
		if (cerevoice_eng.CPRCEN_engine_load_voice(engine, "", "", args[0], CPRC_VOICE_LOAD_TYPE.CPRC_VOICE_LOAD) == 0) {
			System.err.println("cannot load voice " + args[0]);
			System.exit(1);
		}
		int channel = cerevoice_eng.CPRCEN_engine_open_default_channel(engine);
		if (cerevoice_eng.CPRCEN_engine_channel_to_file(engine, channel, args[1], CPRCEN_AUDIO_FORMAT.CPRCEN_RIFF) == 0) {
			System.err.println("cannot write " + args[1]);
			System.exit(1);
		}
		// Every argument from index 2 onward is joined with single spaces, so the arguments Hello
		// and world become "Hello world".
		String text = String.join(" ", java.util.Arrays.copyOfRange(args, 2, args.length));
		SWIGTYPE_p_CPRC_abuf abuf = cerevoice_eng.CPRCEN_engine_channel_speak(engine, channel, text, 1, 0);
		for (int i = 0; i < cerevoice_eng.CPRC_abuf_trans_sz(abuf); i++) {
			SWIGTYPE_p_CPRC_abuf_trans trans = cerevoice_eng.CPRC_abuf_get_trans(abuf, i);
			// Only word entries are printed; transcription entries of any other type are skipped.
			if (cerevoice_eng.CPRC_abuf_trans_type(trans) == CPRC_ABUF_TRANS_TYPE.CPRC_ABUF_TRANS_WORD) {
				System.out.printf("%.3f %.3f %s%n", cerevoice_eng.CPRC_abuf_trans_start(trans),
						cerevoice_eng.CPRC_abuf_trans_end(trans), cerevoice_eng.CPRC_abuf_trans_name(trans));
			}
		}
		System.out.printf("%d samples at %d Hz written to %s%n", cerevoice_eng.CPRC_abuf_wav_sz(abuf),
				cerevoice_eng.CPRC_abuf_wav_srate(abuf), args[1]);
		// The channel is closed before the engine that opened it is deleted.
		cerevoice_eng.CPRCEN_engine_channel_close(engine, channel);
		cerevoice_eng.CPRCEN_engine_delete(engine);
	}
}
