/*
 * Robolectric tests that launch BelvoToActivity, tap its window and check what the first content
 * child draws in each frame. Every case runs launch() first for a fresh activity. tap() sends a
 * finger-down and finger-up at mid-width. frame() draws one frame onto a recording Canvas and
 * lists each bitmap as its corner colour and left x. Taps and frames must alternate as in the real
 * app, because slides move 50 px per drawn frame, so the expected x values count frames.
 */
package Com.BelvoTo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.google.ads.AdView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BelvoToActivityTest {
    // The placeholder images' colours.
    static final String LOADING = "607D8B", TITLE = "3F51B5", MENU = "FFC107";
    /**
     * Tapping menu row i brings in CATEGORY[i].
     */
    static final String[] CATEGORY = {"F44336", "4CAF50", "2196F3", "9C27B0", "FF9800", "009688", "795548", "E91E63"};
    /**
     * Row boundaries on an 800-high layout; row i covers ROW[i] up to, but not including,
     * ROW[i+1].
     */
    static final int[] ROW = {100, 165, 233, 300, 368, 435, 502, 570, 635};

    BelvoToActivity activity;
    ViewGroup content;
    int width, height;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(BelvoToActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        width = activity.getResources().getDisplayMetrics().widthPixels;
        height = activity.getResources().getDisplayMetrics().heightPixels;
    }

    /** Draws one frame and lists each image that it draws as its colour and x. */
    List<String> frame() {
        List<String> drawn = new ArrayList<>();
        content.getChildAt(0).draw(new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                // Only drawBitmap is recorded. Pixel (0,0) gives the colour with alpha masked off,
                // and left is truncated, so an image at x=-50.0 on a red-filled bitmap lists as
                // "F44336@-50".
                drawn.add(String.format("%06X@%d", bitmap.getPixel(0, 0) & 0xFFFFFF, (int) left));
            }
        });
        return drawn;
    }

    /** A tap on the window, as a finger gives it. */
    void tap(float y) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, action, width / 2f, y, 0);
            activity.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    float boundary(int i) {
        // Scales a boundary to the screen; with height 1600, boundary(1) = 165 * 2 = 330.
        return ROW[i] * (height / (float) 800);
    }

    void finishSlide() {
        // A full slide takes width/50 steps, so width/50 + 1 frames always finish it. For width
        // 480 that is 10 frames.
        for (int i = 0; i <= width / 50; i++) {
            frame();
        }
    }

    void toMenu() {
        // The first tap leaves the loading screen for the title and the second reaches the menu.
        // y=1 lies above row 0, so it picks no row.
        tap(1);
        tap(1);
    }

    @Test
    public void launchShowsLoadingScreenUnderTheBanner() {
        View drawing = content.getChildAt(0), overlay = content.getChildAt(1);
        assertEquals(DrawingSkillUP.class, drawing.getClass());
        assertEquals(asList(width, height), asList(drawing.getWidth(), drawing.getHeight()));
        assertEquals(asList(LOADING + "@0"), frame());
        AdView ad = activity.findViewById(R.id.adView);
        assertSame(overlay, ad.getParent());
        assertEquals(asList(0, height - ad.getHeight(), width, height),
                asList(overlay.getLeft(), overlay.getTop(), overlay.getRight(), overlay.getBottom()));
        // The stub's loadAd gives a background, so a non-null background shows an ad was
        // requested.
        assertNotNull(ad.getBackground());
    }

    @Test
    public void tapsShowTitleThenMenu() {
        tap(1);
        assertEquals(asList(TITLE + "@0"), frame());
        tap(1);
        assertEquals(asList(MENU + "@0"), frame());
    }

    @Test
    public void menuRowSlidesItsCategoryIn() {
        toMenu();
        tap(boundary(0));
        // Each frame moves the menu left and the category in from the right by 50 px. At 0 both
        // stop, as the two repeated frames below check.
        for (int x = width - 50; x > 0; x -= 50) {
            assertEquals(asList(MENU + "@" + (x - width), CATEGORY[0] + "@" + x), frame());
        }
        assertEquals(asList(MENU + "@" + -width, CATEGORY[0] + "@0"), frame());
        assertEquals(asList(MENU + "@" + -width, CATEGORY[0] + "@0"), frame());
    }

    @Test
    public void categoryTapSlidesBackToMenu() {
        toMenu();
        tap(boundary(7));
        finishSlide();
        tap(1);
        // A tap anywhere on a category reverses the slide in 50 px steps.
        for (int x = 50; x < width; x += 50) {
            assertEquals(asList(MENU + "@" + (x - width), CATEGORY[7] + "@" + x), frame());
        }
        assertEquals(asList(MENU + "@0"), frame());
        tap(boundary(2));
        assertEquals(asList(MENU + "@-50", CATEGORY[2] + "@" + (width - 50)), frame());
    }

    @Test
    public void rowsAreHalfOpenBetweenBoundaries() {
        for (int row = 0; row < 8; row++) {
            launch();
            toMenu();
            tap(boundary(row));
            assertEquals("row " + row, CATEGORY[row] + "@" + (width - 50), frame().get(1));
        }
        // Just above row 0 and exactly on the last boundary both miss every row.
        for (float y : new float[] {boundary(0) - 0.01f, boundary(8)}) {
            launch();
            toMenu();
            tap(y);
            assertEquals(asList(MENU + "@0"), frame());
        }
    }

    @Test
    public void tapsDuringASlideAreIgnored() {
        toMenu();
        tap(boundary(0));
        frame();
        // This tap lands mid-slide and is dropped, so the second frame keeps category 0 and is 100
        // px in.
        tap(boundary(4));
        assertEquals(asList(MENU + "@-100", CATEGORY[0] + "@" + (width - 100)), frame());
        finishSlide();
        tap(1);
        frame();
        // Also mid-slide on the way back, so it does not restart the slide.
        tap(1);
        assertEquals(asList(MENU + "@" + (100 - width), CATEGORY[0] + "@100"), frame());
    }
}
