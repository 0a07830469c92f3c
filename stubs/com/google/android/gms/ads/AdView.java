/* Stand-in for Google Mobile Ads: a loaded banner shows the text "Ad". */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Loads at once with no request, where the library loads asynchronously.
	 */
	public void loadAd(AdRequest adRequest) {
		setText("Ad");
	}
}
