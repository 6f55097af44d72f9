/*
 * Runs as a single JUnit test that launches the app as a device launcher would and dumps the
 * result instead of asserting anything. Its only outputs are the printed texts and the PNG file.
 */
package com.valvotra.roundscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The start: does the host's part of launching the app (mvn test -Dtest=Launcher). Robolectric has
 * created the Application from the manifest; this starts the lifecycle-process provider, launches
 * the activity that the launcher intent names, lets the main looper run, prints the texts on screen
 * and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        // Finds the main activity from the manifest's launcher intent. If the package has none,
        // this is null and the next line throws NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().visible().get();
        // Runs tasks posted to the main looper, such as fragment transactions, so the screen is
        // complete before it is read.
        ShadowLooper.idleMainLooper();
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The decor view has been laid out by now. A zero width or height would make createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which is the project root under Maven, so
        // target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }

    /**
     * Walks the view tree depth first and skips any view that is not VISIBLE, together with all
     * its children. It prints each TextView that has text, buttons included, as for example
     * "[TextView] Rounded Corners".
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
