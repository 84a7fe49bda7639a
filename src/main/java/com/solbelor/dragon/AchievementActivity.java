/*
 * Shows every achievement from AchievementManager in a list through an AchievementAdapter, and
 * frees the adapter's bitmaps when the screen is destroyed.
 */
package com.solbelor.dragon;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.solbelor.dragon.achievement.AchievementManager;
import com.solbelor.dragon.adapter.AchievementAdapter;
import com.solbelor.dragon.ice2.R;

/**
 * The list of achievements, each with its cup when it is done.
 */
public class AchievementActivity extends Activity {
    private AchievementAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.achievement_list);
        adapter = new AchievementAdapter(this, AchievementManager.getAllAchievements());
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // The bitmaps are recycled before super.onDestroy, once the list no longer needs them;
        // adapter is always set, because onCreate runs first.
        adapter.recycleBitmaps();
        super.onDestroy();
    }
}
