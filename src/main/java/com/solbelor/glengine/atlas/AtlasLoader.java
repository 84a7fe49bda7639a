/*
 * Reads a JSON atlas description from the app's assets and builds an Atlas from it. The "meta"
 * object supplies the image name, and each entry of the "frames" object becomes an AtlasFrame
 * named by its key. A missing or mistyped field makes the org.json getters throw JSONException,
 * which reaches the caller along with any IOException from opening or reading the asset.
 */
package com.solbelor.glengine.atlas;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class AtlasLoader{
	public static Atlas loadAtlas(Context context, String file) throws IOException, JSONException{
		
		 InputStream     in = null;
		 BufferedReader  reader = null;
		 StringBuffer sb = new StringBuffer();
        
       
         in       = context.getAssets().open(file);
         reader   = new BufferedReader(new InputStreamReader(in));
         
         String line = "";
         // Line breaks are dropped while joining. JSON parsing is unaffected because they only
         // ever appear as whitespace between tokens.
         while ((line = reader.readLine()) != null){
            sb.append(line);
         }
         
         String json = sb.toString();
         
         Atlas atlas = new Atlas();
         
		 JSONObject 	atlasJson = new JSONObject(json);
		 JSONObject metaJson = atlasJson.getJSONObject("meta");
		 atlas.imageName = metaJson.getString("image");
		 
		 
		JSONObject framesJson = atlasJson.getJSONObject("frames");
		Iterator<String> it = framesJson.keys();
		while(it.hasNext()){
			String key = it.next();
			
			JSONObject frameJson = framesJson.getJSONObject(key);
			// Only the "frame" rectangle (x, y, w, h) and the "rotated" flag are read; any other
			// per-frame fields are ignored.
			JSONObject rectJson = frameJson.getJSONObject("frame");
			
			AtlasFrame frame = new AtlasFrame();			
			frame.frameX = rectJson.getInt("x");
			frame.frameY = rectJson.getInt("y");
			frame.frameWidth = rectJson.getInt("w");
			frame.frameHeight = rectJson.getInt("h");
			frame.rotated = frameJson.getBoolean("rotated");
			frame.name = key;
			atlas.frames.add(frame);
		}
		
		 // Errors while closing are swallowed, so an atlas that parsed is still returned.
		 if (in != null){
             try { in.close();} catch (Exception e) {}
          }
           
	  	 try { reader.close(); } catch (Exception e) {}
		 
		 return atlas;
	}
}
