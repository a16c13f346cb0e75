/*
 * Hosts the settings fragment as the activity's whole content view, so TtsSettingsActivityTest
 * looks it up by android.R.id.content.
 */
package com.rensavio.Dodo;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the engine's settings screen, TtsSettingsFragment.
 */
public class TtsSettingsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFragmentManager().beginTransaction()
				.replace(android.R.id.content, new TtsSettingsFragment()).commit();
	}
}
