/*
 * Binds a tab and pager layout that has no top bar entry. The public constructor scans the root
 * with mapBindings into a 4-slot array using the static id table, and the private constructor
 * passes the RelativeLayout, TabLayout and ViewPager2 slots to its superclass. There are no
 * variables or observed fields; one dirty flag is set by invalidateAll, cleared by executeBindings
 * and reported by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import shi.wan.wu.R;

public class ViewPagerTabBinding extends ViewPagerTabSimpleBaseBinding  {

    /**
     * Maps three resource ids to slots 1 to 3; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public ViewPagerTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root plus tabLayout, viewPager2 and rlEvent5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewPagerTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 3 (rlEvent5) first, then slot 1 (tabLayout) and slot 2 (viewPager2),
        // matching the superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, replacing the null set on it just above.
        setRootTag(root);
        // Marks the binding dirty so a rebind follows construction once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is the only flag used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read uses the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding has no variable fields, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because 0 local fields were passed on, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all that happens; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager2, 2);
        sViewsWithIds.put(R.id.rlEvent5, 3);
    }
    }
