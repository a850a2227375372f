/*
 * Drives card recognition end to end under Robolectric with native graphics: an ID card's front
 * and back from the home screen, a bank card, a business licence, and pictures the checks refuse.
 * Test pictures are copied from resources into the public Pictures folder, and the static sPicPath
 * and sType of IdentifyActivity are set before that screen is built. Results are read from the
 * adapter data of the result screen's list. The ID-card test also covers copying the rows to the
 * clipboard, the saved history record, and deleting that record from a result opened as history.
 */
package flc.ast;

import static flc.ast.AppRobolectric.idle;
import static flc.ast.AppRobolectric.next;
import static flc.ast.AppRobolectric.pick;
import static flc.ast.AppRobolectric.picture;
import static flc.ast.AppRobolectric.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IdentifyResultAdapter;

import flc.ast.activity.IdentifyActivity;
import flc.ast.activity.OtherResActivity;
import flc.ast.bean.IdentifyResBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shi.wan.wu.R;
import store.IdentifyRecordStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardTest {

    /**
     * The statics must be set before build, since the screen reads them as it starts. The loop
     * idles up to 100 rounds of about a second each and stops early once the screen finishes, so
     * callers then check the toast and whether a next screen was asked for.
     */
    private static Activity identify(int type, String... pictures) throws Exception {
        List<String> paths = new ArrayList<>();
        for (String name : pictures) paths.add(picture(name));
        IdentifyActivity.sPicPath = paths;
        IdentifyActivity.sType = type;
        Activity activity = Robolectric.buildActivity(IdentifyActivity.class).setup().get();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) idle();
        return activity;
    }

    /**
     * Each bean's toString gives label and value joined by a space, e.g. "Bank Green Bank", which
     * is how the expected lists are spelled.
     */
    private static List<String> rows(Activity result) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = result.findViewById(R.id.rvList);
        for (IdentifyResBean bean : ((IdentifyResultAdapter) list.getAdapter()).getData()) rows.add(bean.toString());
        return rows;
    }

    @Test
    public void idCardFrontAndBackFromHomeListsFieldsCopiesAndDeletes() throws Exception {
        String front = picture("idcard_front"), back = picture("idcard_back");
        Activity home = AppRobolectric.launch();
        home.findViewById(R.id.ivIdCard).performClick();
        Activity picker = next(home);
        // Confirming with nothing picked must be refused with the select_least toast, formatted
        // with the count 2.
        picker.findViewById(R.id.tvConfirm).performClick();
        assertEquals(picker.getString(R.string.select_least, 2), toast());
        // pick taps front and then back, the order the saved record's picture list is later
        // checked against; next opens the screen the identify step starts.
        Activity result = next(pick(picker, front, back));

        assertTrue(result instanceof OtherResActivity);
        List<String> rows = rows(result);
        assertEquals(Arrays.asList("Name Li Ming", "Ethnicity Han", "Address 12 Garden Road", "ID number 110105199003071239",
                "Date of birth 1990/03/07", "Sex Male", "Expiry date 2040/01/15", "Issuing authority City Police", "Issue date 2020/01/15"), rows);
        result.findViewById(R.id.ivCopy).performClick();
        ClipboardManager cm = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is every row in list order, joined by ", ".
        assertEquals(String.join(", ", rows), cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Arrays.asList(front, back), IdentifyRecordStore.getRecordList().get(0).getsPicPath());

        // Setting isDel before build opens the result as a history entry, where the delete button
        // is used.
        OtherResActivity.isDel = true;
        Activity fromHistory = Robolectric.buildActivity(OtherResActivity.class).setup().get();
        assertEquals(1, IdentifyRecordStore.getRecordList().size());
        fromHistory.findViewById(R.id.ivDel).performClick();
        idle();
        // Deletion waits for the confirm dialog; the record list is empty and the screen finishing
        // only after its confirm is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertTrue(IdentifyRecordStore.getRecordList().isEmpty());
        assertTrue(fromHistory.isFinishing());
    }

    @Test
    public void idCardNumberThatDisagreesGivesItsHintAndNoResult() throws Exception {
        // A front whose number fails the check must give its hint and start no result screen.
        Activity identify = identify(2, "idcard_bad", "idcard_back");
        assertEquals(identify.getString(R.string.idcard_is_legal_text2), toast());
        assertNull(shadowOf(identify).getNextStartedActivity());
        // a valid number read with a space in it, on a card whose printed sex its 17th digit contradicts
        identify = identify(2, "idcard_sex", "idcard_back");
        assertEquals(identify.getString(R.string.idcard_is_legal_text5), toast());
        assertNull(shadowOf(identify).getNextStartedActivity());
    }

    @Test
    public void idCardSecondPictureThatIsNotTheBackIsRefused() throws Exception {
        // A second picture that is not a back is refused with its own hint, again with no next
        // screen.
        Activity identify = identify(2, "idcard_front", "idcard_bad");
        assertEquals(identify.getString(R.string.idcard_is_legal_text12), toast());
        assertNull(shadowOf(identify).getNextStartedActivity());
    }

    @Test
    public void bankCard() throws Exception {
        Activity result = next(identify(3, "bank_card"));
        assertEquals(Arrays.asList("Bank Green Bank", "Card number 6222020200112233445"), rows(result));
    }

    @Test
    public void businessLicence() throws Exception {
        List<String> rows = rows(next(identify(4, "licence")));
        // Sixteen rows come back; only some are checked, and the tax number row is present with an
        // empty value.
        assertEquals(16, rows.size());
        assertTrue(rows.containsAll(Arrays.asList("Company name Green Leaf Ltd", "Legal person Wang Fang", "Type Limited company",
                "Registered capital 100000", "Date of establishment 20150601", "Address 8 River Street", "Tax number ")));
    }

    @Test
    public void pictureWithNoCardTextGivesAMessage() throws Exception {
        // A picture with no card text gives this message and no result screen.
        Activity identify = identify(3, "text");
        assertEquals("No text was found in the picture", toast());
        assertNull(shadowOf(identify).getNextStartedActivity());
    }
}
