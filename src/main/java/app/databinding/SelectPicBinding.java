/*
 * Binds the picture selection layout. The public constructor scans the root once with mapBindings
 * and the static id table, giving a 6-slot array, and the private constructor casts the slots into
 * the base class fields. With no variables or observed fields, one dirty flag is all the state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shi.wan.wu.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class SelectPicBinding extends SelectPicBaseBinding  {

    /**
     * Maps each resource id to its slot; slot 0 is the root StkNestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds;

    public SelectPicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root plus the five ids in the table; the count grows with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SelectPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, picList comes from slot 4
        // (rvSelectPic), confirmText from slot 3 (tvConfirm) and bottomBar from slot 5 (rlEvent5).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[3]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, replacing the null set just above.
        setRootTag(root);
        // Starts with the binding marked dirty so one rebind follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is set because the binding has no separate variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A value other than zero means executeBindings has not run since the last
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, since there are no variable fields, and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor registered 0 local fields, so no observable can report a change
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEvent1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
        sViewsWithIds.put(R.id.rvSelectPic, 4);
        sViewsWithIds.put(R.id.rlEvent5, 5);
    }
    }
