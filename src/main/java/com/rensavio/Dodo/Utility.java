/*
 * Static helpers that read text files, check file existence and size, verify a file against an
 * expected MD5 hex string, and map between three- and two-letter language and country codes. The
 * methods share no state and can be called in any order. The code lookups are case-sensitive exact
 * matches and return null for any code they do not list. The file methods go to the file system on
 * every call.
 */
package com.rensavio.Dodo;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class Utility {

	// basic read function
	public static String readline(File filename) {
		// Stays null both when the file is empty and when any exception is caught, so callers
		// cannot tell the two cases apart.
		String s = null;
		try {
			FileInputStream fstream = new FileInputStream(filename);
			// Get the object of DataInputStream
			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));
			// Only the first line is read and the rest of the file is ignored.
			s = br.readLine();
			br.close();

		} catch (Exception e) {
			// The error is printed and swallowed rather than thrown, so a null return is the only
			// sign of failure.
			e.printStackTrace();
		}
		return s;
	}
	
	// check whether file exists
	public static boolean pathExists(String pathname) {
			return new File(pathname).exists();
	}
		
	// read a file in to a list of strings
	public static ArrayList<String> readLines(final String filename) throws IOException {
		// Each line becomes one element without its terminator, so an empty file gives an empty
		// list rather than null.
		ArrayList<String> strLines = new ArrayList<String>();
		FileInputStream fstream = new FileInputStream(filename);
		// Get the object of DataInputStream
		DataInputStream in = new DataInputStream(fstream);
		BufferedReader br = new BufferedReader(new InputStreamReader(in), 1024);
		String strLine = null;
		// Read File Line By Line
		while ((strLine = br.readLine()) != null) {
			strLines.add(strLine);
		}
		//Close the input stream
		in.close();
		return strLines;
		
	}
	
	// compare the file's MD5 hash against the expected hex value
	public static boolean getMD5(File f, String hard_md5) {
		MessageDigest digest = null;
		InputStream is = null;
		boolean result = true;
		try {
		    digest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
		    e.printStackTrace();
		}
		try {
			is = new FileInputStream(f);
		} catch (Exception e) {
			// A missing or unreadable file is rethrown unchecked instead of returning false.
			throw new RuntimeException("Unable to open file for MD5", e);
		}
		byte[] buffer = new byte[1024];
		try {
			try {
				int read = 0;
				// Only the bytes actually read in each chunk of up to 1024 go into the digest, and
				// the loop stops when read returns -1 at end of file.
				while ((read = is.read(buffer)) > 0) { 
					digest.update(buffer, 0, read);
				}
				byte[] md5sum = digest.digest();
				// Signum 1 makes the digest bytes a non-negative number, and toString(16) gives
				// lowercase hex without leading zeros. The comparison is an exact string match, so
				// a digest whose first byte is 0x0a yields 31 characters, not 32, and hard_md5
				// must match that form.
				BigInteger bigInt = new BigInteger(1, md5sum);
				String output = bigInt.toString(16);
				if (output.equals(hard_md5)) {
					result = true;
				} else {
					result = false;
				}
			} catch (IOException e) {
				 throw new RuntimeException("Unable to process file for MD5", e);
			}
		} finally {
			try {
				// The stream is closed whether hashing matched, mismatched or threw, and a failure
				// to close is also rethrown unchecked.
				is.close();
			} catch (IOException e) {
				throw new RuntimeException(
						"Unable to close input stream for MD5 calculation", e);
			}
		}
		return result;
	}
	
	// check filesize of voice file
	public static long getSDBytes( String filepath ){
	      // File.length returns 0 for a path that does not exist, so a missing file reads as zero
	      // bytes rather than an error.
	      return new File( filepath ).length();
	}
	
	//compare bytes - actual vs target
	public static boolean isVoiceComplete(long actual_bytes, long target_bytes){
		// Only exact equality counts: against a target of 1000, both 999 and 1001 bytes are
		// incomplete.
		return (actual_bytes == target_bytes);
	}

	// convert the 3 char to 2 char ISO string
	public static String convert_ISO_lang_three_two(String l)
	{
		// Unlisted or upper-case input such as "ENG" returns null, and a null argument throws
		// NullPointerException from equals.
		String conv_lang = null;
	    if (l.equals("eng")) {
	    	conv_lang = "en";
	    } else if (l.equals("ita")) {
	    	conv_lang = "it";
	    } else if (l.equals("esp")) {
	    	conv_lang = "es";
	    } else if (l.equals("fra")) {
	    	conv_lang = "fr";
	    } else if (l.equals("deu")) {
	    	conv_lang = "de";
	    } else if (l.equals("nld")) {
	    	conv_lang = "nl";
	    }  else if (l.equals("aut")) {
	    	conv_lang = "at";
	    } else if (l.equals("jpn")) {
	    	conv_lang = "ja";
	    } else if (l.equals("por")) {
	    	conv_lang = "pt";
	    } else if (l.equals("swe")) {
	    	conv_lang = "sv";
	    }  else if (l.equals("gla")) {
	    	// Both "eng" and "gla" give "en", so "gla" does not survive a round trip: "gla"
	    	// becomes "en", which converts back to "eng".
	    	conv_lang = "en";
	    }  
	    else if (l.equals("pol")) {
	    	conv_lang = "pl";
	    }
	    return conv_lang;
	}
	
	// convert the 3 char ISO country code
	public static String convert_ISO_country_three_two(String c) {
		String conv_country= null;
	    if (c.equals("GBR")) {
	    	conv_country = "GB";
	    } else if (c.equals("USA")) {
	    	conv_country = "US";
	    } else if (c.equals("IRL")) {
	    	// Two inputs share an output here and below: "IRL" gives "GB" like "GBR", and "AUT"
	    	// gives "DE" like "DEU".
	    	conv_country = "GB";
	    } else if (c.equals("ITA")) {
	    	conv_country = "IT";
	    } else if (c.equals("ESP")) {
	    	conv_country = "ES";
	    } else if (c.equals("FRA")) {
	    	conv_country = "FR";
	    } else if (c.equals("DEU")) {
	    	conv_country = "DE";
	    } else if (c.equals("NLD")) {
	    	conv_country = "NL";
	    } else if (c.equals("AUT")) {
	    	conv_country = "DE";
	    } else if (c.equals("JPN")) {
	    	conv_country = "JP";
	    } else if (c.equals("PRT")) {
	    	conv_country = "PT";
	    } else if (c.equals("BRA")) {
	    	conv_country = "BR";
	    } else if (c.equals("SWE")) {
	    	conv_country = "SE";
	    }
	    else if (c.equals("POL")) {
	    	conv_country = "PL";
	    }
	    return conv_country;
	}
	
	// convert the 2 char ISO string to 3 char ISO language
	public static String convert_ISO_lang_two_three(String l)
	{
		String conv_lang= null;
	    if (l.equals("en")) {
	    	conv_lang = "eng";
	    } else if (l.equals("it")) {
	    	conv_lang = "ita";
	    } else if (l.equals("es")) {
	    	conv_lang = "esp";
	    } else if (l.equals("fr")) {
	    	conv_lang = "fra";
	    } else if (l.equals("de")) {
	    	conv_lang = "deu";
	    } else if (l.equals("nl")) {
	    	conv_lang = "nld";
	    } else if (l.equals("at")) {
	    	conv_lang = "aut";
	    } else if (l.equals("ja")) {
	    	conv_lang = "jpn";
	    } else if (l.equals("pt")) {
	    	conv_lang = "por";
	    } else if (l.equals("sv")) {
	    	conv_lang = "swe";
	    }  else if (l.equals("gd")) {
	    	conv_lang = "eng";
	    }  
	    
	    else if (l.equals("pl")) {
	    	conv_lang = "pol";
	    }
	    return conv_lang;
	}
	
	//convert the 2 char ISO country code to 3
	public static String convert_ISO_country_two_three(String c) {
		String conv_country= null;
	    if (c.equals("GB")) {
	    	conv_country = "GBR";
	    } else if (c.equals("US")) {
	    	conv_country = "USA";
	    } else if (c.equals("IE")) {
	    	// Round trips are lossy: "IE" becomes "GBR", which converts back to "GB", and "AT"
	    	// becomes "DEU", which converts back to "DE".
	    	conv_country = "GBR";
	    } else if (c.equals("IT")) {
	    	conv_country = "ITA";
	    } else if (c.equals("ES")) {
	    	conv_country = "ESP";
	    } else if (c.equals("FR")) {
	    	conv_country = "FRA";
	    } else if (c.equals("DE")) {
	    	conv_country = "DEU";
	    } else if (c.equals("NL")) {
	    	conv_country = "NLD";
	    } else if (c.equals("AT")) {
	    	conv_country = "DEU";
	    } else if (c.equals("JP")) {
	    	conv_country = "JPN";
	    } else if (c.equals("PT")) {
	    	conv_country = "PRT";
	    } else if (c.equals("BR")) {
	    	conv_country = "BRA";
	    } else if (c.equals("SE")) {
	    	conv_country = "SWE";
	    }
	    else if (c.equals("PL")) {
	    	conv_country = "POL";
	    }
	    return conv_country;
	}
}
