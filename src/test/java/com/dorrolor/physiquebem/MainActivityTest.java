/*
 * Checks that tapping the launcher's second entry starts SlideActivity with an intent that carries
 * that entry's id, parsed from its tag, and its button text as the title.
 */
package com.dorrolor.physiquebem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tappingAnEntryStartsSlideActivityWithItsIdAndTitle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launch.entries(main).getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SlideActivity.class.getName(), intent.getComponent().getClassName());
        // Child index 1 is the second button, whose tag parses to 2; the default 0 would mean the
        // extra was missing.
        assertEquals(2, intent.getIntExtra("id", 0));
        assertEquals("التصحيحات", intent.getStringExtra("title"));
    }
}
