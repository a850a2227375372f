/*
 * Holds a tab strip, a ViewPager2 and a container that RecordsFragment hands to statEvent5, all
 * passed in by a concrete subclass. _bindingComponent, _root and _localFieldCount go to
 * ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabSimpleBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlEvent5;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    public ViewPagerTabSimpleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlEvent5, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlEvent5 = rlEvent5;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }
}
