/*
 * Checks under Robolectric that pressing the Zqcx screen's zqcxback button finishes the activity.
 */
package com.gartevex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ZqcxTest {

    @Test
    public void backButtonClosesTheScreen() {
        // setup() runs create, start and resume, so the layout and the button's listener exist
        // before the click.
        ActivityController<Zqcx> controller = Robolectric.buildActivity(Zqcx.class).setup();
        Zqcx activity = controller.get();
        Button back = (Button) activity.findViewById(R.id.zqcxback);
        assertFalse(activity.isFinishing());
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
