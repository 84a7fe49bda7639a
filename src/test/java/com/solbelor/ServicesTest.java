/*
 * Tests three services in Robolectric. AdService.submitPayment must fail with an IOException
 * cause, yet it must leave its request in HttpRequestSender.sent. The offer-wall launcher must
 * record the activity it was shown from. ImageDownloader must load a local PNG into an ImageView
 * and copy the file into a cache folder.
 */
package com.solbelor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.solbelor.config.Config;
import com.solbelor.imagelazyload.ImageDownloader;
import com.solbelor.imagelazyload.ImageHandler;
import com.solbelor.offerwall.gl2d.OfferWallLauncher;
import com.solbelor.server.ad.AdService;
import com.solbelor.server.error.AdException;
import com.solbelor.server.http.HttpRequestSender;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
	@Test
	public void serverClientReachesTransportAndFails() throws Exception {
		try {
			// The call must throw AdException; reaching fail() means it returned normally.
			AdService.instance.submitPayment("com.x", "id1", "English", "US", 3);
			fail();
		} catch (AdException e) {
			// The AdException must wrap an IOException as its cause.
			assertTrue(e.getCause() instanceof IOException);
		}
		// Each sent entry holds the method name at index 0 and the JSON body at index 1; the last
		// entry belongs to this call.
		String[] last = HttpRequestSender.sent.get(HttpRequestSender.sent.size() - 1);
		assertEquals("submitPayment", last[0]);
		JSONObject json = new JSONObject(last[1]);
		// Joining the five fields into one string checks them all in a single assert, in the order
		// packageName, imei, lan, con and type.
		assertEquals("com.x id1 English US 1", json.getString("packageName") + " " + json.getString("imei") + " "
				+ json.getString("lan") + " " + json.getString("con") + " " + json.getInt("type"));
	}

	@Test
	public void offerWallStartsThroughStandIns() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The launcher runs first at the default chance and then with the chance at zero; after
		// both runs, currentActivity must be this activity.
		OfferWallLauncher.show(activity, "");
		Config.tapjoyChance = 0f;
		OfferWallLauncher.show(activity, "");
		assertSame(activity, OfferWallLauncher.currentActivity);
	}

	@Test
	public void imageLoadsFromFileUrl() throws Exception {
		File file = File.createTempFile("adimage", ".bin");
		// A 3x2 PNG in a temp file gives a known width and a known byte length to check against.
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		ImageView view = new ImageView(Robolectric.buildActivity(Activity.class).setup().get());
		File cache = Files.createTempDirectory("cache").toFile();
		// join waits for the downloader to finish before any assert runs.
		new ImageDownloader(file.toURI().toString(), new ImageHandler(), view, null, null, cache + "/").join();
		// Idling the main looper runs the work posted there, such as the Runnable from
		// ImageHandler.display that sets the drawable.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
		// The cached copy is named after the source file, and it must have the same length.
		assertEquals(file.length(), new File(cache, file.getName()).length());
	}
}
