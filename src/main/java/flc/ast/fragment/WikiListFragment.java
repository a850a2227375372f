package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.WikiAdapter;

import baseadapter.BaseRecyclerAdapter;

import callback.ResultCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.databinding.SmartRefreshBaseBinding;

import footer.RefreshFooterView;

import header.RefreshHeaderView;

import java.util.List;

import refreshlistener.RefreshLoadMoreListener;

import refreshstate.RefreshStatus;

import refreshtask.AutoRefreshRunnable;

import shi.wan.wu.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * 知识列表
 * 动物，植物
 */
public class WikiListFragment extends BaseNoModelFragment<SmartRefreshBaseBinding> {

    public int page;
    private int pos;
    private WikiAdapter mWikiAdapter;

    /**
     * Binds the header, the footer and one shared listener to the tag URL s, then tries to start
     * the first refresh itself.
     */
    private void setRefresh(String s) {
        ((SmartRefreshBaseBinding) mDataBinding).refreshLayout.t(new RefreshHeaderView(mContext));
        ((SmartRefreshBaseBinding) mDataBinding).refreshLayout.s(new RefreshFooterView(mContext));
        SmartRefreshLayout refreshLayout = ((SmartRefreshBaseBinding) mDataBinding).refreshLayout;
        // one listener serves both refresh and load-more
        refreshLayout.b0 = refreshLayout.a0 = new RefreshLoadMoreListener() {
            @Override
            public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
                // A refresh restarts at page 1, which makes getData replace the list rather than
                // append.
                page = 1;
                getData(s);
            }

            @Override
            public void onLoadMore(SmartRefreshLayout smartRefreshLayout) {
                page++;
                getData(s);
            }
        };
        refreshLayout.B = refreshLayout.B || !refreshLayout.U;

        // start an automatic refresh
        int delay;
        // With C0 set, the task runs at once; otherwise it goes through postDelayed with 400.
        if (refreshLayout.C0) {
            delay = 0;
        } else {
            delay = 400;
        }
        int duration = refreshLayout.f;
        // dragHeight equals dragRate whenever h0 is non-zero, and is 0 when h0 is 0. For example,
        // n0 = 1 gives dragRate 1.0, so h0 = 300 gives 1.0 * 300 / 300 = 1.0.
        float dragRate = refreshLayout.n0 / 2.0F + 0.5F;
        int height = refreshLayout.h0;
        float dragHeight = dragRate * height * 1.0F / (height != 0 ? height : 1);
        // The task is created only when x0 is None and m(A) holds; otherwise nothing loads here
        // until the user pulls or loads more.
        if (refreshLayout.x0 == RefreshStatus.None && refreshLayout.m(refreshLayout.A)) {
            AutoRefreshRunnable refreshTask = new AutoRefreshRunnable(refreshLayout, dragHeight, duration, false);
            refreshLayout.setViceState(RefreshStatus.Refreshing);
            if (delay > 0) {
                refreshLayout.v0.postDelayed(refreshTask, delay);
            } else {
                refreshTask.run();
            }
        }
    }

    public final void getData(String s) {
        // Requests pages of 10 items. Page 1 replaces the adapter list and calls j(); later pages
        // append and call h(). On failure, j() or h() is still called by the same page rule, and
        // msg is shown as a toast.
        StkResApi.getTagResourceList(this, s, StkResApi.createParamMap(page, 10), new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, Object obj) {
                List list = (List) obj;
                if (isSuccess) {
                    if (page == 1) {
                        mWikiAdapter.setList(list);
                        ((SmartRefreshBaseBinding) mDataBinding).refreshLayout.j();
                    } else {
                        mWikiAdapter.addData(list);
                        ((SmartRefreshBaseBinding) mDataBinding).refreshLayout.h();
                    }
                } else {
                    if (page == 1) {
                        ((SmartRefreshBaseBinding) mDataBinding).refreshLayout.j();
                    } else {
                        ((SmartRefreshBaseBinding) mDataBinding).refreshLayout.h();
                    }
                    ToastUtils.c(msg);
                }
            }
        });
    }

    /**
     * pos picks the tag URL in initData. Only 0 and 1 are handled; any other value sets up no
     * refresh at all.
     */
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
        ((SmartRefreshBaseBinding) mDataBinding).list.setLayoutManager(new LinearLayoutManager(mContext));
        mWikiAdapter = new WikiAdapter();
        ((SmartRefreshBaseBinding) mDataBinding).list.setAdapter(mWikiAdapter);
        mWikiAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wiki_list;
    }

    @Override
    public void onItemClickCallback(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
        BaseWebviewActivity.open(mContext, mWikiAdapter.getItem(position).getUrl(), mWikiAdapter.getItem(position).getName());
    }
}
