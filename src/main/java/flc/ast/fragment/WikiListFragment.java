/*
 * Paged list of resources for one tag, loaded through StkResApi with pull-to-refresh and load-more
 * from a SmartRefreshLayout. initData picks the tag path from pos and calls setRefresh, which
 * wires the listener and starts an automatic refresh. Refresh resets page to 1 and load-more
 * increments it; both then call getData, which fills or extends the WikiAdapter. Tapping an entry
 * opens its URL in BaseWebviewActivity, with the entry's name as the title.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.WikiAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.databinding.SmartRefreshBaseBinding;

import java.util.List;

import shi.wan.wu.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/**
 * 知识列表
 * 动物，植物
 */
public class WikiListFragment extends BaseNoModelFragment<SmartRefreshBaseBinding> {

    /**
     * 1-based page number; it is 0 until the first onRefresh sets it to 1, and load-more then
     * counts up from there (2, 3, ...).
     */
    public int page;
    /**
     * Set only by newInstance; 0 and 1 each select a tag path in initData, and any other value
     * loads nothing.
     */
    private int pos;
    private WikiAdapter mWikiAdapter;

    /**
     * The listener captures the tag path s, so every refresh and load-more in this fragment
     * queries the same tag.
     */
    private void setRefresh(String s) {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        // one listener serves both refresh and load-more
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout smartRefreshLayout) {
                page = 1;
                getData(s);
            }

            @Override
            public void onLoadMore(RefreshLayout smartRefreshLayout) {
                // Example: after a refresh page is 1, so the first load-more requests page 2; if
                // that request fails, getData steps page back to 1.
                page++;
                getData(s);
            }
        });

        // start an automatic refresh
        refreshLayout.autoRefresh();
    }

    public final void getData(String s) {
        // Requests pages of 10 items. Page 1 replaces the adapter list and calls finishRefresh(); later
        // pages append and call finishLoadMore(). On failure, finishRefresh() or finishLoadMore() is still called by the same page rule, and
        // msg is shown as a toast.
        StkResApi.getTagResourceList(this, s, StkResApi.createParamMap(page, 10), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, List<StkResBean> list) {
                if (isSuccess) {
                    // Page 1 means the request came from onRefresh, because onLoadMore increments
                    // a page that a refresh has already set to at least 1.
                    if (page == 1) {
                        mWikiAdapter.setList(list);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mWikiAdapter.addData(list);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    if (page == 1) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        // The failed page is asked for again on the next load-more.
                        page--;
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    public static WikiListFragment newInstance(int pos) {
        WikiListFragment fragment = new WikiListFragment();
        fragment.pos = pos;
        return fragment;
    }

    @Override
    public void initData() {
        switch (pos) {
            case 0:
                setRefresh("http://api.wiki.example/api/tag/getTagResourceList/M5aVkFSJEi5");
                break;
            case 1:
                setRefresh("http://api.wiki.example/api/tag/getTagResourceList/CD0ICHdS9DU");
                break;
        }
    }

    @Override
    public void initView() {
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mWikiAdapter = new WikiAdapter();
        mDataBinding.rvList.setAdapter(mWikiAdapter);
        mWikiAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wiki_list;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Uses the tapped entry's URL as the page to load and its name as the title.
        BaseWebviewActivity.open(mContext, mWikiAdapter.getItem(position).getUrl(), mWikiAdapter.getItem(position).getName());
    }
}
