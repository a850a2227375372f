/*
 * Tabbed screen whose ViewPager2 holds two WikiListFragment pages, one per tab, linked to a
 * TabLayout by TabLayoutMediator. Each tab shows a custom icon view. The selected tab shows its
 * image from baikeIcons and unselected tabs show their image from icons, switched by an
 * OnTabSelectedListener. Both int arrays are indexed by the same tab position and must stay the
 * same length.
 */
package flc.ast.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.ViewPagerTabBaseBinding;

import shi.wan.wu.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class WikiFragment extends BaseNoModelFragment<ViewPagerTabBaseBinding> {

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.rlEvent1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.rlEvent5);
        // Index i in both arrays belongs to page i. getItemCount uses baikeIcons.length, so adding
        // a page means adding an entry to both arrays and a case in WikiListFragment.initData.
        int[] baikeIcons = {R.drawable.azhiwubaike, R.drawable.adongwubaike};
        int[] icons = {R.drawable.azhiwu, R.drawable.adongwu};
        mDataBinding.viewPager2.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public int getItemCount() {
                return baikeIcons.length;
            }

            @Override
            public Fragment createFragment(int i) {
                // The page index becomes WikiListFragment's pos, which picks the tag list that
                // page loads.
                return WikiListFragment.newInstance(i);
            }
        });
        // attach() builds one tab per adapter item and calls onConfigureTab for each; the
        // ViewPager2 must already have its adapter, which is why setAdapter comes first.
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int i) {
                View customView = LayoutInflater.from(mContext).inflate(R.layout.item_tab_icon, null);
                ImageView ivImage = customView.findViewById(R.id.ivImage);
                ivImage.setImageResource(icons[i]);
                // customView becomes the tab's custom view; the listener below finds ivImage through it.
                tab.setCustomView(customView);
                // Tab 0 starts with its baikeIcons image, the one onTabSelected sets, while the other tabs
                // start with icons.
                if (i == 0) {
                    ivImage.setImageResource(baikeIcons[i]);
                }
            }
        }).attach();

        TabLayout tabLayout = mDataBinding.tabLayout;
        // onTabSelected and onTabUnselected index the arrays by tab.getPosition(), so every tab position must exist in both arrays.
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView() is non-null here because onConfigureTab gives every
                // mediator-built tab a custom view.
                ImageView ivImage = tab.getCustomView().findViewById(R.id.ivImage);
                ivImage.setImageResource(baikeIcons[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ImageView ivImage = tab.getCustomView().findViewById(R.id.ivImage);
                ivImage.setImageResource(icons[tab.getPosition()]);
            }
        };
        // register the listener only once (addOnTabSelectedListener skips one it already holds)
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wiki;
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
