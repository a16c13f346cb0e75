/*
 * Starts GetSampleText with the framework's sample-text intent for a three-letter language, then
 * reads the result code and the sampleText extra. English yields SUCCESS and an English sentence,
 * while Spanish yields -2 and an empty string.
 */
package com.rensavio.Dodo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GetSampleTextTest {

	private static ShadowActivity sampleText(String language) {
		Intent intent = new Intent("android.speech.tts.engine.GET_SAMPLE_TEXT").putExtra("language", language);
		return shadowOf(Robolectric.buildActivity(GetSampleText.class, intent).setup().get());
	}

	@Test
	public void supportedLanguageGivesItsSampleText() {
		ShadowActivity result = sampleText("eng");
		assertEquals(TextToSpeech.SUCCESS, result.getResultCode());
		assertEquals("This is an example of speech synthesis in English.",
				result.getResultIntent().getStringExtra("sampleText"));
	}

	@Test
	public void unsupportedLanguageGivesMinusTwoAndNoText() {
		ShadowActivity result = sampleText("spa");
		// -2 is the value of TextToSpeech.LANG_NOT_SUPPORTED.
		assertEquals(-2, result.getResultCode());
		assertEquals("", result.getResultIntent().getStringExtra("sampleText"));
	}
}
