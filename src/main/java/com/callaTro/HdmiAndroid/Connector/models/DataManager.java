/*
 * Wraps ActiveAndroid queries on the myfriends table: lookup by id, all rows, rows whose active
 * column is true, save and delete.
 */
package com.callaTro.HdmiAndroid.Connector.models;

import com.activeandroid.query.Select;

import java.util.List;

public class DataManager {

	public Myfriend findMyFriend(long friendID) {
		// executeSingle returns null when no row has this id.
		return new Select().from(Myfriend.class).where("id = ?", friendID).executeSingle();
	}

	public Long saveMyFriend(Myfriend friend) {
		// Returns the id that ActiveAndroid gives the saved row.
		return friend.save();
	}

	public List<Myfriend> findAllFriends() {
		return new Select().all().from(Myfriend.class).execute();
	}

	public List<Myfriend> findAllActiveFriends() {
		return new Select().all().from(Myfriend.class).where("active=?", true).execute();
	}

	public void deleteMyFriend(Myfriend friend) {
		friend.delete();
	}

}
