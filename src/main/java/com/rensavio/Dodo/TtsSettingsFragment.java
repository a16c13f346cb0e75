package com.rensavio.Dodo;

import android.os.Bundle;
import android.preference.PreferenceFragment;

/**
 * Preference screen loaded from preferences.xml in /res/xml
 * 
 *
 */

public class TtsSettingsFragment extends PreferenceFragment {  
	/**
	 * Key of the preference in preferences.xml; it must match the key set there.
	 */
	public static final String DEFAULT_DRC_BOOL="default_drc"; //^Find this in the xml
	

    @Override
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        addPreferencesFromResource(R.xml.preferences);  
    }  
}
