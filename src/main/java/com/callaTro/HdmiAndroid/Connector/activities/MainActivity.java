/*
 * Shows every saved friend in a list that fills the screen above an ad banner, and repeats a
 * full-screen interstitial through the activity's Handler. The first interstitial appears
 * timeToShowAds milliseconds after onCreate and the next each timeToShowAds later, until
 * numberOfTimeToShowAds have shown or onDestroy cancels the pending run.
 */
package com.callaTro.HdmiAndroid.Connector.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.callaTro.HdmiAndroid.Connector.commun.ADSNetwork;
import com.callaTro.HdmiAndroid.Connector.commun.AppConstantes;
import com.callaTro.HdmiAndroid.Connector.models.DataManager;
import com.callaTro.HdmiAndroid.Connector.models.MyfriendListAdapter;

public class MainActivity extends Activity {

	// Google's test ad unit ids.
	public static final String ADMOB_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
	public static final String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";

	private final Handler handler = new Handler();
	private ADSNetwork adsNetwork;
	private int adsShown;

	private final Runnable showAds = new Runnable() {
		@Override
		public void run() {
			adsNetwork.showFullInterstitial();
			// With numberOfTimeToShowAds 3, the third run sees 3 < 3 fail and stops reposting; at
			// 0 or below one still shows, as onCreate posts the first unconditionally.
			if (++adsShown < AppConstantes.numberOfTimeToShowAds) {
				handler.postDelayed(this, AppConstantes.timeToShowAds);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adsNetwork = new ADSNetwork(this);
		ListView listView = new ListView(this);
		listView.setAdapter(new MyfriendListAdapter(this, new DataManager().findAllFriends()));

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// Height 0 with weight 1 gives the list whatever height the banner leaves.
		layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		layout.addView(adsNetwork.banner());
		setContentView(layout);
		handler.postDelayed(showAds, AppConstantes.timeToShowAds);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(showAds);
		super.onDestroy();
	}
}
