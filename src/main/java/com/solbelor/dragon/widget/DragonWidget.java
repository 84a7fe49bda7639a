/*
 * Refreshes the home screen widget, showing the saved stage and making its button open FirstPage.
 */
package com.solbelor.dragon.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.solbelor.dragon.ice2.FirstPage;
import com.solbelor.dragon.ice2.R;
import com.solbelor.util.prefs.PreferenceUtil;

public class DragonWidget extends AppWidgetProvider {
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
				R.layout.widget);

		Intent intent = new Intent(context, FirstPage.class);

		// FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent and creates a new one for
		// this intent.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
				intent, PendingIntent.FLAG_CANCEL_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.btn, pendingIntent);
		AppWidgetManager gm = AppWidgetManager.getInstance(context);

		// Shows the XML_STAGE preference prefixed with L, e.g. stage 5 reads L5; with nothing
		// saved it reads L1.
		remoteViews.setTextViewText(R.id.score,
				"L" + PreferenceUtil.getInt(context, "XML_STAGE", 1));
		// The same RemoteViews is applied to every widget id passed in.
		gm.updateAppWidget(appWidgetIds, remoteViews);
	}
}
