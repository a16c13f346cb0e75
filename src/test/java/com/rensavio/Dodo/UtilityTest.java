/*
 * Checks Utility's digest and size checks on a three-byte temporary file, and its ISO language and
 * country code converters.
 */
package com.rensavio.Dodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilityTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void voiceFileIsCheckedByMd5AndSize() throws Exception {
		File voice = folder.newFile("voice.obb");
		Files.write(voice.toPath(), "abc".getBytes(StandardCharsets.US_ASCII));

		// getMD5 compares the file's digest with the given hex string and gives true only for the
		// matching one.
		assertTrue(Utility.getMD5(voice, "900150983cd24fb0d6963f7d28e17f72"));
		assertFalse(Utility.getMD5(voice, "d41d8cd98f00b204e9800998ecf8427e"));
		assertTrue(Utility.isVoiceComplete(Utility.getSDBytes(voice.getPath()), 3));
		// The file holds 3 bytes, so an expected size of 4 fails the completeness check.
		assertFalse(Utility.isVoiceComplete(Utility.getSDBytes(voice.getPath()), 4));
	}

	@Test
	public void isoCodesMapBothWaysAndUnknownGivesNull() {
		assertEquals("fra", Utility.convert_ISO_lang_two_three("fr"));
		// Country mapping is many to one: AT maps to DEU and IRL maps to GB, so the two directions
		// are not inverses.
		assertEquals("DEU", Utility.convert_ISO_country_two_three("AT"));
		assertEquals("en", Utility.convert_ISO_lang_three_two("eng"));
		assertEquals("GB", Utility.convert_ISO_country_three_two("IRL"));
		// Codes outside the tables give null rather than the input unchanged.
		assertNull(Utility.convert_ISO_lang_two_three("xx"));
		assertNull(Utility.convert_ISO_country_three_two("XXX"));
	}
}
