/*
 * Binds a tab and pager layout that has both a top and a bottom bar. The public constructor scans
 * the root once with mapBindings and the static id table, which fills a 5-slot array, and the
 * private constructor casts the slots into the four ViewPagerTabBaseBinding fields. There are no
 * layout variables and no observed fields, so the dirty flag is the only state: invalidateAll sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it.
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

public class ViewPagerTabHeaderBinding extends ViewPagerTabBaseBinding  {

    /**
     * Maps each resource id to a slot from 1 to 4; slot 0 is the root LinearLayout, which has no
     * entry.
     */
    public static final SparseIntArray sViewsWithIds;

    public ViewPagerTabHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewPagerTabHeaderBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slots match the base parameter order here: rlEvent1 is slot 1, tabLayout 2, viewPager2 3
        // and rlEvent5 4. The two RelativeLayouts must not be swapped, because that would still
        // compile.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after its tag was cleared to null.
        setRootTag(root);
        // Starts dirty so one rebind runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A value other than zero means executeBindings has not yet cleared a requested
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so every id returns true without any effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no observable exists, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag; the views themselves are left as they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEvent1, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager2, 3);
        sViewsWithIds.put(R.id.rlEvent5, 4);
    }
    }
