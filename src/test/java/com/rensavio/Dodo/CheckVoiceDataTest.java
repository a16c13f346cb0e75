/*
 * Drives CheckVoiceData through Robolectric against a fake external storage tree under
 * target/storage. Each test sets the storage state, starts the activity with the framework's
 * check-data intent and runs the ManageSD service it starts. It then inspects either the result
 * intent or the alert dialog. setUp rebuilds the tree, removes any obb file and clears
 * ManageSD.checked, so no test sees another test's obb or check state.
 */
package com.rensavio.Dodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckVoiceDataTest {
	// CheckVoiceData computes its paths once per sandbox, so every test keeps this one root.
	private static final Path STORAGE = Paths.get("target/storage").toAbsolutePath();
	private static final Path PACKAGE_DIR = STORAGE.resolve("Android/data/com.rensavio.Dodo");
	private static final Path OBB_DIR = STORAGE.resolve("Android/obb/com.rensavio.Dodo");

	@Before
	public void setUp() throws Exception {
		// On a device getExternalFilesDir(null) is PACKAGE_DIR/files; Robolectric gives PACKAGE_DIR,
		// so files links back to it and both names reach one folder, as on the device.
		Files.createDirectories(PACKAGE_DIR);
		Files.createDirectories(OBB_DIR);
		// NOFOLLOW_LINKS lets an existing link count even though it points at its own parent, so
		// the link is made only once; createSymbolicLink would throw if the name already existed.
		if (!Files.exists(PACKAGE_DIR.resolve("files"), LinkOption.NOFOLLOW_LINKS)) {
			Files.createSymbolicLink(PACKAGE_DIR.resolve("files"), PACKAGE_DIR);
		}
		// Removes the obb that voicesAreAvailableWhenAnObbIsPresent writes, so the test without
		// one passes in any order.
		Files.deleteIfExists(OBB_DIR.resolve("main.1.com.rensavio.Dodo.obb"));
		ShadowEnvironment.setExternalStorageDirectory(STORAGE);
		ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE);
		ManageSD.checked = false; // a new process
	}

	/** Starts the check as the framework does and runs the service that it starts. */
	private CheckVoiceData check(String storageState) {
		ShadowEnvironment.setExternalStorageState(storageState);
		Intent intent = new Intent("android.speech.tts.engine.CHECK_TTS_DATA");
		CheckVoiceData activity = Robolectric.buildActivity(CheckVoiceData.class, intent).setup().get();
		Intent service = shadowOf(activity).getNextStartedService();
		// Fails early if the activity started some other service; handleIntent then runs
		// ManageSD's work on the test thread.
		assertEquals(ManageSD.class.getName(), service.getComponent().getClassName());
		Robolectric.buildIntentService(ManageSD.class, service).handleIntent();
		return activity;
	}

	private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
		// At most 100 rounds of idling the main looper and sleeping 100 ms, about ten seconds,
		// before the final assertion fails the test.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void voicesAreAvailableWhenAnObbIsPresent() throws Exception {
		// A one-byte file with the expected obb name is enough here; its contents are never read
		// by the test.
		Files.write(OBB_DIR.resolve("main.1.com.rensavio.Dodo.obb"), new byte[] { 1 });
		CheckVoiceData activity = check(Environment.MEDIA_MOUNTED);
		waitFor(activity::isFinishing);

		assertEquals(TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, shadowOf(activity).getResultCode());
		Intent result = shadowOf(activity).getResultIntent();
		// Available voices come back as three-letter codes, while the unavailable list in the next
		// test uses two-letter codes.
		assertEquals(Arrays.asList("eng-GBR", "fra-FRA", "deu-DEU"), result.getStringArrayListExtra("availableVoices"));
		assertTrue(result.getStringArrayListExtra("unavailableVoices").isEmpty());
		// The data root is the obb folder with a trailing slash.
		assertEquals(OBB_DIR + "/", result.getStringExtra("dataRoot"));
		assertTrue(Files.exists(PACKAGE_DIR.resolve("checkfile")));
		assertFalse(Files.exists(PACKAGE_DIR.resolve("dir_check")));
	}

	@Test
	public void voicesAreUnavailableWithoutAnObb() throws Exception {
		CheckVoiceData activity = check(Environment.MEDIA_MOUNTED);
		waitFor(activity::isFinishing);

		Intent result = shadowOf(activity).getResultIntent();
		assertTrue(result.getStringArrayListExtra("availableVoices").isEmpty());
		assertEquals(Arrays.asList("en-GB", "fr-FR", "de-DE"), result.getStringArrayListExtra("unavailableVoices"));
	}

	@Test
	public void unmountedStorageShowsTheDialogWhoseButtonFinishes() throws Exception {
		CheckVoiceData activity = check(Environment.MEDIA_REMOVED);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.check_storage), shadowOf(dialog).getMessage().toString());
		// With storage removed, the activity stays open until the dialog's negative button is
		// pressed.
		assertFalse(activity.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertFalse(new File(PACKAGE_DIR.toFile(), "dir_check").exists());
	}
}
