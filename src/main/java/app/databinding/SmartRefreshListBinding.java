/*
 * Binds a refresh list layout whose root view is itself the SmartRefreshLayout. The public
 * constructor scans the root with mapBindings into a 2-slot array, and the private constructor
 * casts slot 0 to the refresh layout and slot 1 to the list. There are no variables or observed
 * fields, so the dirty flag alone records whether a rebind is pending; invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shi.wan.wu.R;

import stark.common.basic.view.container.StkRecycleView;

public class SmartRefreshListBinding extends SmartRefreshBaseBinding  {

    /**
     * Maps only rvList, to slot 1. The root goes to slot 0 without an entry because it is the
     * scanned view itself.
     */
    public static final SparseIntArray sViewsWithIds;

    public SmartRefreshListBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The 2 slots are the root refresh layout plus the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SmartRefreshListBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot 0 is the root, so refreshLayout and the root view are the same object.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[0]
            , (StkRecycleView) bindings[1]
            );
        // Clears the root's tag through the field, because the root is the refresh layout;
        // setRootTag then puts this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1L is the single dirty bit, the same value the other bindings write as 0x1L.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that guards its writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding has no variables, so every id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, nothing is observed and this returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 1);
    }
    }
