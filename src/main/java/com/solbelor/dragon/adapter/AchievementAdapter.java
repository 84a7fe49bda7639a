/*
 * Fills a list view with one row per achievement, showing a filled or empty cup image next to the
 * title and content text. The two cup bitmaps are decoded once in the constructor and shared by
 * every row. getView reuses row views by keeping their child views in a holder stored as the row's
 * tag. Rows keep pointing at the shared bitmaps, so recycleBitmaps belongs after the list stops
 * drawing.
 */
package com.solbelor.dragon.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbelor.dragon.achievement.Achievement;
import com.solbelor.dragon.ice2.R;
import com.solbelor.dragon.util.BitmapRecycler;

import java.util.ArrayList;

public final class AchievementAdapter extends BaseAdapter {
	/**
	 * The constructor replaces this empty default with the caller's list, which is then read
	 * directly with no copy.
	 */
	private ArrayList<Achievement> achievements = new ArrayList<Achievement>();

	private Bitmap cupBitmap;
	private Bitmap emptyCupBitmap;

	private Context context;

	private LayoutInflater inflater;

	public AchievementAdapter(Context context,
			ArrayList<Achievement> achievements) {
		// The cast needs an Activity: any other Context fails here with a ClassCastException.
		this.context = (Activity) context;
		this.achievements = achievements;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Decoding happens once per adapter, not once per row.
		cupBitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.cup);
		emptyCupBitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.emptycup);
	}

	@Override
	public int getCount() {
		return achievements.size();
	}

	@Override
	public Object getItem(int position) {
		return achievements.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id follows its slot, not the achievement, if the
		// list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Achievement achievement = achievements.get(position);

		ViewHolder holder;

		// Null means no recycled row is on hand, so the layout is inflated and its three child
		// views are looked up only this once.
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.achievement_list_row,
					null);

			holder = new ViewHolder();
			holder.flagView = (ImageView) convertView.findViewById(R.id.flag);
			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			holder.descView = (TextView) convertView.findViewById(R.id.desc);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Both branches set an image, so a reused row never keeps the previous achievement's cup.
		if (achievement.done) {
			holder.flagView.setImageBitmap(cupBitmap);
		} else {
			holder.flagView.setImageBitmap(emptyCupBitmap);
		}

		holder.titleView.setText(achievement.title);
		holder.descView.setText(achievement.content);

		return convertView;
	}

	/**
	 * Hands both shared bitmaps to the helper; getView still uses them, so it must not run after
	 * this.
	 */
	public void recycleBitmaps() {
		BitmapRecycler.recycle(cupBitmap);
		BitmapRecycler.recycle(emptyCupBitmap);
	}

	private static final class ViewHolder {
		ImageView flagView;
		TextView titleView;
		TextView descView;
	}
}
