package com.rensavio.Dodo;

import android.app.IntentService;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;

/**
 * Checks the external storage state and, if writable, copies the bundled assets to the
 * app's external files directory.
 *
 */
public class ManageSD extends IntentService {
	private static final String CERE_EXP_PATH = Environment.getExternalStorageDirectory()
			+ "/Android/obb/com.rensavio.Dodo/";
	protected static boolean mExternalStorageAvailable = false;
	protected static boolean mExternalStorageWriteable = false;
	/**
	 * Static and polled by CheckVoiceData from another thread; volatile, so the storage flags set
	 * before it are seen with it. It is set once and never cleared.
	 */
	protected static volatile boolean checked = false;

	public ManageSD() {
		super("ManageSD IntentService");
	}

	// Checks for SDCard, sets mExternalStorageAvailable and mExternalStorageWriteable through updateStorage()
	@Override
	public void onHandleIntent(Intent intent) {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			updateStorage(true, true);
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			updateStorage(true, false);
		} else {
			updateStorage(false, false);
		}
		// Set before the asset copy starts, so waiters only learn the storage state here;
		// completion of the copy is signalled by dir_check.
		checked = true;
		handleExternalStorageState(mExternalStorageAvailable, mExternalStorageWriteable);
	}

	public void handleExternalStorageState(boolean mExternalStorageAvailable,
			boolean mExternalStorageWriteable) {
		if (mExternalStorageAvailable && mExternalStorageWriteable) {
			createExternalStoragePrivateFile();
		} else {
			Log.i("RensaVio", "External Storage Unavailable");
		}
	}

	/**
	 * Copies every asset to the external files directory, then writes the checkfile and
	 * dir_check marker files.
	 */
	public void createExternalStoragePrivateFile() {
		File check = new File(getExternalFilesDir(null), "checkfile");
		File dir_check = new File(getExternalFilesDir(null), "dir_check");
		AssetManager assetManager = getAssets();
		String[] assetFiles = null;


		// List all files in the given path
		try {
			// If listing fails, assetFiles stays null and the loop below throws.
			assetFiles = assetManager.list("");
		} catch (Exception e) {
		}
		// Cycle through each file in the given path
		for (int i = 0; i < assetFiles.length; i++) {
			// Set up an output file object
			File file = new File(getExternalFilesDir(null), assetFiles[i]);
			
				// Attempt to open the input file
				Log.i("RensaVio","transferring "+assetFiles[i]+" to SDCard");
				try {
					// Set up streams
					InputStream in = assetManager.open(assetFiles[i]);
					OutputStream out = new FileOutputStream(file);
					// Copy file
					copyFile(in, out);
					//flush and close streams
					in.close();
					out.flush();
					out.close();
				} catch (IOException e) {
				}
			}

		// Create the checkfile marker on SDCard
		try {
			Writer out = new BufferedWriter(new FileWriter(check));
			out.write("c");
			out.close();
		} catch (Exception e) {
			Log.e("RensaVio", "error creating SDCard check: " + e.getMessage());
		}

		// Write dir_check to signal that the file structure has been built
		try {
			// Written after checkfile and all copies; CheckVoiceData treats its existence as the
			// end of setup.
			Writer dir_out = new BufferedWriter(new FileWriter(dir_check));
			dir_out.write("c");
			dir_out.close();
			Log.i("RensaVio ", "files written to SDCard");
		} catch (Exception e) {
			Log.e("RensaVio", "error creating directory check: " + e.getMessage());
		}
	}

	// Simple file copier
	public void copyFile(InputStream in, OutputStream out) {
		byte[] buffer = new byte[1024];
		int read;
		try {
			// read returns -1 only at end of stream; writing just read bytes keeps a short last
			// chunk correct.
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
		} catch (IOException e) {
			Log.e("RensaVio", "copy file failed" + e.getMessage());
		}
	}

	// Synchronized update of read/write privileges
	public void updateStorage(boolean r, boolean w) {
		// Locks on this instance, but the fields are static and readers do not lock, so this gives
		// no ordering to other threads.
		synchronized (this) {
			mExternalStorageAvailable = r;
			mExternalStorageWriteable = w;
		}
	}
}
