/*
 * Covers the two picture-reading entries of the tools tab: picture to text, and photo translation
 * with language picking and swapping. Both tests reach their result screen through readPicture,
 * which takes the same path from launch through the picker to the screen after the pay step, and
 * differs only in the entry button. Native graphics mode makes Robolectric keep real pixels in
 * bitmaps, which text recognition needs in order to read the lines. The clipboard and
 * language-dialog helpers read and drive the result screen that readPicture returns.
 */
package flc.ast;

import static flc.ast.AppRobolectric.clickItem;
import static flc.ast.AppRobolectric.idle;
import static flc.ast.AppRobolectric.next;
import static flc.ast.AppRobolectric.picture;
import static flc.ast.AppRobolectric.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import flc.ast.activity.TextResActivity;
import flc.ast.activity.TranslateResActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import shi.wan.wu.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTranslateTest {

    /** From the tools screen: the entry, the picker with the one picture, the pay step, OCR. */
    private static Activity readPicture(int entry) throws Exception {
        // The picture is prepared before launch, so it is in place by the time the picker lists
        // pictures.
        picture("text");
        Activity home = AppRobolectric.launch();
        home.findViewById(R.id.tvTabTools).performClick();
        idle();
        home.findViewById(entry).performClick();
        Activity picker = next(home);
        clickItem(picker.findViewById(R.id.rvSelectPic), 0);
        picker.findViewById(R.id.tvConfirm).performClick();
        // The inner next is the pay step and the outer one the result screen; adding or removing a
        // step in the flow would make this return the wrong screen.
        return next(next(picker));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String clipboard(Activity activity) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip gives null when nothing was copied, so a copy that never happened ends
        // the test with a NullPointerException rather than a failed assertion.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * position indexes the dialog's language list: in the tests, 3 gives French and 2 gives
     * English.
     */
    private static void pickLanguage(Activity activity, int label, int position) {
        activity.findViewById(label).performClick();
        idle();
        // getLatestDialog returns the most recently shown dialog, so the idle() before it lets a
        // dialog shown through posted work appear first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickItem(dialog.findViewById(R.id.rvLanguage), position);
        dialog.findViewById(R.id.ivConfirm).performClick();
        idle();
    }

    @Test
    public void pictureToTextShowsTheLinesAndCopies() throws Exception {
        Activity result = readPicture(R.id.ivPicToText);
        assertTrue(result instanceof TextResActivity);
        // The test picture reads as two lines, which are joined with a newline.
        assertEquals("Hello world\nGood morning", text(result, R.id.tvResult));
        result.findViewById(R.id.ivCopy).performClick();
        assertEquals("Hello world\nGood morning", clipboard(result));
    }

    @Test
    public void photoTranslationPicksLanguagesAndSwaps() throws Exception {
        Activity result = readPicture(R.id.ivPhotoTranslation);
        assertTrue(result instanceof TranslateResActivity);
        assertEquals("Hello world\nGood morning", text(result, R.id.etContent));
        // With the source left at Auto detect, the result is expected to be the lowercased text.
        assertEquals("Auto detect", text(result, R.id.tvTranslateTargetSpeech));
        assertEquals("hello world\ngood morning", text(result, R.id.tvResult));

        pickLanguage(result, R.id.tvTranslateResultSpeech, 3);
        assertEquals("French", text(result, R.id.tvTranslateResultSpeech));
        assertEquals("bonjour monde\nbon matin", text(result, R.id.tvResult));

        result.findViewById(R.id.ivTranslateChange).performClick();
        // Swapping while the source is Auto detect must only show the failure toast; the French
        // result stays unchanged.
        assertEquals(result.getString(R.string.translate_fail_tips), toast());
        assertEquals("bonjour monde\nbon matin", text(result, R.id.tvResult));

        // A fixed source (English, position 2) is what makes the next swap allowed.
        pickLanguage(result, R.id.tvTranslateTargetSpeech, 2);
        assertEquals("English", text(result, R.id.tvTranslateTargetSpeech));
        result.findViewById(R.id.ivTranslateChange).performClick();
        // idle() lets the new translation arrive before tvResult is read: after the swap the old
        // result becomes the input and English becomes the output.
        idle();
        assertEquals("French", text(result, R.id.tvTranslateTargetSpeech));
        assertEquals("English", text(result, R.id.tvTranslateResultSpeech));
        assertEquals("bonjour monde\nbon matin", text(result, R.id.etContent));
        assertEquals("hello world\ngood morning", text(result, R.id.tvResult));

        // The copy button copies the current result, which after the swap is the English text.
        result.findViewById(R.id.tvTranslateCopy).performClick();
        assertEquals("hello world\ngood morning", clipboard(result));
    }
}
