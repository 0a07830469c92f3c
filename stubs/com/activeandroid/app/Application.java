/* Replacement for the ActiveAndroid ORM. */
package com.activeandroid.app;

import com.activeandroid.Model;

public class Application extends android.app.Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Ignores the manifest settings that ActiveAndroid.initialize reads.
		Model.database = openOrCreateDatabase("Application.db", MODE_PRIVATE, null);
	}
}
