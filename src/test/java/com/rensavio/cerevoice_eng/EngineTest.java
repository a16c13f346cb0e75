/*
 * Runs the binding against the stub voice at stubs/cerevoice_eng/sample.voice. Each test gets a
 * fresh engine with that voice loaded and its default channel open, and the engine is deleted
 * afterwards. The tests check three things: spoken text yields word entries and samples that match
 * it, and channel file output and riff_save write the same WAVE data. Callbacks fire only while
 * registered, and missing voices and licence-string loads are refused.
 */
package com.rensavio.cerevoice_eng;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EngineTest {
	private static final String VOICE = "stubs/cerevoice_eng/sample.voice";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Reassigned by openChannel before every test, so no engine or channel carries over between
	 * tests.
	 */
	private SWIGTYPE_p_CPRCEN_engine engine;
	private int channel;

	@Before
	public void openChannel() {
		engine = cerevoice_eng.CPRCEN_engine_new();
		assertEquals(1, cerevoice_eng.CPRCEN_engine_load_voice(engine, "", "", VOICE, CPRC_VOICE_LOAD_TYPE.CPRC_VOICE_LOAD));
		channel = cerevoice_eng.CPRCEN_engine_open_default_channel(engine);
		assertNotEquals(0, channel);
	}

	@After
	public void deleteEngine() {
		cerevoice_eng.CPRCEN_engine_delete(engine);
	}

	private static List<String> words(SWIGTYPE_p_CPRC_abuf abuf) {
		List<String> words = new ArrayList<String>();
		for (int i = 0; i < cerevoice_eng.CPRC_abuf_trans_sz(abuf); i++) {
			SWIGTYPE_p_CPRC_abuf_trans trans = cerevoice_eng.CPRC_abuf_get_trans(abuf, i);
			// Every entry must be a word, so a buffer that also held other entry types would fail
			// this helper.
			assertEquals(CPRC_ABUF_TRANS_TYPE.CPRC_ABUF_TRANS_WORD, cerevoice_eng.CPRC_abuf_trans_type(trans));
			words.add(cerevoice_eng.CPRC_abuf_trans_name(trans));
		}
		return words;
	}

	private static byte[] samples(SWIGTYPE_p_CPRC_abuf abuf) {
		// Two bytes per 16-bit sample: 8000 samples need 16000 bytes, and the copy must report
		// exactly that count.
		byte[] bytes = new byte[2 * cerevoice_eng.CPRC_abuf_wav_sz(abuf)];
		assertEquals(bytes.length, cerevoice_eng.CPRC_abuf_to_bytearray(abuf, bytes, bytes.length));
		return bytes;
	}

	@Test
	public void speakingGivesWordsAndSamplesThatFollowTheText() {
		SWIGTYPE_p_CPRC_abuf abuf = cerevoice_eng.CPRCEN_engine_channel_speak(engine, channel, "Hello world", 1, 0);
		assertEquals(Arrays.asList("Hello", "world"), words(abuf));
		int shortSize = cerevoice_eng.CPRC_abuf_wav_sz(abuf);
		int srate = cerevoice_eng.CPRC_abuf_wav_srate(abuf);
		// The voice's SAMPLE_RATE info is a decimal string that must equal the buffer's rate.
		assertEquals(cerevoice_eng.CPRCEN_channel_get_voice_info(engine, channel, "SAMPLE_RATE"), String.valueOf(srate));
		SWIGTYPE_p_CPRC_abuf_trans last = cerevoice_eng.CPRC_abuf_get_trans(abuf, 1);
		// The second word's end matches samples over rate within 1e-4, so speech runs to the
		// buffer's last sample; 8000 samples at 16000 Hz give 0.5 s.
		assertEquals((float) shortSize / srate, cerevoice_eng.CPRC_abuf_trans_end(last), 1e-4);

		abuf = cerevoice_eng.CPRCEN_engine_channel_speak(engine, channel, "Hello there, wide world", 1, 0);
		assertEquals(Arrays.asList("Hello", "there", "wide", "world"), words(abuf));
		// More words give more samples than the two-word buffer.
		assertTrue(cerevoice_eng.CPRC_abuf_wav_sz(abuf) > shortSize);
		assertEquals("Hello there, wide world", cerevoice_eng.CPRCEN_engine_chan_get_last_spurt(engine, channel));
	}

	@Test
	public void channelFileAndRiffSaveWriteTheBufferAsWave() throws Exception {
		File channelFile = new File(folder.getRoot(), "channel.wav");
		File saved = new File(folder.getRoot(), "saved.wav");
		assertEquals(1, cerevoice_eng.CPRCEN_engine_channel_to_file(engine, channel, channelFile.getPath(), CPRCEN_AUDIO_FORMAT.CPRCEN_RIFF));
		SWIGTYPE_p_CPRC_abuf abuf = cerevoice_eng.CPRCEN_engine_channel_speak(engine, channel, "Good morning", 1, 0);
		assertEquals(1, cerevoice_eng.CPRC_riff_save(abuf, saved.getPath()));

		byte[] samples = samples(abuf);
		for (File wave : new File[] { channelFile, saved }) {
			AudioFileFormat format = AudioSystem.getAudioFileFormat(wave);
			assertEquals(AudioFileFormat.Type.WAVE, format.getType());
			// One frame per sample, so both files are single-channel.
			assertEquals(cerevoice_eng.CPRC_abuf_wav_sz(abuf), format.getFrameLength());
			assertEquals(cerevoice_eng.CPRC_abuf_wav_srate(abuf), format.getFormat().getSampleRate(), 0);
			byte[] bytes = Files.readAllBytes(wave.toPath());
			// Sample data start at byte 44, the size of a minimal RIFF/WAVE header, and must equal
			// the buffer's bytes.
			assertArrayEquals(samples, Arrays.copyOfRange(bytes, 44, bytes.length));
		}
	}

	@Test
	public void callbackHearsBuffersOnlyWhileRegistered() {
		final List<Integer> heard = new ArrayList<Integer>();
		TtsEngineCallback callback = new TtsEngineCallback() {
			@Override
			public void Callback(SWIGTYPE_p_CPRC_abuf ab) {
				// Records each delivered buffer's sample count, so the order and number of calls
				// can be compared later.
				heard.add(cerevoice_eng.CPRC_abuf_wav_sz(ab));
			}
		};
		callback.SetCallback(engine, channel);
		int first = cerevoice_eng.CPRC_abuf_wav_sz(cerevoice_eng.CPRCEN_engine_channel_speak(engine, channel, "one", 1, 0));
		int second = cerevoice_eng.CPRC_abuf_wav_sz(cerevoice_eng.CPRCEN_engine_channel_speak(engine, channel, "two words", 1, 0));
		callback.ClearCallback(engine, channel);
		cerevoice_eng.CPRCEN_engine_channel_speak(engine, channel, "unheard", 1, 0);

		// Exactly two sizes in speaking order means each buffer reached the callback once, and
		// nothing arrived after ClearCallback.
		assertEquals(Arrays.asList(first, second), heard);
	}

	@Test
	public void missingVoiceFailsAndLicenceCallsAreRefused() {
		// The wrapper returns null rather than an engine object when loading fails.
		assertNull(cerevoice_eng.CPRCEN_engine_load(folder.getRoot() + "/missing.voice", ""));
		assertEquals(0, cerevoice_eng.CPRCEN_engine_load_voice(engine, "", "", folder.getRoot() + "/missing.voice",
				CPRC_VOICE_LOAD_TYPE.CPRC_VOICE_LOAD));
		assertEquals(0, cerevoice_eng.CPRCEN_engine_load_voice_licensestr(engine, "", "", VOICE, "any licence",
				CPRC_VOICE_LOAD_TYPE.CPRC_VOICE_LOAD));
		assertNull(cerevoice_eng.CPRCEN_engine_load_config("any licence", "", VOICE));
		// Only the voice from openChannel counts; none of the refused loads added one.
		assertEquals(1, cerevoice_eng.CPRCEN_engine_get_voice_count(engine));
	}
}
