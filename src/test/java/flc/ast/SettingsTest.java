/*
 * Runs the settings tab under Robolectric. It checks that the list has three rows, that the first
 * row leads to the about screen and its privacy link, back control and version text, and that the
 * third row starts a screen whose intent carries the terms URL.
 */
package flc.ast;

import static flc.ast.AppRobolectric.clickItem;
import static flc.ast.AppRobolectric.idle;
import static flc.ast.AppRobolectric.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.AboutActivity;
import flc.ast.fragment.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import shi.wan.wu.R;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsRowsOpenAboutAndPolicyPages() throws Exception {
        Activity home = AppRobolectric.launch();
        home.findViewById(R.id.tvTabSettings).performClick();
        idle();
        RecyclerView rows = home.findViewById(R.id.rv_items);
        assertEquals(3, rows.getAdapter().getItemCount());
        clickItem(rows, 0);
        assertTrue(AppRobolectric.texts(rows).containsAll(List.of("About", "Privacy policy", "Terms of use")));

        // next(home) must return the screen started by the click on row 0, hence the type check
        // before any lookup in it.
        Activity about = next(home);
        assertTrue(about instanceof AboutActivity);
        assertEquals("Plant and Animal ID v1.0", ((TextView) about.findViewById(R.id.tv_app_ver)).getText().toString());
        about.findViewById(R.id.llPrivacy).performClick();
        Activity privacy = next(about);
        // Only the KEY_URL extra of the started screen's intent is compared, so no page content is
        // involved.
        assertEquals(SettingsFragment.PRIVACY_URL, privacy.getIntent().getStringExtra(BaseWebviewActivity.KEY_URL));
        ((ViewGroup) about.findViewById(R.id.titleBar)).getChildAt(0).performClick();
        assertTrue(about.isFinishing());

        // rows still refers to the home list, so its third row (index 2) can be clicked after the
        // about screen has been finished.
        clickItem(rows, 2);
        assertEquals(SettingsFragment.TERMS_URL, next(home).getIntent().getStringExtra(BaseWebviewActivity.KEY_URL));
    }
}
