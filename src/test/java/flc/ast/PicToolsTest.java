/*
 * Tests the picture tools reached from the Tools tab: beautify with its compare button and single
 * free use, the puzzle with its layouts, frame colour and a refused save, and the long join that
 * stacks pictures and then places them side by side. tool() launches the app, opens the tools
 * part, taps an entry and picks pictures in order, returning the tool screen. save() taps save and
 * reads back the last image in the media store, while shown() and draw() give the bitmaps the
 * assertions compare. Native graphics mode makes those bitmaps hold drawn pixels.
 */
package flc.ast;

import static flc.ast.AppRobolectric.clickItem;
import static flc.ast.AppRobolectric.idle;
import static flc.ast.AppRobolectric.next;
import static flc.ast.AppRobolectric.pick;
import static flc.ast.AppRobolectric.picture;
import static flc.ast.AppRobolectric.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.activity.PicBeautifyActivity;
import flc.ast.activity.PicPuzzleActivity;
import flc.ast.activity.PicSplitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.InputStream;
import java.util.Arrays;

import shi.wan.wu.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicToolsTest {

    /**
     * Each call launches a new home screen, so tests never share one; paths are tapped in the
     * order given.
     */
    private static Activity tool(int entry, String... paths) throws Exception {
        Activity home = AppRobolectric.launch();
        home.findViewById(R.id.tvTabTools).performClick();
        idle();
        home.findViewById(entry).performClick();
        return pick(next(home), paths);
    }

    /** Saves, waits for the screen to close, and reads the newest picture of the album. */
    private static Bitmap save(Activity activity) throws Exception {
        // The wait is capped at 30 idle rounds; the tests expect the screen to close once saving
        // ends.
        activity.findViewById(R.id.ivSave).performClick();
        for (int i = 0; i < 30 && !activity.isFinishing(); i++) idle();
        ContentResolver resolver = activity.getContentResolver();
        try (Cursor c = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, null, null, null)) {
            // The last row of the query is taken as the newest picture; an empty album fails here.
            assertTrue(c.moveToLast());
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0)))) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * The cast assumes ivRet holds a BitmapDrawable; assertSame below compares these bitmap
     * objects by identity.
     */
    private static Bitmap shown(Activity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivRet)).getDrawable()).getBitmap();
    }

    private static void touch(View view, int action) {
        // Down time and event time are the same instant, at point (5,5).
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 5, 5, 0));
    }

    /**
     * Renders the view at its laid-out size, so it must already be laid out.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void beautifyShowsAResultThatDiffersComparesAndSaves() throws Exception {
        // A red level of 120 lets the effect check at (5,5) see red rise above the input.
        Activity beautify = tool(R.id.ivBeautify, picture("face", Color.rgb(120, 80, 60)));
        Bitmap original = shown(beautify);
        // The second tab applies the effect read next.
        beautify.findViewById(R.id.tvTab2).performClick();
        idle();
        Bitmap effect = shown(beautify);
        assertFalse(original.sameAs(effect));
        assertTrue(Color.red(effect.getPixel(5, 5)) > 120);

        // Holding compare must show the very same original bitmap object, and releasing it must
        // restore the effect object.
        touch(beautify.findViewById(R.id.ivImgCompare), MotionEvent.ACTION_DOWN);
        assertSame(original, shown(beautify));
        touch(beautify.findViewById(R.id.ivImgCompare), MotionEvent.ACTION_UP);
        assertSame(effect, shown(beautify));

        Bitmap saved = save(beautify);
        // The saved image keeps the effect's width.
        assertEquals(effect.getWidth(), saved.getWidth());
        assertTrue(beautify.isFinishing());
    }

    @Test
    public void secondBeautifyAfterTheFreeUseAnswersUnpaid() throws Exception {
        // The static input is set before build, so both screens start from the same bitmap without
        // going through the picker.
        PicBeautifyActivity.sBitmap = BitmapFactory.decodeFile(picture("face", Color.GRAY));
        Activity first = Robolectric.buildActivity(PicBeautifyActivity.class).setup().get();
        first.findViewById(R.id.tvTab2).performClick();
        idle();
        Activity second = Robolectric.buildActivity(PicBeautifyActivity.class).setup().get();
        second.findViewById(R.id.tvTab2).performClick();
        // The second use is refused with a toast, and the screen keeps showing the input bitmap
        // itself.
        idle();
        assertEquals("Free uses are over: this needs a purchase", toast());
        assertSame(PicBeautifyActivity.sBitmap, shown(second));
    }

    @Test
    public void puzzleOfThreeOffersLayoutsRecoloursAndSaves() throws Exception {
        Activity puzzle = tool(R.id.ivFreeJoin, picture("r", Color.RED), picture("g", Color.GREEN), picture("b", Color.BLUE));
        assertTrue(puzzle instanceof PicPuzzleActivity);
        PuzzleView view = puzzle.findViewById(R.id.puzzleView);
        // Three pictures offer five layouts; the first one shown is a slant layout with one piece
        // for each picture.
        assertEquals(5, ((RecyclerView) puzzle.findViewById(R.id.rvList)).getAdapter().getItemCount());
        assertTrue(view.getPuzzleLayout() instanceof NumberSlantLayout);
        assertEquals(3, view.getPieceCount());
        Bitmap slant = draw(view);

        // The last row, index 4, switches to a straight layout, which must draw differently from
        // the slant one.
        clickItem(puzzle.findViewById(R.id.rvList), 4);
        assertTrue(view.getPuzzleLayout() instanceof NumberStraightLayout);
        Bitmap grid = draw(view);
        assertFalse(slant.sameAs(grid));

        // The second tab switches the panel to frame options, as tvDesc confirms.
        puzzle.findViewById(R.id.tvTab2).performClick();
        assertEquals(puzzle.getString(R.string.frame), ((TextView) puzzle.findViewById(R.id.tvDesc)).getText().toString());
        // Colour row 2 sets black lines, and the redraw must differ from the grid drawn before.
        clickItem(puzzle.findViewById(R.id.rvColor), 2);
        assertEquals(Color.BLACK, view.getLineColor());
        assertFalse(grid.sameAs(draw(view)));

        assertNotNull(save(puzzle));
        // save_sys_gallery_tip is the success toast.
        assertEquals(puzzle.getString(R.string.save_sys_gallery_tip), toast());
        assertTrue(puzzle.isFinishing());
    }

    @Test
    public void puzzleThatTheAlbumRefusesSaysSavingFailed() throws Exception {
        // Registers a media provider whose insert and query both return null, so the album refuses
        // the save.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // Two pictures are passed directly through the static list, without the tools path.
        PicPuzzleActivity.picPuzzleList = Arrays.asList(picture("r", Color.RED), picture("g", Color.GREEN));
        Activity puzzle = Robolectric.buildActivity(PicPuzzleActivity.class).setup().get();
        idle();
        puzzle.findViewById(R.id.ivSave).performClick();
        // Same capped wait as save(); only the toast is checked, not whether the screen closed.
        for (int i = 0; i < 30 && !puzzle.isFinishing(); i++) idle();
        assertEquals(puzzle.getString(R.string.save_failure), toast());
    }

    @Test
    public void longJoinStacksThenPlacesSideBySideAndSaves() throws Exception {
        Activity split = tool(R.id.ivLongJoin, picture("wide", Color.RED, 2048, 1000), picture("square", Color.BLUE, 512, 512));
        assertTrue(split instanceof PicSplitActivity);
        SubsamplingScaleImageView image = split.findViewById(R.id.scaleImgView);
        // Stacked, each picture is scaled to width 1024: 2048x1000 becomes 1024x500 and 512x512
        // becomes 1024x1024, so the height is 500 + 1024 = 1524.
        assertEquals(Arrays.asList(1024, 1524), Arrays.asList(image.getSWidth(), image.getSHeight()));
        assertEquals(split.getString(R.string.switch_h), ((TextView) split.findViewById(R.id.ivSwitch)).getText().toString());

        split.findViewById(R.id.ivSwitch).performClick();
        idle();
        // Side by side, each picture is scaled to height 1000: 2048x1000 stays as it is and
        // 512x512 becomes 1000x1000, so the width is 2048 + 1000 = 3048.
        assertEquals(Arrays.asList(3048, 1000), Arrays.asList(image.getSWidth(), image.getSHeight()));
        assertEquals(split.getString(R.string.switch_v), ((TextView) split.findViewById(R.id.ivSwitch)).getText().toString());

        Bitmap saved = save(split);
        // The saved image has the side-by-side width, so saving uses the layout chosen last.
        assertEquals(3048, saved.getWidth());
        assertTrue(split.isFinishing());
    }
}
