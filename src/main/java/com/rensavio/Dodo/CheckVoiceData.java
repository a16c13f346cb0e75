package com.rensavio.Dodo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Starts ManageSD to prepare external storage, waits until the directory check file
 * exists and then returns the lists of available and unavailable voices as the result.
 * If external storage is not writable, a dialog is shown instead.
 */
public class CheckVoiceData extends Activity {
	private boolean paid = false;

	// Shows the storage dialog or finishes the activity on request of the worker thread
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == NO_STORAGE) {
				showDialog(NO_STORAGE);
			}
			if (msg.what == FINISHED_VOICE_UPDATE) {
				finish();
			}
		}

	};


	/**
	 * Standard lifecycle method
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkVoiceData();
	}

	/**
	 * Start by checking access to SD storage
	 */
	public void checkVoiceData() {
		// Start the checking service
		Intent intent = new Intent(this, ManageSD.class);
		startService(intent);

		// Check that the external dir resources have been generated, and otherwise gracefully exit
		Thread t = new Thread(new Runnable() {
			public void run() {
				// Wait until ManageSD has checked the storage state
				while(!ManageSD.checked){
					try {
						Thread.sleep(800);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// Only reached after ManageSD set checked, so the two storage flags read here are
				// already final for this run.
				if (ManageSD.mExternalStorageAvailable && ManageSD.mExternalStorageWriteable) {
					// This is the check for dir_check, which proves there are directories on SDCard

					while (!Utility.pathExists(CERE_DATA_PATH + "/dir_check")) {
						try {
							// Allow SDCard time to verify
							Thread.sleep(800);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					Log.i("RensaVio", "checkVoiceData directory structure exists, "
							+ "informing OS of available voices.");


					// If successful, return to the TTS with the list of available voices
					int result = TextToSpeech.Engine.CHECK_VOICE_DATA_PASS;
					
					Intent returnData = new Intent();
					returnData.putExtra("dataRoot", CERE_EXP_PATH);

					ArrayList<String> available = new ArrayList<String>();
					ArrayList<String> unavailable = new ArrayList<String>();
					
					
					// Read the list of voices
					ArrayList<String> voiceList = null;
					try {
						// CERE_DATA_PATH already ends in "/", so this reads files/voices.list, one
						// of the copied assets.
						voiceList = Utility.readLines(CERE_DATA_PATH + "voices.list");
					} catch (IOException e) {
						Log.e("RensaVio",
								"checkVoiceData problem reading voices list, shouldn't happen");
						result = TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL;
						setResult(result, returnData);
						finish();
						return;
					}
					
				
					
					for (String strLine : voiceList) {
						
						Log.i("RensaVio","checkVoiceData voices.list entry '" + strLine+"'");
						// A line such as "en-GB" gives parts ["en", "GB"]; a line without "-"
						// leaves parts with one element and parts[1] would throw.
						String[] parts = strLine.split("-");

						// voiceAvailable ignores parts, so either every entry is available or none
						// is, depending only on an .obb file existing.
						if(voiceAvailable(parts)){

							String lang = Utility.convert_ISO_lang_two_three(parts[0]);
							String country = Utility.convert_ISO_country_two_three(parts[1]);

							// Both halves are joined again with "-", e.g. a converted language and
							// country code pair.
							available.add(String.format("%s-%s", lang, country));
							Log.i("RensaVio",String.format("checkVoiceData adding voice '%s-%s'",lang,country));
						} else {
							unavailable.add(strLine);
						}
								
					}
					returnData.putStringArrayListExtra("availableVoices", available);
					returnData.putStringArrayListExtra("unavailableVoices", unavailable);
					
					setResult(result, returnData);
					// Removing the marker makes the next check wait for ManageSD to rebuild it
					// rather than pass on a stale file.
					File dir_check = new File(getExternalFilesDir(null), "dir_check");
					if (dir_check.exists())
						dir_check.delete();
					finish();
				} else {
					// The dialog must be shown from the UI thread, so the worker posts to the
					// handler instead.
					handler.sendEmptyMessage(NO_STORAGE);
				}
			}
		});
		t.start();
		Log.i("RensaVio", "waiting for file structure to be built");
	}
	
	/**
	 * Checks whether any .obb file is present in the expansion directory.
	 * @param voiceParam the voice parameters, split at the "-"; not consulted
	 * @return true if an .obb file was found
	 */
	private boolean voiceAvailable(String[] voiceParam) {
		File dir = new File(CERE_EXP_PATH);
		File[] files = dir.listFiles();
		// listFiles returns null when the directory is missing or unreadable; this counts as no
		// voice.
		if (files == null) {
			return false;
		}

		boolean foundObb = false;
		for (File f : files) {
			if (f.getName().endsWith(".obb")) {
				foundObb = true;
			}
		}
		return foundObb;
	}

	// Dialog for when external storage is not available for writing
	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog alert;
		switch (id) {
		case NO_STORAGE:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.check_storage)
					.setTitle(R.string.check_storage_title).setCancelable(false)
					.setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
							CheckVoiceData.this.finish();
						}
					});
			alert = builder.create();
			break;
		default:
			alert = null;
		}
		return alert;
	}

	private static final int NO_STORAGE = 0;
	private static final int ALLOW_ACCESS = 1;
	private static final int FINISHED_VOICE_UPDATE = 2;
	private static final int LOADING_ID = 3;

	private static final String CERE_DATA_PATH = Environment.getExternalStorageDirectory() + "/Android/data/com.rensavio.Dodo/files/";
	private static final String CERE_EXP_PATH = Environment.getExternalStorageDirectory() + "/Android/obb/com.rensavio.Dodo/";
	
	/**
	 * LICENSE_CHECKSUM, paid, ALLOW_ACCESS and LOADING_ID are not read anywhere in this class.
	 */
	private static final int LICENSE_CHECKSUM = 1234;

}
