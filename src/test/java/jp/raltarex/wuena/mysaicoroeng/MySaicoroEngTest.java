/*
 * Launches MainActivity under Robolectric with native graphics, takes the MySaicoroEng view as the
 * first child of the content frame, and checks its counters and drawn dice against each touch.
 * frame draws the whole decor view into a bitmap, touch sends one ACTION_DOWN at (100, 100), and
 * cell reads the count fields d11 to d66 by reflection. Each test alternates touches with frames
 * before asserting, so state is read only after a frame has been drawn.
 */
package jp.raltarex.wuena.mysaicoroeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The jobs of ../shared/JOBS.md, through MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MySaicoroEngTest {
    private MainActivity activity;
    private MySaicoroEng view;

    @Before
    public void launch() {
        // setup() takes the activity through create, start, resume and visible, so the decor has a
        // size by the time frame() draws it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Needs the layout's root to be a MySaicoroEng, or the cast fails.
        view = (MySaicoroEng) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** One frame as the display draws it; view.isDirty() then tells whether it asked for the next. */
    private Bitmap frame() {
        View decor = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        return screen;
    }

    private void touch() {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
    }

    private int cell(int row, int column) throws Exception {
        // Row and column give the field name, so row 3, column 5 reads d35.
        return MySaicoroEng.class.getDeclaredField("d" + row + column).getInt(view);
    }

    private int cells() throws Exception {
        int sum = 0;
        // Adds all 36 counts, which is the number of rolls recorded.
        for (int row = 1; row <= 6; row++) for (int column = 1; column <= 6; column++) sum += cell(row, column);
        return sum;
    }

    private Bitmap face(int number) {
        Resources res = activity.getResources();
        return BitmapFactory.decodeResource(res, res.getIdentifier("sai" + number, "drawable", activity.getPackageName()));
    }

    /** Each die shows face r1 / r2 in its place, size px wide. */
    private void assertFaces(Bitmap screen, int size) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Dice sit at a fixed offset from the view's centre; for a 1080 by 1920 view at the
        // origin, x0 is 180, the dice start at x 450 and 570, and y is 495.
        int x0 = at[0] + view.getWidth() / 2 - 360, y = at[1] + view.getHeight() / 2 - 600 + 135;
        for (int die = 0; die < 2; die++) {
            // A face's top-left pixel stands for it, which works because start proves the six
            // corner colours differ.
            int colour = face(die == 0 ? view.r1 : view.r2).getPixel(0, 0), x = x0 + 270 + 120 * die;
            // Pixels 4 px inside both edges must match the face, and 4 px past its right edge must
            // not, so the die is about size px wide.
            assertEquals(colour, screen.getPixel(x + 4, y));
            assertEquals(colour, screen.getPixel(x + size - 4, y));
            assertNotEquals(colour, screen.getPixel(x + size + 4, y));
        }
    }

    @Test
    public void start() throws Exception {
        assertEquals("MySaicoroEng", activity.getActionBar().getTitle().toString());
        // Checks that onCreate copied the density before the view drew.
        assertEquals(activity.getResources().getDisplayMetrics().densityDpi, MainActivity.ritsu);
        Bitmap screen = frame();
        // Saves the first frame under target for inspection, relative to the working directory.
        try (FileOutputStream out = new FileOutputStream("target/MySaicoroEng.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(1, view.ct1);
        assertEquals(1, cells());
        assertEquals(1, cell(view.r1, view.r2));
        assertFaces(screen, 64);
        Set<Integer> colours = new HashSet<>();
        for (int number = 1; number <= 6; number++) colours.add(face(number).getPixel(0, 0));
        assertEquals(6, colours.size());
    }

    @Test
    public void touchesOneToFourRollOnceEach() throws Exception {
        int[][] rolled = new int[7][7];
        // Pass 0 only draws the first frame, so five frames give five rolls and ct1 of 5.
        for (int touch = 0; touch <= 4; touch++) {
            if (touch > 0) touch();
            frame();
            assertFalse(view.isDirty());
            rolled[view.r1][view.r2]++;
        }
        assertEquals(5, view.ct1);
        int odd = 0;
        for (int row = 1; row <= 6; row++) {
            for (int column = 1; column <= 6; column++) {
                assertEquals(rolled[row][column], cell(row, column));
                // Counts rolls where both dice are odd; d must equal this and ritu must be this
                // over 5.
                if (row % 2 == 1 && column % 2 == 1) odd += rolled[row][column];
            }
        }
        assertEquals(odd, view.d);
        assertEquals((float) odd / 5, view.ritu, 0);
    }

    @Test
    public void fifthTouchRollsEveryFrameUntilTheSixth() throws Exception {
        for (int touch = 1; touch <= 5; touch++) touch();
        frame();
        assertTrue(view.isDirty());
        frame();
        assertTrue(view.isDirty());
        // Expects ct1 to be 2 after the two frames drawn since the fifth touch.
        assertEquals(2, view.ct1);
        touch();
        frame();
        assertFalse(view.isDirty());
    }

    @Test
    public void autoStopsOnceACellReaches999() throws Exception {
        for (int row = 1; row <= 6; row++) {
            for (int column = 1; column <= 6; column++) {
                // With every cell at 998, the first auto roll lands on 999 wherever it falls, so
                // auto mode should stop after one frame.
                MySaicoroEng.class.getDeclaredField("d" + row + column).setInt(view, 998);
            }
        }
        for (int touch = 1; touch <= 5; touch++) touch();
        frame();
        assertFalse(view.isDirty());
        assertEquals(999, cell(view.r1, view.r2));
    }

    @Test
    public void seventhTouchClearsEveryCount() throws Exception {
        for (int touch = 1; touch <= 6; touch++) {
            touch();
            frame();
        }
        // The seventh touch must leave one roll in ct1 and in the cells.
        touch();
        frame();
        assertEquals(1, view.ct1);
        assertEquals(1, cells());
    }

    @Test
    public void ritsuZeroKeepsTheDecodedSize() {
        // With ritsu 0 the faces are expected at their decoded width, not scaled by 320/ritsu.
        MainActivity.ritsu = 0;
        assertFaces(frame(), face(1).getWidth());
    }
}
