/*
 * Test helper that holds a started MainActivity and offers lookup, click and database access.
 * click and the constructor drain the main looper afterwards, so assertions see settled screens,
 * and wait lets delayed work run. db opens a session from the app's component and closes it
 * however the work ends.
 */
package com.si.wordswot;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.si.wordswot.activities.MainActivity;
import com.si.wordswot.model.SessionHandle;
import com.si.wordswot.model.entities.DaoSession;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would, from MainActivity: the app's tasks run on the main thread
 * (their results still arrive through the main looper), and the looper is run until idle.
 */
public class AppDriver {

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    public AppDriver() {
        // Must run before the activity is built, so tasks started during setup already run inline.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Drains work queued during setup, so tests begin on a settled screen.
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void wait(int millis) {
        // Advances the looper clock and runs every message that falls due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public Fragment screen() {
        return activity.getNavigation().getCurrentFragment();
    }

    /** The visible view that shows exactly this text. */
    public static TextView text(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    /**
     * Depth-first search in child order that returns the first match; a view that is not VISIBLE
     * hides its whole subtree, and the text must match exactly.
     */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void click(View view) {
        view.performClick();
        // Idling lets work posted by the click, such as fragment transactions, finish before the
        // test checks the result.
        idle();
    }

    public void click(int id) {
        // If the id is not in the activity's current views, findViewById gives null and the click
        // throws.
        click(activity.findViewById(id));
    }

    /** Runs the work against the app's own database session. */
    public <T> T db(DbWork<T> work) throws Exception {
        // The finally block closes the handle even when the work throws, and the exception still
        // reaches the test.
        SessionHandle handle = App.getInstance().getComponent().getModel().openSession();
        try {
            DaoSession session = handle.getSession();
            return work.run(session);
        } finally {
            handle.close();
        }
    }

    public interface DbWork<T> {
        T run(DaoSession session) throws Exception;
    }
}
