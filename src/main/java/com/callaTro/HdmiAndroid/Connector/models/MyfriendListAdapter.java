/*
 * Shows each Myfriend in the list as a row with its full name and a favourite button whose image
 * follows the active flag. Tapping the button flips active, saves the friend through DataManager,
 * shows a toast and calls notifyDataSetChanged. The favourite button field points to the most
 * recently built row, and the redraw then rebuilds the visible rows from each friend's own flag.
 */
package com.callaTro.HdmiAndroid.Connector.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.callaTro.HdmiAndroid.Connector.R;

import java.util.List;

public class MyfriendListAdapter extends ArrayAdapter<Myfriend> {

	/**
	 * Overwritten on every getView call, so both refer to the row built last.
	 */
	private TextView friendNameText;
	private Button btnFavori;
	private final Context context;
	private final List<Myfriend> values;

	public MyfriendListAdapter(Context context, List<Myfriend> values) {
		super(context, R.layout.friend_row, values);
		this.context = context;
		this.values = values;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call and convertView is not reused; attachToRoot is false
		// because the list adds the row itself.
		final View rowView = inflater.inflate(R.layout.friend_row, parent,
				false);

		friendNameText = rowView.findViewById(R.id.tvFriendName);
		btnFavori = rowView.findViewById(R.id.btnFriendFavori);

		// Final so that the click listener keeps this row's friend.
		final Myfriend friend = values.get(position);

		friendNameText.setText(friend.firstname + " " + friend.lastname);
		friendNameText.setSingleLine();
		favoriButton(friend.active);

		btnFavori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				manageFavoriButton(friend);

			}
		});

		return rowView;
	}

	private void manageFavoriButton(Myfriend friend) {
		// Toggles the flag: an active friend becomes inactive and the removed message is shown,
		// otherwise the reverse, with the row saved either way.
		if (friend.active) {
			friend.active = false;
			new DataManager().saveMyFriend(friend);
			Toast.makeText(
					context,
					context.getResources().getString(
							R.string.message_friend_removed),
					Toast.LENGTH_SHORT).show();
		} else {
			friend.active = true;
			new DataManager().saveMyFriend(friend);
			Toast.makeText(
					context,
					context.getResources().getString(
							R.string.message_friend_added), Toast.LENGTH_SHORT)
					.show();
		}
		favoriButton(friend.active);
		// Redraws the list so each row's button matches its friend's saved flag.
		notifyDataSetChanged();
	}

	private void favoriButton(boolean inFavoris) {
		if (inFavoris) {
			btnFavori.setBackgroundResource(R.drawable.favori_on);
		} else {

			btnFavori.setBackgroundResource(R.drawable.favori_off);
		}
	}
	
	
}
