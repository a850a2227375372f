/*
 * Binds the puzzle layout. The public constructor scans the root once through mapBindings with the
 * static id table, which gives an 11-slot array, and the private constructor casts the slots into
 * the base class fields. There are no layout variables and no observed fields; one dirty flag is
 * set by invalidateAll, cleared by executeBindings and reported by hasPendingBindings.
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

import com.stark.jigsaw.puzzle.PuzzleView;

import shi.wan.wu.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class PuzzleBinding extends PuzzleBaseBinding  {

    /**
     * Maps each resource id to a slot number; slot 0 is the root StkNestedScrollView and is not
     * listed.
     */
    public static final SparseIntArray sViewsWithIds;

    public PuzzleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root plus the ten table entries; this count must match the highest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PuzzleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in parameter order, not slot order. For example, saveButton is slot 10
        // (ivSave), colorList is slot 8 (rvColor) and list is slot 7 (rvList), so the two lists
        // must be changed together.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (PuzzleView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[9]
            , (StkRecycleView) bindings[8]
            , (StkRecycleView) bindings[7]
            , (TextView) bindings[6]
            , (StkTextView) bindings[4]
            , (StkTextView) bindings[5]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, replacing the null tag set on the root just
        // before.
        setRootTag(root);
        // Marks the binding dirty so one rebind is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing but the views is bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that guards its writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables, so every id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, because the local field count is 0, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; the views are not touched here.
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
        sViewsWithIds.put(R.id.puzzleView, 3);
        sViewsWithIds.put(R.id.tvTab1, 4);
        sViewsWithIds.put(R.id.tvTab2, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.rvList, 7);
        sViewsWithIds.put(R.id.rvColor, 8);
        sViewsWithIds.put(R.id.rlEvent5, 9);
        sViewsWithIds.put(R.id.ivSave, 10);
    }
    }
