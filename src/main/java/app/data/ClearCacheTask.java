/*
 * Deletes the app's cache directory on a background thread, removing the directory itself as well
 * as its contents. It then logs from onPostExecute. Any exception is caught and printed, and the
 * result is always null.
 */
package app.data;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

public class ClearCacheTask extends AsyncTask<String, Integer, String> {
    public final Context context;
    public ClearCacheTask(Context context) {
        this.context = context;
    }

    @Override
    public String doInBackground(String... strings) {
        // Clear cache
        try {
            File cacheDir = context.getCacheDir();
            AppUtils.deleteRecursive(cacheDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        Log.d("Utils", "onPostExecute");
    }
}
