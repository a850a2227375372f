/*
 * Launches the app through its launcher intent and checks the main screen: the splash is hidden,
 * the home part fills the container and the expected texts and five tab labels are shown. It then
 * clicks Tools, Wiki and Records, checking the part shown and the selected tab each time, and
 * checks the colours of the records titles. Finally it seeds five history records behind the open
 * screen, switches parts in a mixed order, and expects the history list to show all five with the
 * store keeping their order.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.HomeActivity;
import flc.ast.bean.IdentifyRecordBean;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.RecordsFragment;
import flc.ast.fragment.ToolsFragment;
import flc.ast.fragment.WikiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import shi.wan.wu.R;
import store.IdentifyRecordStore;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startsFromLauncherAndShowsItsParts() throws Exception {
        Activity activity = AppRobolectric.launch();
        assertTrue(activity instanceof HomeActivity);
        FragmentActivity main = (FragmentActivity) activity;
        assertEquals(View.GONE, activity.findViewById(R.id.flSplash).getVisibility());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof HomeFragment);
        List<String> texts = AppRobolectric.texts(activity.getWindow().getDecorView());
        // The list itself is the failure message, so a miss prints every text found.
        assertTrue(texts.toString(), texts.contains("Identify a plant or an animal"));
        assertTrue(texts.containsAll(List.of("Home", "Tools", "Wiki", "Records", "Settings")));

        // tabs[i] must open parts[i], so the two arrays are kept in step by index.
        int[] tabs = {R.id.tvTabTools, R.id.tvTabWiki, R.id.tvTabRecords};
        Class<?>[] parts = {ToolsFragment.class, WikiFragment.class, RecordsFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            AppRobolectric.idle();
            assertTrue(parts[i].isInstance(main.getSupportFragmentManager().findFragmentById(R.id.flContainer)));
            assertTrue(activity.findViewById(tabs[i]).isSelected());
        }
        assertTrue(AppRobolectric.texts(activity.getWindow().getDecorView()).containsAll(List.of("History", "Collection")));
        // the records titles take their colours from the pager: the shown page's title is selected
        TabLayout titles = activity.findViewById(R.id.tabLayout);
        // Records opens on page 0, so the first title has the selected colour and the second the
        // unselected one.
        assertEquals(Color.parseColor("#00A870"), ((TextView) titles.getTabAt(0).getCustomView()).getCurrentTextColor());
        assertEquals(Color.parseColor("#8A8A8A"), ((TextView) titles.getTabAt(1).getCustomView()).getCurrentTextColor());

        // each part opens again, in any order, with its current content; the history keeps its order
        String leaf = AppRobolectric.picture("leaf", Color.GREEN);
        List<String> names = List.of("Rose", "Tulip", "Lily", "Daisy", "Iris");
        // The records are saved while the screen is open, so the Records part must read them again
        // when it is reopened.
        IdentifyRecordStore.saveRecordList(names.stream().map(name -> new IdentifyRecordBean(List.of(leaf), name, "", 0)).collect(Collectors.toList()));
        // Home, Wiki, Home, then Records: each part is left and reopened at least once before the
        // list is checked.
        for (int tab : new int[]{R.id.tvTabHome, R.id.tvTabWiki, R.id.tvTabHome, R.id.tvTabRecords}) {
            activity.findViewById(tab).performClick();
            AppRobolectric.idle();
        }
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter().getItemCount());
        assertEquals(names, IdentifyRecordStore.getRecordList().stream().map(IdentifyRecordBean::getName).collect(Collectors.toList()));
    }
}
