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
        // One try covers the whole loop, so the first failure stops any later URLs from being read
        // while earlier bitmaps are kept.
        try {
            for(URL url : urls)
            bitmaps.add( BitmapFactory.decodeStream((InputStream)url.getContent()));
        } catch (Exception e) {

            e.printStackTrace();
        }

        return bitmaps;
    }

}
