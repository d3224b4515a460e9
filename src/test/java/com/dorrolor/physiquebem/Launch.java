package com.dorrolor.physiquebem;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric: prints the launcher's entries, taps entry -Dentry=N, then
 * prints the opened set's title, its page count and each page's caption. Its name keeps
 * `mvn test` from picking it up; run it as `mvn -q test -Dtest=Launch -Dentry=N`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Taps entry n (from 1) of the launcher and opens the SlideActivity that the tap started. */
    static SlideActivity open(MainActivity main, int n) {
        entries(main).getChildAt(n - 1).performClick();
        return Robolectric.buildActivity(SlideActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static ViewGroup entries(MainActivity main) {
        return (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Turns to page i and returns the page view that the pager shows there. */
    static View page(ViewPager pager, int i) {
        pager.setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int c = 0; c < pager.getChildCount(); c++) {
            if (pager.getChildAt(c).getLeft() == pager.getScrollX()) return pager.getChildAt(c);
        }
        return null;
    }

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int n = 1; n <= entries(main).getChildCount(); n++) {
            System.out.println(n + ". " + ((TextView) entries(main).getChildAt(n - 1)).getText());
        }
        SlideActivity slides = open(main, Integer.getInteger("entry", 1));
        System.out.println(slides.getSupportActionBar().getTitle() + ": "
                + slides.adapter.getCount() + " pages");
        for (int i = 0; i < slides.adapter.getCount(); i++) {
            TextView caption = page(slides.viewPager, i).findViewById(R.id.textid);
            System.out.println(caption.getText());
        }
    }
}
