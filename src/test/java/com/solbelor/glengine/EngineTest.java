/*
 * Robolectric tests of the engine: an atlas loaded from zipped assets, touch dispatch through a
 * widget tree, text batched into one GL draw call, a widget's state listeners and frame-sequence
 * offsets. RecordingGL takes the place of the GL context, so texture names and drawn vertices can
 * be checked. png and withAssets build in-memory images and a Context whose assets come from a
 * temp zip. Most tests call GLScreen.setSize(854, 480) first and go through singletons such as
 * GLContextManager and RenderQueue.
 */
package com.solbelor.glengine;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.FrameAnimation;
import com.solbelor.glengine.animation.FrameSequence;
import com.solbelor.glengine.font.GlyphBatch;
import com.solbelor.glengine.font.GlyphMap;
import com.solbelor.glengine.render.GLStateUtil;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.texture.GLContextManager;
import com.solbelor.glengine.texture.RenderQueue;
import com.solbelor.glengine.texture.Texture;
import com.solbelor.glengine.texture.TextureRegion;
import com.solbelor.glengine.texture.TextureRegions;
import com.solbelor.glengine.ui.CachedImage;
import com.solbelor.glengine.ui.TouchEvent;
import com.solbelor.glengine.ui.TwoStateImage;
import com.solbelor.glengine.ui.UiManager;
import com.solbelor.glengine.ui.Widget;
import com.solbelor.glengine.ui.WidgetGroup;
import com.solbelor.glengine.ui.listener.ClickListener;
import com.solbelor.glengine.ui.listener.StateListener;
import com.solbelor.glstub.RecordingGL;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {
	/**
	 * Encodes a blank w by h ARGB_8888 bitmap; PNG is lossless, so the quality of 100 has no
	 * effect.
	 */
	static byte[] png(int w, int h) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/**
	 * Arguments alternate asset name and bytes, so an odd count throws
	 * ArrayIndexOutOfBoundsException and a non-byte[] value throws ClassCastException. Entries go
	 * under assets/ because the zip is added as an asset path, like an APK.
	 */
	static Context withAssets(Object... namesAndBytes) throws Exception {
		File zip = File.createTempFile("assets", ".zip");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		for (int i = 0; i < namesAndBytes.length; i += 2) {
			out.putNextEntry(new ZipEntry("assets/" + namesAndBytes[i]));
			out.write((byte[]) namesAndBytes[i + 1]);
		}
		// Closing writes the zip's central directory; without it the AssetManager could not read
		// the entries.
		out.close();
		final AssetManager assets = new AssetManager();
		assets.addAssetPath(zip.getPath());
		// Only getAssets is overridden; all other calls go to the Robolectric application.
		return new ContextWrapper(RuntimeEnvironment.getApplication()) {
			public AssetManager getAssets() {
				return assets;
			}
		};
	}

	@Test
	public void atlasGivesRegionsByName() throws Exception {
		GLScreen.setSize(854, 480);
		// Two frames in an 8x4 image: red is 6x4 at (0,0) and blue is 2x3 at (6,0), so each region
		// is expected to take its size from its frame's w and h.
		String json = "{\"meta\":{\"image\":\"a.png\"},\"frames\":{"
				+ "\"red\":{\"frame\":{\"x\":0,\"y\":0,\"w\":6,\"h\":4},\"rotated\":false},"
				+ "\"blue\":{\"frame\":{\"x\":6,\"y\":0,\"w\":2,\"h\":3},\"rotated\":false}}}";
		Context context = withAssets("a.png", png(8, 4), "a.json", json.getBytes());
		Texture texture = GLContextManager.getInstance().loadAndUpload(new RecordingGL(), context, "a.png");
		HashMap<String, TextureRegion> regions = GLContextManager.loadRegions(context, "a.json", texture);
		assertEquals(2, regions.size());
		assertEquals(6, regions.get("red").getWidth());
		assertEquals(3, regions.get("blue").getHeight());
		assertSame(texture, regions.get("blue").getTexture());
	}

	@Test
	public void clickInsideTwoStateImageCallsListenerOutsideDoesNot() {
		GLScreen.setSize(854, 480);
		Texture texture = GLContextManager.getInstance().createBlankTexture(new RecordingGL());
		CachedImage panel = new CachedImage(TextureRegions.createRegionFromSize(texture, 0, 0, 854, 480));
		TwoStateImage button = new TwoStateImage(TextureRegions.createRegionFromSize(texture, 0, 0, 64, 32),
				TextureRegions.createRegionFromSize(texture, 0, 32, 64, 32));
		// A one-element array, because the anonymous listener can capture only effectively final
		// locals.
		final int[] clicks = { 0 };
		button.setListener(new ClickListener() {
			public void onClick() {
				clicks[0]++;
			}
		});
		WidgetGroup root = new WidgetGroup();
		root.addChild(panel);
		panel.addChild(button, 100, 50);
		UiManager.setRoot(root);

		TouchEvent event = new TouchEvent();
		// (120,60) lies inside the 64x32 button placed at (100,50) when the panel sits at the
		// origin; (300,300) hits only the panel, so one click is expected.
		int[][] touches = { { 120, 60 }, { 300, 300 } };
		for (int[] t : touches) {
			event.set(MotionEvent.ACTION_DOWN, t[0], t[1]);
			UiManager.dispatchTouch(event);
			event.set(MotionEvent.ACTION_UP, t[0], t[1]);
			UiManager.dispatchTouch(event);
		}
		assertEquals(1, clicks[0]);
	}

	@Test
	public void drawTextDrawsOneQuadPerKnownGlyph() {
		GLScreen.setSize(854, 480);
		RecordingGL gl = new RecordingGL();
		GLStateUtil.resetState(gl);
		Texture texture = GLContextManager.getInstance().createBlankTexture(gl);
		TextureRegion[] glyphs = new TextureRegion[3];
		for (int i = 0; i < 3; i++)
			glyphs[i] = TextureRegions.createRegionFromSize(texture, i * 10, 0, 10, 12);
		GLSurface surface = GLSurface.create(gl);
		RenderQueue.getInstance().resetBatches();
		// '9' is not in "012", so only three of the four characters are expected to draw.
		surface.drawText("2019", 30, 40, new GlyphMap("012", glyphs));
		RenderQueue.getInstance().drawTo(surface);

		RecordingGL.Draw draw = gl.draws.get(gl.draws.size() - 1);
		assertEquals(texture.getTextureId(), draw.texture);
		// Each quad is six indexed vertices of two floats each, x and y: 3 * 6 * 2 = 36.
		assertEquals(3 * 6 * 2, draw.xy.length);
		// Quad q starts at xy[q * 12], and its first x is expected at 30 + q * 10, that is 30, 40
		// and 50, one glyph width apart.
		for (int q = 0; q < 3; q++)
			assertEquals(30 + q * 10, draw.xy[q * 12], 0);
	}

	@Test
	public void releaseOfUnclickablePressIdlesAndCancelStartsNoDrag() {
		final int[] pressesAndDrags = { 0, 0 };
		Widget widget = new Widget('\0') {
			{
				setWidth(50);
				setHeight(50);
				// Not clickable but draggable; listener keys 8194 and 8195 count into slots 0 and
				// 1.
				clickable = false;
				draggable = true;
				for (int i = 0; i < 2; i++) {
					// which copies i, so each listener bumps its own slot.
					final int which = i;
					listeners.put(8194 + i, new StateListener() {
						public void onEvent() {
							pressesAndDrags[which]++;
						}
					});
				}
			}

			public void update() {
			}

			public void draw(GLSurface g) {
			}

			public void release() {
			}
		};
		TouchEvent event = new TouchEvent();
		// Down, up, down, cancel, all at (10,10) inside the 50x50 widget; key 8194 is expected to
		// fire twice and 8195 never.
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN,
				MotionEvent.ACTION_CANCEL };
		for (int action : actions) {
			event.set(action, 10, 10);
			widget.dispatchTouch(event);
		}
		assertEquals(2, pressesAndDrags[0]);
		assertEquals(0, pressesAndDrags[1]);
	}

	@Test
	public void sequenceOffsetsApplyOnceAndGlyphBatchClears() {
		GLScreen.setSize(854, 480);
		Texture texture = GLContextManager.getInstance().createBlankTexture(new RecordingGL());
		FrameSequence sequence = new FrameSequence(new AnimFrame[] {
				new AnimFrame(TextureRegions.createRegionFromSize(texture, 0, 0, 8, 8), 1) }, 1, null);
		sequence.offsetX = 5;
		sequence.offsetY = 3;
		FrameAnimation animation = new FrameAnimation();
		animation.addSequence(1, sequence);
		animation.setLeft(10);
		animation.setTop(20);
		animation.setSequence(1);
		// Switching to the sequence that is already set must not add the offset again: 10 + 5 = 15
		// and 20 + 3 = 23, not 20 and 26.
		animation.switchSequence(1);
		assertEquals(15, animation.getLeft());
		assertEquals(23, animation.getTop());

		// Passes if clearing a new, empty GlyphBatch does not throw.
		new GlyphBatch().clear();
	}
}
