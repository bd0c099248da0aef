package tn.winwinjeux.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DownloadFilesTask extends AsyncTask<URL, Integer, List<Bitmap>> {

    /**
     * The list is kept on the task and reused, so results from every URL build up in one list.
     */
    public List<Bitmap> bitmaps = new ArrayList<>();
    @Override
    public List<Bitmap> doInBackground(URL... urls) {
        // Each URL has its own try, so a failed one leaves a null in its place and the later URLs
        // are still read; each stream is closed once decoded.
        for(URL url : urls) {
            try (InputStream in = (InputStream)url.getContent()) {
                bitmaps.add( BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                bitmaps.add(null);
                e.printStackTrace();
            }
        }

        return bitmaps;
    }

}
