/*
 * Tests plant and animal recognition: the home dialog through picker and identify screen to the
 * result, the failure toast, collecting and uncollecting, deleting from history, and the pay step
 * after three uses. The helpers fill the static fields that IdentifyActivity and
 * AnimalPlantResActivity read at start, so each one is assigned before its screen is built.
 * result() hands the result screen a ready IcrDataRet, so that screen can be tested without
 * running recognition. Saved history and collections are read back through IdentifyRecordStore.
 */
package flc.ast;

import static flc.ast.AppRobolectric.clickItem;
import static flc.ast.AppRobolectric.idle;
import static flc.ast.AppRobolectric.next;
import static flc.ast.AppRobolectric.picture;
import static flc.ast.AppRobolectric.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.AnimalPlantResActivity;
import flc.ast.activity.IdentifyActivity;
import flc.ast.bean.IdentifyRecordBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import shi.wan.wu.R;
import stark.common.apis.base.IcrDataRet;
import store.IdentifyRecordStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyTest {

    /**
     * One picture and a type; a single idle lets recognition post its outcome before the caller
     * reads the screen.
     */
    private static Activity identify(String path, int type) {
        IdentifyActivity.sPicPath = Collections.singletonList(path);
        IdentifyActivity.sType = type;
        Activity activity = Robolectric.buildActivity(IdentifyActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * The score 0.876 is shown rounded as "Similarity: 88%". isDel false gives a fresh result with
     * the delete button hidden, and true the history variant.
     */
    private static Activity result(String path, boolean isDel) {
        IcrDataRet ret = new IcrDataRet();
        ret.name = "Rose";
        ret.score = 0.876;
        ret.baike_info = new IcrDataRet.BaikeInfo();
        ret.baike_info.description = "A red flower";
        AnimalPlantResActivity.sIcrDataRet = ret;
        AnimalPlantResActivity.sPicPath = path;
        AnimalPlantResActivity.sType = 0;
        AnimalPlantResActivity.isDel = isDel;
        return Robolectric.buildActivity(AnimalPlantResActivity.class).setup().get();
    }

    /** A finished screen is not destroyed here as on a device, so its per-launch flags are reset by hand. */
    @After
    public void endLaunch() {
        IdentifyActivity.isDel = false;
        IdentifyActivity.isRecord = false;
    }

    /**
     * Confirms the latest dialog, then idles so work started by the confirm has run.
     */
    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvConfirm).performClick();
        idle();
    }

    @Test
    public void plantPictureFromHomeGivesResultAndHistory() throws Exception {
        // A one-colour yellow picture; the test expects it to be named Sunflower and saved as the
        // first history record.
        picture("sunflower", Color.parseColor("#F0C020"));
        Activity home = AppRobolectric.launch();
        home.findViewById(R.id.ivIdentify).performClick();
        idle();
        // The identify button opens a choice dialog, and its plant entry leads to the picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPlant).performClick();
        Activity picker = next(home);
        clickItem(picker.findViewById(R.id.rvSelectPic), 0);
        picker.findViewById(R.id.tvConfirm).performClick();
        Activity identify = next(picker);
        // The identify screen starts the result screen itself and is finishing once it has.
        Activity result = next(identify);

        assertTrue(result instanceof AnimalPlantResActivity);
        assertEquals("Sunflower", ((TextView) result.findViewById(R.id.tvName)).getText().toString());
        // Only the format is checked, since the percentage depends on the recognition score.
        assertTrue(((TextView) result.findViewById(R.id.tvSimilarity)).getText().toString().matches("Similarity: \\d+%"));
        assertTrue(identify.isFinishing());
        List<IdentifyRecordBean> history = IdentifyRecordStore.getRecordList();
        assertEquals(1, history.size());
        assertEquals("Sunflower", history.get(0).getName());
        assertEquals(0, history.get(0).getType());
    }

    @Test
    public void animalPictureMatchingNothingGivesFailToastAndNoResult() throws Exception {
        // A grey picture matches nothing: the fail toast shows, no result screen starts and the
        // identify screen closes.
        Activity identify = identify(picture("grey", Color.parseColor("#808080")), 1);
        assertEquals(identify.getString(R.string.scan_plant_fail), toast());
        assertNull(shadowOf(identify).getNextStartedActivity());
        assertTrue(identify.isFinishing());
    }

    @Test
    public void collectThenUncollect() throws Exception {
        Activity result = result(picture("rose", Color.RED), false);
        View coll = result.findViewById(R.id.ivColl);
        assertEquals(View.GONE, result.findViewById(R.id.ivDel).getVisibility());
        // The 0.876 set in result() appears here rounded to 88%.
        assertEquals("Similarity: 88%", ((TextView) result.findViewById(R.id.tvSimilarity)).getText().toString());
        coll.performClick();
        assertTrue(coll.isSelected());
        assertEquals("Rose", IdentifyRecordStore.getCollList().get(0).getName());
        // Uncollecting asks first, so the item stays collected until the dialog's confirm.
        coll.performClick();
        idle();
        confirmDialog();
        assertFalse(coll.isSelected());
        assertTrue(IdentifyRecordStore.getCollList().isEmpty());
    }

    @Test
    public void deleteFromHistory() throws Exception {
        String path = picture("rose", Color.RED);
        // Seeds one history record for the same picture, so the history-opened result has a record
        // to delete.
        IdentifyRecordStore.saveRecordList(List.of(new IdentifyRecordBean(List.of(path), "Rose", "A red flower", 0)));
        Activity result = result(path, true);
        assertEquals(1, IdentifyRecordStore.getRecordList().size());
        result.findViewById(R.id.ivDel).performClick();
        idle();
        confirmDialog();
        assertTrue(IdentifyRecordStore.getRecordList().isEmpty());
        // Deleting toasts delete_s and closes the screen.
        assertEquals(result.getString(R.string.delete_s), toast());
        assertTrue(result.isFinishing());
    }

    @Test
    public void afterThreeUsesPayStepAnswersUnpaidButHistoryReopensWithoutIt() throws Exception {
        String path = picture("rose", Color.parseColor("#C03A2B"));
        // The first three runs each reach the result screen.
        for (int i = 0; i < 3; i++) {
            assertTrue(next(identify(path, 0)) instanceof AnimalPlantResActivity);
        }
        // The fourth run stops at the pay step: no result starts, the screen stays open and the
        // store still has three records.
        Activity unpaid = identify(path, 0);
        assertNull(shadowOf(unpaid).getNextStartedActivity());
        assertFalse(unpaid.isFinishing());
        assertEquals(3, IdentifyRecordStore.getRecordList().size());

        // Opening a saved record from the Records tab reaches the result without the pay step.
        Activity home = AppRobolectric.launch();
        home.findViewById(R.id.tvTabRecords).performClick();
        idle();
        RecyclerView history = home.findViewById(R.id.rvList);
        // One row is expected although the store holds three records of the same picture and name.
        assertEquals(1, history.getAdapter().getItemCount());
        clickItem(history, 0);
        // The history tap opens the identify screen, which forwards to the result in history mode
        // with its delete button visible.
        Activity reopened = next(home);
        Activity result = next(reopened);
        assertTrue(result instanceof AnimalPlantResActivity);
        assertEquals("Rose", ((TextView) result.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.ivDel).getVisibility());
    }
}
