/*
 * Serves a prebuilt SQLite database, "db.db", shipped in the app's assets. The constructor deletes
 * the on-disk copy whenever the stored "version" preference is not 1, then copies the asset into
 * place if no file exists. getIcons and updateFocus then read and write that copy. onCreate and
 * onUpgrade are empty because the schema comes with the asset. getIcons maps icon_table rows to
 * SettingItems and clears the premium flag for Pro users.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.SettingItem;
import app.util.text.StringBuilderUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class IconDatabaseHelper extends SQLiteOpenHelper {
    public static final String TAG = IconDatabaseHelper.class.getSimpleName();

    public final String databaseName;
    public final String databasePath;
    public String iconTable = "icon_table";
    public String idColumn = "id";
    public String focusColumn = "isFocus";
    public String lockColumn = "isLock";
    public final Context context;

    public IconDatabaseHelper(Context context) throws IOException {
        super(context, "db.db", null, 1);
        this.context = context;
        this.databaseName = "db.db";
        this.databasePath = context.getDatabasePath(this.databaseName).getPath();

        Log.d(TAG, "checkExists()");
        SharedPreferences mSharedPreferences = context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        // On first install the value is -1. The code writes 1, the delete fails because no file
        // exists yet so "Unable to update database" is logged, and the asset is then copied.
        int mVersionDataBase = mSharedPreferences.getInt("version",-1);
        if(mVersionDataBase != 1){
            mEditor.putInt("version",1);
            // commit writes synchronously, so the new version is stored before the old file is
            // deleted.
            mEditor.commit();
            Log.d(TAG, !context.getDatabasePath("db.db").delete() ? "Unable to update database" : "dbFile delete");
        }
        File databaseFile = new File(databasePath);
        String message = "dont init database";
        if (!databaseFile.exists()) {
            Log.d(TAG, "creating database..");
            // Creates the databases directory, because FileOutputStream fails when the parent
            // directory is missing.
            databaseFile.getParentFile().mkdirs();
            try {
                // Open your local db as the input stream
                InputStream myInput = context.getAssets().open(databaseName);
                // Open the empty db as the output stream
                OutputStream myOutput = new FileOutputStream(databaseFile);

                // transfer bytes from the inputfile to the outputfile
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while ((length = myInput.read(buffer)) != -1) {
                    myOutput.write(buffer, 0, length);
                }

                // Close the streams
                myInput.close();
                myOutput.close();
                message = databaseName + " has been copied to " + databaseFile.getAbsolutePath();
            } catch (Exception e) {
                // Any failure leaves the constructor as the original exception.
                throw sneakyRethrow(e);
            }

        }
        Log.d(TAG, message);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<SettingItem> getIcons() {
        List<SettingItem> items = new ArrayList<>();
        String str = StringBuilderUtils.newStringBuilder("SELECT * FROM ").append(iconTable).toString();
        Log.d(TAG, "icon_table:" + str);
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(str, null);
        if (cursor.moveToFirst()) {
            do {
                SettingItem icon = new SettingItem();
                // Columns are read by index: 0 becomes position, 1 becomes title, and 2 and 3
                // become enabled and premium (1 means true). Integer.parseInt throws
                // NumberFormatException on null or non-numeric text.
                icon.position = Integer.parseInt(cursor.getString(0));
                icon.title = cursor.getString(1);
                icon.enabled = Integer.parseInt(cursor.getString(2)) == 1;
                icon.premium = Integer.parseInt(cursor.getString(3)) == 1;
                icon.viewType = 107;
                items.add(icon);
            } while (cursor.moveToNext());
        }
        cursor.close();
        SharedPreferences mSharedPreferences = context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
        boolean isPro = mSharedPreferences.getBoolean("isPro",false);
        // Pro status changes only the returned items; the premium values stored in the database
        // stay as they are.
        if(isPro){
            for(SettingItem mSettingItem : items){
                mSettingItem.premium = false;
            }
        }
        return items;
    }

    public void updateFocus(SettingItem icon) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(focusColumn, icon.enabled ? 1 : 0);
        // The WHERE clause is built by string concatenation. For example, position 5 gives "id=5"
        // and updates isFocus to 1 or 0 from enabled.
        db.update(iconTable, cv, idColumn + "=" + icon.position, null);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged. The RuntimeException return type lets callers write "throw sneakyRethrow(e)",
        // although the method never returns normally.
        throw (T) thrown;
    }

}
