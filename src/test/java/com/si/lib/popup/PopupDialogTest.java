/*
 * Shows a PopupDialog in a Robolectric activity with one enabled and one disabled item, then
 * checks that the list holds both and that only a click on the enabled item reaches the item
 * listener.
 */
package com.si.lib.popup;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.si.lib.Resources2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PopupDialogTest {

    @Test
    public void listsItemsAndReportsClicksOnEnabledItemsOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopupItem enabled = new PopupItem(1, "One", 0);
        // Overriding isEnabled is the only difference from the enabled item.
        PopupItem disabled = new PopupItem(2, "Two", 0) {
            @Override
            public boolean isEnabled() {
                return false;
            }
        };
        final List<PopupItem> clicked = new ArrayList<>();
        PopupDialog popup = new PopupDialog(activity)
                .setAdapter(new PopupAdapter<>(activity, Arrays.asList(enabled, disabled)))
                .setItemClickListener((dialog, item) -> clicked.add(item));
        popup.showPopup();
        // Idling the looper lets the popup finish showing before its list is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = (ListView)popup.findViewById(Resources2.Ids.list_view);
        assertEquals(2, list.getAdapter().getCount());
        View second = list.getAdapter().getView(1, null, list);
        // A disabled item is still listed and shows its title.
        assertEquals("Two", ((TextView)second.findViewById(Resources2.Ids.txt_title)).getText().toString());

        // The disabled item is clicked first, at position 1 with id 2; only the second click, on
        // position 0, may be recorded.
        list.performItemClick(second, 1, 2);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 1);
        assertEquals(Collections.singletonList(enabled), clicked);
    }
}
