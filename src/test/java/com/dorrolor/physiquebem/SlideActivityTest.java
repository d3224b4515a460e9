/*
 * Opens sets through the launcher with Launch's helpers and checks what SlideActivity builds. It
 * covers the action-bar title and page count for each entry, the caption and image of a shown
 * page, and how many page views the pager keeps. It also checks that the lessons set shows its 44
 * pages in order, by caption and by drawables named lesson01 to lesson44.
 */
package com.dorrolor.physiquebem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlideActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test starts from a fresh launcher.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void eachEntryOpensItsSetUnderItsTitle() {
        // Expected page counts for entries 1 to 3, read at index n - 1.
        int[] pages = {44, 90, 42};
        for (int n = 1; n <= 3; n++) {
            SlideActivity slides = Launch.open(main, n);
            assertEquals(((TextView) Launch.entries(main).getChildAt(n - 1)).getText(),
                    slides.getSupportActionBar().getTitle());
            assertEquals(pages[n - 1], slides.viewPager.getAdapter().getCount());
        }
    }

    @Test
    public void turningPagesShowsEachPagesImageAndCaptionAndDropsFarPages() {
        SlideActivity slides = Launch.open(main, 3);
        // Pager index 7 is the eighth page, and captions count from 1, so it reads 08 of 42.
        View page = Launch.page(slides.viewPager, 7);
        assertEquals("08/42 موضوع 4", ((TextView) page.findViewById(R.id.textid)).getText());
        ImageView image = page.findViewById(R.id.image);
        assertEquals(R.drawable.physics_epreuve4_1,
                shadowOf(image.getDrawable()).getCreatedFromResId());
        // Pages 6, 7 and 8 stay; the pages before them were removed by destroyItem.
        assertEquals(3, slides.viewPager.getChildCount());
    }

    @Test
    public void theLessonsShowEachPageOnceInOrder() {
        SlideActivity slides = Launch.open(main, 1);
        for (int i = 0; i < 44; i++) {
            View page = Launch.page(slides.viewPager, i);
            assertEquals(String.format("%02d/44", i + 1),
                    ((TextView) page.findViewById(R.id.textid)).getText());
            // The drawable is looked up by name at run time, so page i must show lessonNN with NN
            // = i + 1; for example, page 0 shows lesson01.
            assertEquals(slides.getResources().getIdentifier(String.format("lesson%02d", i + 1),
                    "drawable", slides.getPackageName()), shadowOf(
                    ((ImageView) page.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        }
    }
}
