/*
 * Binds the list layout. The public constructor scans the root once with mapBindings and the
 * static id table, which gives a 3-slot array, and the private constructor casts slots 2 and 1
 * into the base class fields. There are no variables or observed fields, so the dirty flag is the
 * only state: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shi.wan.wu.R;

import stark.common.basic.view.container.StkRecycleView;

public class RecycleListBinding extends RecycleListBaseBinding  {

    /**
     * Maps each resource id to a slot: rvList to 1 and ivNoDate to 2. Slot 0 is the root
     * FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public RecycleListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root plus the two table ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RecycleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes ivNoDate first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (StkRecycleView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, whose earlier tag was cleared to null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit covers the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A value other than zero means a rebind was requested and executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set; the binding has no variable field to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because 0 local fields were registered, so this always declines.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 1);
        sViewsWithIds.put(R.id.ivNoDate, 2);
    }
    }
