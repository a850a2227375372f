/*
 * Tests the wiki tab against a local HTTP server from WikiServer. Before each test the server is
 * started, its address is stored in the StkResApi.SERVER_SETTING system property, the app is
 * launched with the wiki tab open, and the list and its refresh layout are kept in fields. After
 * each test the server is stopped and the property is cleared, so no later test sees a dead
 * address. settle() stands in for waiting, because answers come from the server's threads in real
 * time while the main looper runs on Robolectric's clock.
 */
package flc.ast;

import static flc.ast.AppRobolectric.clickItem;
import static flc.ast.AppRobolectric.next;
import static flc.ast.AppRobolectric.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WikiAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;

import flc.ast.fragment.WikiListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import shi.wan.wu.R;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import wikiserver.WikiServer;

@RunWith(RobolectricTestRunner.class)
public class WikiTest {
    private HttpServer server;
    private Activity home;
    private RecyclerView list;
    private SmartRefreshLayout refresh;

    @Before
    public void openPlantTab() throws Exception {
        // The port is read back from the server on the next line rather than fixed.
        server = WikiServer.start(0);
        // The property is set before launch so that anything reading it while the app starts and
        // opens the tab sees the local address.
        System.setProperty(StkResApi.SERVER_SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
        home = AppRobolectric.launch();
        home.findViewById(R.id.tvTabWiki).performClick();
        settle();
        list = home.findViewById(R.id.rvList);
        // rvList's direct parent must be the SmartRefreshLayout, otherwise this cast fails.
        refresh = (SmartRefreshLayout) list.getParent();
    }

    @After
    public void stopServer() {
        // A delay of 0 makes HttpServer.stop close at once, without waiting for open exchanges.
        server.stop(0);
        System.clearProperty(StkResApi.SERVER_SETTING);
    }

    /** Runs the main thread (animations included) while the server answers. */
    private static void settle() throws InterruptedException {
        // Thirty rounds advance the main looper by 200 ms each (6 s of clock time) and sleep 30 ms
        // each (about 0.9 s of wall time), so server answers get posted and then handled, along
        // with any animations.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(30);
        }
    }

    private String name(int position) {
        return ((WikiAdapter) list.getAdapter()).getItem(position).getName();
    }

    @Test
    public void plantTabPagesWithThumbnailsLoadMoreAndRefresh() throws Exception {
        // The first page holds 10 items, and a non-null drawable in the first row shows that its
        // thumbnail loaded.
        assertEquals(10, list.getAdapter().getItemCount());
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.ivImage)).getDrawable());
        assertEquals("Sunflower", name(0));
        refresh.autoLoadMore();
        settle();
        // Load-more appends a second page: 10 + 10 = 20 items, and index 10 is the first item of
        // page two.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("Orchid", name(10));
        refresh.autoRefresh();
        settle();
        // A refresh replaces the list with the first page again, and the state None shows that the
        // refresh has ended.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void unknownTagEndsTheRefreshWithTheMessage() throws Exception {
        // The WikiListFragment is the first child fragment of whatever sits in flContainer; a
        // change in that nesting breaks this cast.
        WikiListFragment fragment = (WikiListFragment) ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.flContainer).getChildFragmentManager().getFragments().get(0);
        // The listener is replaced so that the refresh resets page to 1 and asks for a tag the
        // server does not know.
        refresh.setOnRefreshListener(layout -> {
            fragment.page = 1;
            fragment.getData("http://api.wiki.example/api/tag/getTagResourceList/nope");
        });
        refresh.autoRefresh();
        settle();
        // The toast carries the server's message for the unknown tag, the refresh must still end,
        // and the 10 items already loaded stay.
        assertEquals("Unknown tag: nope", toast());
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void tapOpensTheItemInTheWebScreen() throws Exception {
        // Position 1 holds "Rose", which must arrive as the web screen's title extra.
        clickItem(list, 1);
        Activity web = next(home);
        assertEquals("Rose", web.getIntent().getStringExtra(BaseWebviewActivity.KEY_TITLE));
        String url = ((WikiAdapter) list.getAdapter()).getItem(1).getUrl();
        // The WebView is found by position, as the second child of the content view's first child,
        // so a layout change there breaks this lookup.
        WebView webView = (WebView) ((ViewGroup) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // getLastLoadedUrl gives the last URL passed to the WebView, which must be the URL of the
        // tapped item.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
