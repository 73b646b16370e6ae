/*
 * Runs NavigationManager in a Robolectric activity and round-trips NavOptions through a Parcel.
 * Fragment transactions commit later on the main looper, so each navigation step is followed by
 * idling it before the back stack or current fragment is checked.
 */
package com.si.lib.fragments.navigation;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.si.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Minimal screen with an empty layout; public and static so the fragment manager can recreate
     * it.
     */
    public static class Screen extends NavigationFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void firstScreenClearsTheStackAndBackReturnsToIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigationManager navigation = new NavigationManager(activity, android.R.id.content);

        Screen first = new Screen();
        // MAIN_DEFAULT clears the back stack, so the first screen adds no entry, and the DEFAULT
        // push after it adds exactly one.
        navigation.navigateTo(first, NavOptions.MAIN_DEFAULT);
        shadowOf(Looper.getMainLooper()).idle();
        navigation.navigateTo(new Screen(), NavOptions.DEFAULT);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        // Back pops that one entry, making the first screen current again and leaving the stack
        // empty.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, navigation.getCurrentFragment());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void optionsSurviveAParcel() {
        // copy leaves the shared preset untouched while two entries are added; the second uses a
        // SharedTransition without arrays to check that nulls survive.
        NavOptions options = NavOptions.MAIN_DEFAULT.copy()
                .add(NavOptions.SHARED_TRANSITIONS, new NavOptions.SharedTransition(new int[]{10, 11}, 7, new String[]{"a", "b"}))
                .add(NavOptions.DRAWER_MENU_ID, new NavOptions.SharedTransition());
        Parcel parcel = Parcel.obtain();
        Parcels.wrap(options).writeToParcel(parcel, 0);
        // Rewinds the Parcel so reading starts at the written object.
        parcel.setDataPosition(0);
        NavOptions read = NavOptions$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();

        // CLEAR_BACK_STACK is a key with a null value: present but empty.
        assertTrue(read.contains(NavOptions.CLEAR_BACK_STACK));
        assertNull(read.getVal(NavOptions.CLEAR_BACK_STACK));
        NavOptions.ScreenAnimation animation = read.getVal(NavOptions.ANIMATION);
        // MAIN_DEFAULT carries slide animations: enter from the right and exit left, then the
        // reverse on pop.
        assertArrayEquals(new int[]{R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right},
                new int[]{animation.mEnter, animation.mExit, animation.mPopEnter, animation.mPopExit});
        NavOptions.SharedTransition transition = read.getVal(NavOptions.SHARED_TRANSITIONS);
        assertArrayEquals(new int[]{10, 11}, transition.mSourceViewIds);
        assertArrayEquals(new String[]{"a", "b"}, transition.mDestinationTransitionNames);
        assertEquals(7, transition.mTransitionRes);
        NavOptions.SharedTransition empty = read.getVal(NavOptions.DRAWER_MENU_ID);
        // Null arrays come back null, not as empty arrays.
        assertNull(empty.mSourceViewIds);
        assertNull(empty.mDestinationTransitionNames);
    }
}
