/*
 * Builds TtsSettingsActivity and finds its fragment under the content id. Clicking the first list
 * row must tick the default DRC checkbox and store true under default_drc in the default shared
 * preferences.
 */
package com.rensavio.Dodo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TtsSettingsActivityTest {

	@Test
	public void checkingDefaultDrcStoresIt() {
		TtsSettingsActivity activity = Robolectric.buildActivity(TtsSettingsActivity.class).setup().get();
		TtsSettingsFragment fragment =
				(TtsSettingsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
		CheckBoxPreference drc = (CheckBoxPreference) fragment.findPreference(TtsSettingsFragment.DEFAULT_DRC_BOOL);
		assertFalse(drc.isChecked());

		ListView list = fragment.getView().findViewById(android.R.id.list);
		// Row 0 has to be the DRC preference, since the assertions that follow expect that
		// checkbox to flip from unticked to ticked.
		shadowOf(list).performItemClick(0);

		assertTrue(drc.isChecked());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("default_drc", false));
	}
}
