/*
 * Grid list of identification entries backed by IdentifyRecordStore, showing either the history
 * (pos 0) or the collection (pos 1) as chosen through newInstance. Each onResume reloads the
 * matching store list, deduplicates it into the adapter and saves the result back, or shows an
 * empty-state image. Tapping an entry passes its picture path and type to IdentifyActivity through
 * static fields and opens it, with deletion enabled only for history entries.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.IdentifyRecordAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.CollectionUtils;

import app.databinding.RecycleListBaseBinding;

import store.IdentifyRecordStore;

import flc.ast.activity.IdentifyActivity;
import flc.ast.bean.IdentifyRecordBean;

import java.util.LinkedHashSet;
import java.util.List;

import shi.wan.wu.R;

import stark.common.basic.base.BaseNoModelFragment;

public class RecordFragment extends BaseNoModelFragment<RecycleListBaseBinding> {

    private IdentifyRecordAdapter mRecordAdapter;
    /**
     * Set only by newInstance; 0 selects the history, 1 the collection, and any other value loads
     * nothing on resume.
     */
    private int pos;

    private void getCollData() {
        List<IdentifyRecordBean> coll = IdentifyRecordStore.getCollList();
        if (CollectionUtils.isNotEmpty(coll)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.ivNoDate.setVisibility(View.GONE);
            // The LinkedHashSet drops duplicates by IdentifyRecordBean equality and keeps the
            // stored order; the adapter data is then written back, so the store keeps the
            // deduplicated list.
            mRecordAdapter.setList(new LinkedHashSet<>(coll));
            IdentifyRecordStore.saveCollList(mRecordAdapter.getData());
        } else {
            // Null or empty store list: the grid is hidden and the collection's empty-state image
            // is shown.
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.ivNoDate.setVisibility(View.VISIBLE);
            mDataBinding.ivNoDate.setImageResource(R.drawable.azanwuscjlu);
        }
    }

    private void getRecordData() {
        List<IdentifyRecordBean> record = IdentifyRecordStore.getRecordList();
        if (CollectionUtils.isNotEmpty(record)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.ivNoDate.setVisibility(View.GONE);
            mRecordAdapter.setList(new LinkedHashSet<>(record));
            // Same deduplicate-and-write-back step as getCollData, applied to the history list.
            IdentifyRecordStore.saveRecordList(mRecordAdapter.getData());
        } else {
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.ivNoDate.setVisibility(View.VISIBLE);
            mDataBinding.ivNoDate.setImageResource(R.drawable.azanwujilu);
        }
    }

    public static RecordFragment newInstance(int pos) {
        RecordFragment fragment = new RecordFragment();
        fragment.pos = pos;
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecordAdapter = new IdentifyRecordAdapter();
        mDataBinding.rvList.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_record;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        IdentifyRecordBean identifyRecordBean = mRecordAdapter.getItem(position);
        // The static fields are assigned before startActivity so their values are in place when
        // the activity opens; isRecord is always true from this screen.
        IdentifyActivity.sPicPath = identifyRecordBean.getsPicPath();
        IdentifyActivity.sType = identifyRecordBean.getType();
        IdentifyActivity.isDel = pos == 0;
        IdentifyActivity.isRecord = true;
        startActivity(IdentifyActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, not once in initData, makes changes written to the store
        // elsewhere appear when the fragment becomes visible again.
        switch (pos) {
            case 0:
                getRecordData();
                break;
            case 1:
                getCollData();
                break;
        }
    }
}
