package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

import app.ad.HuaweiAdManager;
import app.ad.HuaweiSplashAdProvider;
import app.databinding.ActivityHomeBinding;

import flc.ast.BaseAc;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.RecordsFragment;
import flc.ast.fragment.SettingsFragment;
import flc.ast.fragment.ToolsFragment;
import flc.ast.fragment.WikiFragment;

import shi.wan.wu.R;

/**
 * The launcher: runs the splash ad step, then shows the main screen with its parts (home, tools,
 * wiki, records, settings), one at a time, picked in the bottom bar.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    // a part is made anew on each tap, so it shows its current content and its pages start afresh
    private final List<Class<? extends Fragment>> mParts = Arrays.asList(HomeFragment.class, ToolsFragment.class, WikiFragment.class, RecordsFragment.class, SettingsFragment.class);
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvTabHome, mDataBinding.tvTabTools, mDataBinding.tvTabWiki, mDataBinding.tvTabRecords, mDataBinding.tvTabSettings};
        for (TextView tab : mTabs) tab.setOnClickListener(this);
    }

    @Override
    public void initData() {
        new HuaweiSplashAdProvider().loadSplashAd(this, mDataBinding.flSplash, HuaweiAdManager.InstanceHolder.instance.adConfig.idSplash(), this::showMain);
    }

    private void showMain() {
        mDataBinding.flSplash.removeAllViews();
        mDataBinding.flSplash.setVisibility(View.GONE);
        if (!isFinishing() && getSupportFragmentManager().findFragmentById(R.id.flContainer) == null) showPart(0);
    }

    private void showPart(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, mParts.get(index), null).commitNow();
        for (int i = 0; i < mTabs.length; i++) mTabs[i].setSelected(i == index);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) showPart(i);
        }
    }
}
