/*
 * Binds the ID card layout. The public constructor scans the root once with mapBindings, using the
 * static id table to fill an 11-slot array, and the private constructor casts each slot into its
 * base class field. There are no layout variables and no observed fields, so the single dirty flag
 * is all the state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import shi.wan.wu.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkNestedScrollView;

public class IdCardBinding extends IdCardBaseBinding  {

    /**
     * Maps each resource id to its array slot. Slot 0 is kept for the root StkNestedScrollView,
     * which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    public IdCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root plus the ten ids in the static block; this count must grow if
        // an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private IdCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are numbered in table order, not parameter order. For example, copyButton comes
        // from slot 9 (ivCopy) and deleteButton from slot 3 (ivDel), so the two tables must change
        // together.
        super(bindingComponent, root, 0
            , (HorizontalScrollView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (RoundImageView) bindings[6]
            , (RoundImageView) bindings[7]
            , (RoundImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[8]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // The root's own tag was cleared above; setRootTag then records this binding on the root
        // so data binding can find it from that view later.
        setRootTag(root);
        // Sets the dirty flag so a rebind runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag, since no variable or field has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A value other than zero means executeBindings has not yet run since the last
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding has no variable fields, so every id gets true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the base constructor, there is nothing to observe, so this
        // never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all the work done; no view is changed by this binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEvent1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivDel, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.hsvIDCard, 5);
        sViewsWithIds.put(R.id.ivIDCard1, 6);
        sViewsWithIds.put(R.id.ivIDCard2, 7);
        sViewsWithIds.put(R.id.rvList, 8);
        sViewsWithIds.put(R.id.ivCopy, 9);
        sViewsWithIds.put(R.id.rlEvent5, 10);
    }
    }
