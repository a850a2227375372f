/*
 * Shows the three rows of mRows in a list. Each row's data is its string resource id, which both
 * labels it and identifies it on click. A tap goes through onItemClickCallback to openRow, which
 * AboutActivity also calls. The about row starts AboutActivity, and the others open a bundled HTML
 * page in a web view titled with the row's text.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ListItemBinding;
import app.binding.ListPageBindingBase;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.activity.AboutActivity;

import java.util.Arrays;

import shi.wan.wu.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * The settings list: About, Privacy policy and Terms of use.
 */
public class SettingsFragment extends BaseNoModelFragment<ListPageBindingBase> {
    /**
     * These pages are bundled in the app's assets and loaded by the web view.
     */
    public static final String PRIVACY_URL = "file:///android_asset/privacy.html";
    public static final String TERMS_URL = "file:///android_asset/terms.html";

    /**
     * This order fixes the list order, so a click position maps straight back to this array.
     */
    private final Integer[] mRows = {R.string.about, R.string.privacy_policy, R.string.terms_of_use};

    @Override
    public int onCreate() {
        return R.layout.fragment_settings;
    }

    @Override
    public void initView() {
        mDataBinding.tbTitle.setTitle(getString(R.string.settings));
        // The back button finishes the hosting activity, not just this fragment.
        mDataBinding.tbTitle.setOnBackClickListener(v -> mActivity.finish());
        BaseDBRVAdapter<Integer, ListItemBinding> adapter = new BaseDBRVAdapter<Integer, ListItemBinding>(R.layout.item_setting, 0) {
            @Override
            public void convert(@NonNull BaseDataBindingHolder<ListItemBinding> holder, Integer name) {
                super.convert(holder, name);
                // setText takes the Integer as a string resource id, so the label is the resolved
                // string.
                holder.setText(R.id.tv_name, name);
            }
        };
        adapter.setList(Arrays.asList(mRows));
        adapter.setOnItemClickListener(this);
        mDataBinding.rvItems.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvItems.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Relies on the adapter list being mRows in the same order. If one were reordered without
        // the other, a tap would open the wrong page.
        openRow(mActivity, mRows[position]);
    }

    /** Opens the page of a settings or about row. */
    public static void openRow(Activity activity, int name) {
        // Any id other than about and privacy_policy falls through to the terms page.
        if (name == R.string.about) {
            activity.startActivity(new Intent(activity, AboutActivity.class));
        } else {
            // The web page's title is the row's own text.
            BaseWebviewActivity.open(activity, name == R.string.privacy_policy ? PRIVACY_URL : TERMS_URL, activity.getString(name));
        }
    }
}
