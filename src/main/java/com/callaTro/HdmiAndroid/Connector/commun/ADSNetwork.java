/*
 * Creates AdMob ads for one context. The constructor makes a single interstitial and starts
 * loading it. Its listener asks for a new one whenever it is closed or fails to load, so
 * showFullInterstitial can show one once a load has finished. Each call to banner or smartBanner
 * builds a new AdView inside a new LinearLayout, starts its load and returns the layout for the
 * caller to attach.
 */
package com.callaTro.HdmiAndroid.Connector.commun;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.callaTro.HdmiAndroid.Connector.activities.MainActivity;

public class ADSNetwork {

	private InterstitialAd interstitialAd;

	private Context context;

	public ADSNetwork(Context context) {
		this.context = context;
		// Any exception thrown while setting up the interstitial is caught and ignored, so
		// construction goes on.
		try {
			findAd();
		} catch (Exception e) {
		}

	}

	private void findAd() {
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(MainActivity.ADMOB_INTERSTITIAL);
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		// Reload the interstitial after it is closed or fails to load
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
	}

	public void showFullInterstitial() {
		// While a load is still running, isLoaded is false and the call does nothing; the request
		// is not queued.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@SuppressLint("NewApi")
	public LinearLayout banner() {
		LinearLayout ll = new LinearLayout(context);
		// LinearLayout drops ActionBar.LayoutParams' gravity.
		ll.setGravity(Gravity.CENTER);
		AdView adView = new AdView(context);
		AdRequest adRequest = new AdRequest.Builder().build();
		// These params centre the ad view itself, while the setGravity call above centres it
		// inside the wrapper.
		ActionBar.LayoutParams lParams = new ActionBar.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER);

		adView.setLayoutParams(lParams);

		adView.setAdUnitId(MainActivity.ADMOB_BANNER); // OUR BANNER_AD_ID
		adView.setAdSize(AdSize.BANNER);

		adView.loadAd(adRequest);

		ll.addView(adView);
		return ll;
	}

	public LinearLayout smartBanner() {

		LinearLayout ll = new LinearLayout(context);
		// Unlike banner, no layout params or gravity are set here; SMART_BANNER sizes the ad to
		// the screen width.
		AdView adView = new AdView(context);

		AdRequest adRequest = new AdRequest.Builder().build();

		adView.setAdUnitId(MainActivity.ADMOB_BANNER); // OUR BANNER_AD_ID
		adView.setAdSize(AdSize.SMART_BANNER);

		adView.loadAd(adRequest);

		ll.addView(adView);
		return ll;
	}
}
