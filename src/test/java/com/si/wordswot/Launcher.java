/*
 * start and startOnTablet each call show with a file name; the tablet test overrides the class
 * qualifiers with its own. show builds MainActivity, runs the main looper for three seconds,
 * prints every visible non-empty text depth-first through printTexts, then draws the decor view
 * into a bitmap saved as PNG. Native graphics mode is what makes that draw render real pixels.
 */
package com.si.wordswot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.si.wordswot.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts App and MainActivity in Robolectric as Android would, lets the
 * main looper run, prints the texts on the screen and writes target/home.png (a phone) and
 * target/home-tablet.png (a tablet-size screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class Launcher {

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void show(String name) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idleFor runs every task posted on the main looper within the next three seconds,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        View screen = activity.getWindow().getDecorView();
        System.out.println("Home screen (" + name + ") shows:");
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size. For PNG the quality argument of 100 is
        // ignored because the format is lossless.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative target directory must already exist, or FileOutputStream throws.
        // try-with-resources closes the stream even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/" + name + ".png");
    }

    @Test
    public void start() throws Exception {
        show("home");
    }

    @Test
    @Config(qualifiers = "w1024dp-h1366dp-mdpi")
    public void startOnTablet() throws Exception {
        show("home-tablet");
    }
}
