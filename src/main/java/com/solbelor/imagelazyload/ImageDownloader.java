/*
 * Loads one image from a URL on its own thread and hands the result to an ImageHandler. The
 * constructor checks a process-wide synchronized map keyed by URL. On a hit it displays the cached
 * value at once on the calling thread. On a miss it shows the loading state and starts the thread.
 * run() decodes the stream into a Drawable and copies the file into a cache directory when one is
 * given. Its finally block then stores the result, which is null on failure, and calls display.
 */
package com.solbelor.imagelazyload;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.solbelor.log.Log;
import com.solbelor.util.FileUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImageDownloader extends Thread
{
    /**
     * The map is shared by all instances. A null value records a failed fetch, and containsKey
     * still counts it as present.
     */
    protected static Map<String, Drawable> cache = Collections.synchronizedMap(new HashMap<String, Drawable>());
    protected String cacheDir;
    protected ImageHandler listener;
    protected ImageView imageView;
    protected ProgressBar progressBar;
    protected static Drawable placeholder;
    protected String url;

    public final void run()
    {
        Drawable drawable = null;
        try
        {
            // The try-with-resources block closes the stream before the copy, the caching and the
            // display happen.
            try (InputStream in = (InputStream)(new URL(url)).getContent())
            {
                drawable = Drawable.createFromStream(in, "src");
            }
            if(cacheDir != null)
            {
                // The file name is the text after the last slash, so ".../img/b.png" gives
                // "b.png". cacheDir is joined without a separator, so it needs a trailing one.
                int slashIndex = url.lastIndexOf('/');
                String fileName = url.substring(slashIndex + 1, url.length());
                String path = cacheDir + fileName;
                FileUtil.copyFile(url, path);
            }
            return;
        }
        catch(MalformedURLException malformedUrlException)
        {
            Log.instance.error(getClass(), malformedUrlException);
            return;
        }
        catch(IOException ioException)
        {
            Log.instance.error(getClass(), ioException);
            return;
        }
        catch(NullPointerException nullPointerException)
        {
            Log.instance.error(getClass(), nullPointerException);
            return;
        }
        finally
        {
            // failed downloads are cached as null as well
            cache.put(url, drawable);
            // This display call runs on the downloader thread, not the thread that built the
            // object.
            listener.display(new LoadedImage(imageView, drawable, progressBar));
        }

    }

    public ImageDownloader(String imageUrl, ImageHandler handler, ImageView view, Drawable defaultDrawable, ProgressBar bar, String cacheDirectory)
    {
        url = imageUrl;
        listener = handler;
        imageView = view;
        progressBar = bar;
        placeholder = defaultDrawable;
        cacheDir = cacheDirectory;
        // A cached null counts as a hit, so a URL that failed earlier is shown with a null
        // drawable and is not fetched again.
        if(cache.containsKey(imageUrl))
        {
            Drawable cached = cache.get(imageUrl);
            listener.display(new LoadedImage(imageView, cached, progressBar));
        } else
        {
            listener.showLoading(imageView);
            // The thread starts inside the constructor, so run can begin before the caller has
            // received the new object.
            start();
        }
    }
}
