/*
 * Robolectric tests that drive MainActivity and check the friend list, favourite toggling,
 * DataManager persistence, the interstitial schedule, ADSNetwork banners and the Commun helpers.
 * Tests needing the list save friends through the shared DataManager field before start(), since
 * the activity reads them once in onCreate. The ad tests advance the main looper's clock to fire
 * delayed posts.
 */
package com.callaTro.HdmiAndroid.Connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.callaTro.HdmiAndroid.Connector.activities.MainActivity;
import com.callaTro.HdmiAndroid.Connector.commun.ADSNetwork;
import com.callaTro.HdmiAndroid.Connector.commun.AppConstantes;
import com.callaTro.HdmiAndroid.Connector.commun.Commun;
import com.callaTro.HdmiAndroid.Connector.models.DataManager;
import com.callaTro.HdmiAndroid.Connector.models.Myfriend;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private final DataManager dataManager = new DataManager();

	/** Starts the app; returns its list of friends. */
	private ListView start() {
		// Content holds setContentView's view: child 0 is the vertical layout, whose child 0 is
		// the list and child 1 the banner.
		ViewGroup content = Robolectric.setupActivity(MainActivity.class).findViewById(android.R.id.content);
		shadowOf(Looper.getMainLooper()).idle();
		return (ListView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	@Test
	public void startListsEveryFriendAboveTheBanner() {
		dataManager.saveMyFriend(new Myfriend("Anna", "Martin", false));
		dataManager.saveMyFriend(new Myfriend("Paul", "Durand", true));
		ListView list = start();
		assertEquals(2, list.getChildCount());
		assertEquals("Paul Durand", ((TextView) list.getChildAt(1).findViewById(R.id.tvFriendName)).getText().toString());
		assertTrue(((ViewGroup) ((ViewGroup) list.getParent()).getChildAt(1)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void favouriteButtonTogglesTheFriend() {
		dataManager.saveMyFriend(new Myfriend("Anna", "Martin", false));
		ListView list = start();
		list.measure(0, 0); // Showing rows asks for no layout.
		assertTrue(!list.isLayoutRequested());
		tapFavourite(list, R.string.message_friend_added, R.drawable.favori_on);
		assertEquals(1, dataManager.findAllActiveFriends().size());
		// A second tap returns the friend to inactive, so the button toggles rather than only
		// setting.
		tapFavourite(list, R.string.message_friend_removed, R.drawable.favori_off);
		assertEquals(0, dataManager.findAllActiveFriends().size());
	}

	private void tapFavourite(ListView list, int message, int background) {
		list.getChildAt(0).findViewById(R.id.btnFriendFavori).performClick();
		// Idling runs work the click posted to the main looper before the toast and background are
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(list.getContext().getString(message), ShadowToast.getTextOfLatestToast());
		// getCreatedFromResId gives the drawable resource the background was loaded from, so this
		// compares resource ids, not pixels.
		assertEquals(background, shadowOf(list.getChildAt(0).findViewById(R.id.btnFriendFavori).getBackground()).getCreatedFromResId());
	}

	@Test
	public void dataManagerSavesFindsAndDeletesFriends() {
		Myfriend paul = new Myfriend("Paul", "Durand", false);
		// saveMyFriend returns the row id; saving the same object again below must return that id
		// and update rather than insert.
		long paulId = dataManager.saveMyFriend(paul);
		dataManager.saveMyFriend(new Myfriend("Anna", "Martin", true));
		assertEquals("Paul Durand", dataManager.findMyFriend(paulId).fullName());
		assertEquals("Anna Martin", dataManager.findAllActiveFriends().get(0).fullName());

		paul.active = true;
		assertEquals(paulId, (long) dataManager.saveMyFriend(paul));
		assertEquals(2, dataManager.findAllFriends().size());
		assertEquals(2, dataManager.findAllActiveFriends().size());

		dataManager.deleteMyFriend(paul);
		assertNull(dataManager.findMyFriend(paulId));
	}

	@Test
	public void interstitialShowsEveryTimeToShowAdsAtMostNumberOfTimes() {
		start();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstantes.timeToShowAds / 2));
		assertNull(ShadowDialog.getLatestDialog());
		int shown = 0;
		// Starting half a period in, each step lands between two scheduled shows: with
		// numberOfTimeToShowAds 3, checks at 1.5, 2.5 and 3.5 periods each find one dialog, and
		// the extra checks at 4.5 and 5.5 find none.
		for (int i = 0; i < AppConstantes.numberOfTimeToShowAds + 2; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstantes.timeToShowAds));
			Dialog ad = ShadowDialog.getLatestDialog();
			if (ad != null && ad.isShowing()) {
				shown++;
				// A dismissed dialog stays the latest but stops showing, so later steps count only
				// a new one.
				ad.dismiss();
			}
		}
		assertEquals(AppConstantes.numberOfTimeToShowAds, shown);
	}

	@Test
	public void interstitialShowsOnlyWhenLoaded() {
		ADSNetwork adsNetwork = new ADSNetwork(start().getContext());
		adsNetwork.showFullInterstitial();
		Dialog ad = ShadowDialog.getLatestDialog();
		adsNetwork.showFullInterstitial();
		// The latest dialog must not change between the two calls, so the second call may not open
		// a dialog of its own.
		assertSame(ad, ShadowDialog.getLatestDialog());
	}

	@Test
	public void bannersHoldOneLoadedAdView() {
		ADSNetwork adsNetwork = new ADSNetwork(start().getContext());
		LinearLayout banner = adsNetwork.banner();
		AdView adView = (AdView) banner.getChildAt(0);
		assertEquals("Ad", adView.getText().toString());
		// Measured at exactly 1000 pixels wide, equal left and right margins mean the ad is
		// centred; a 200-wide ad sits at 400 to 600.
		banner.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
		banner.layout(0, 0, 1000, banner.getMeasuredHeight());
		assertEquals(1000 - adView.getRight(), adView.getLeft());
		assertEquals("Ad", ((AdView) adsNetwork.smartBanner().getChildAt(0)).getText().toString());
	}

	@Test
	public void faceComesFromTheFontAsset() {
		assertNotNull(Commun.getFace(start().getContext()));
	}

	@Test
	public void preferenceValueByTypeCode() {
		Context context = start().getContext();
		// Each code serves as both key and type, and the arrays line up by index: code i expects
		// defaults[i] when unset and stored[i] after the commit.
		String[] codes = { "s", "si", "i", "b", "f", "l" };
		Object[] defaults = { "", "0", 0, false, 0f, 0L };
		Object[] stored = { "text", "5", 3, true, 1.5f, 7L };
		for (int i = 0; i < codes.length; i++) {
			assertEquals(defaults[i], Commun.getPreferenceValue(context, codes[i], codes[i]));
		}
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("s", "text").putString("si", "5")
				.putInt("i", 3).putBoolean("b", true).putFloat("f", 1.5f).putLong("l", 7L).commit();
		for (int i = 0; i < codes.length; i++) {
			assertEquals(stored[i], Commun.getPreferenceValue(context, codes[i], codes[i]));
		}
		// An unknown type code "x" gives null, even for key "s", which now holds a string.
		assertNull(Commun.getPreferenceValue(context, "s", "x"));
	}
}
