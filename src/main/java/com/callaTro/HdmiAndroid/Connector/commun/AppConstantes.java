/*
 * App-wide constants; timeToShowAds works out to 1000 * 40 = 40000.
 */
package com.callaTro.HdmiAndroid.Connector.commun;

public class AppConstantes {

	public static final int SPLASH_WAIT_TIME = 3000; // 3 seconds
	public static final int timeToShowAds = 1000 * 40;
	public static final int numberOfTimeToShowAds = 10;

}
