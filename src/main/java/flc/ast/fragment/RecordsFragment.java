/*
 * Builds two custom tab titles, a pager whose pages are RecordFragment instances for indexes 0 and
 * 1, and a TabLayoutMediator that puts title i on tab i. A page-change callback then drives the
 * titles. During a drag, the current page's title leaves and the next one enters by the scroll
 * fraction. When a page settles, it is marked selected and the other deselected.
 */
package flc.ast.fragment;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.ViewPagerTabSimpleBaseBinding;
import app.text.GradientTextView;

import shi.wan.wu.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * The records screen: history (RecordFragment 0) and collection (RecordFragment 1), with
 * GradientTextView tab titles whose colour follows the pager.
 */
public class RecordsFragment extends BaseNoModelFragment<ViewPagerTabSimpleBaseBinding> {

    /**
     * Holds one title per page; its length is the page count, the tab count and the bound for
     * every index check below.
     */
    private final GradientTextView[] titles = new GradientTextView[2];

    @Override
    public int onCreate() {
        return R.layout.fragment_records;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.rlEvent5);
        int[] names = {R.string.history, R.string.collection};
        for (int i = 0; i < titles.length; i++) {
            titles[i] = new GradientTextView(mContext);
            titles[i].setText(names[i]);
            titles[i].setTextSize(16);
            // The first colour is the normal one and the second the selected one, in setColors
            // order.
            titles[i].setColors(Color.parseColor("#8A8A8A"), Color.parseColor("#00A870"));
        }
        mDataBinding.viewPager2.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public int getItemCount() {
                return titles.length;
            }

            @Override
            public Fragment createFragment(int i) {
                return RecordFragment.newInstance(i);
            }
        });
        // attach() follows setAdapter because the mediator reads the adapter's item count to make
        // the tabs.
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager2, (tab, i) -> tab.setCustomView(titles[i])).attach();
        mDataBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left of the viewport, and positionOffset, from 0 to
                // 1, is how far it has scrolled away. For example, halfway from page 0 to page 1
                // gives title 0 onLeave with 0.5 and title 1 onEnter with 0.5. Direction is always
                // passed as true.
                titles[position].onLeave(position, titles.length, positionOffset, true);
                // On the last page there is no next title, so only the leave call runs.
                if (position + 1 < titles.length) titles[position + 1].onEnter(position + 1, titles.length, positionOffset, true);
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < titles.length; i++) {
                    if (i == position) titles[i].onSelected(i, titles.length);
                    else titles[i].onDeselected(i, titles.length);
                }
            }
        });
    }

    @Override
    public void initData() {
    }
}
