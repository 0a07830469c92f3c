/*
 * Loads the bundled Poetsen font and reads values from the default shared preferences, picking the
 * getter by a short type code.
 */
package com.callaTro.HdmiAndroid.Connector.commun;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

public class Commun {

	public static Typeface getFace(Context context) {
		// A new Typeface is created from assets on every call; nothing is cached.
		return Typeface.createFromAsset( context.getAssets(), "fonts/poetsen/Poetsen.ttf");
	}
	
	/*********************************/
	/******* Preferences *******/
	/*********************************/
	
	public static Object getPreferenceValue(Context context, String key, String type) {
		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Codes: s is a String with an empty default, si a String defaulting to "0", i an int, f a
		// float and l a long, each defaulting to 0, and b a boolean defaulting to false; any other
		// code returns null.
		if(type.equals("s")){
			return sharedPrefs.getString(key, "");
		}
		if(type.equals("si")){
			return sharedPrefs.getString(key, "0");
		}
		if(type.equals("i")){
			return sharedPrefs.getInt(key, 0);
		}
		if(type.equals("b")){
			return sharedPrefs.getBoolean(key, false);
		}
		if(type.equals("f")){
			return sharedPrefs.getFloat(key, 0);
		}
		if(type.equals("l")){
			return sharedPrefs.getLong(key, 0);
		}
		return null;
	}
	
	
}
