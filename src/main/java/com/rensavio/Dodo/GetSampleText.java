package com.rensavio.Dodo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;

/**
 * Returns a sample piece of text for the requested language as the activity result.
 *
 */
public class GetSampleText extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("RensaVio","GetSampleText");
		// Success unless the language is not supported
		int result = TextToSpeech.SUCCESS;
		
		Intent returnData = new Intent();
		
		Intent intent = getIntent();
 		// Throws if the intent has no extras or no "language" string, since both are dereferenced.
 		String language = intent.getExtras().getString("language");
 		
 		Log.i("RensaVio","language - "+language);
 		
 		// Matching ignores case; only these names and codes return text, every other value falls to
 		// the failure branch.
 		if(language.equalsIgnoreCase("english")){
 			
 	 		returnData.putExtra("sampleText", getString(R.string.eng_sample));
 		}else if(language.equalsIgnoreCase("eng")){
 		
 	 		returnData.putExtra("sampleText", getString(R.string.eng_sample));
 		}else if(language.equalsIgnoreCase("french") || language.equalsIgnoreCase("fra")){
 		
 	 		returnData.putExtra("sampleText", getString(R.string.fr_sample));
 		}else if(language.equalsIgnoreCase("german") || language.equalsIgnoreCase("deu")){
 			
 	 		returnData.putExtra("sampleText", getString(R.string.de_sample));
 		} else {
 			
 			// Language not supported
 			result = TextToSpeech.LANG_NOT_SUPPORTED;
 	 		returnData.putExtra("sampleText", "");
 		}
 		setResult(result, returnData);
		finish();
	}
}
