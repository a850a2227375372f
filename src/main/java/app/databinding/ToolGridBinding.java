/*
 * Binds the tool grid layout. The public constructor scans the root once with mapBindings and the
 * static id table, which gives a 6-slot array, and the private constructor casts the slots into
 * the base class fields. There are no variables or observed fields, so the only state is one dirty
 * flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shi.wan.wu.R;

public class ToolGridBinding extends ToolGridBaseBinding  {

    /**
     * Maps each resource id to its slot; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public ToolGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root plus the five tool ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ToolGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor lists the tools in field order, but the table numbers them
        // differently. For example, ivLongJoin is slot 1 yet passed third, and ivBeautify is slot
        // 2 yet passed first. Because every argument is an ImageView, a wrong index here binds the
        // wrong tool without any error.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after its tag was cleared.
        setRootTag(root);
        // Schedules one rebind by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit tracks the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A value other than zero means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id returns true; there is no variable field to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 leaves nothing observed, so a field change never rebinds.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag and changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLongJoin, 1);
        sViewsWithIds.put(R.id.ivBeautify, 2);
        sViewsWithIds.put(R.id.ivFreeJoin, 3);
        sViewsWithIds.put(R.id.ivPicToText, 4);
        sViewsWithIds.put(R.id.ivPhotoTranslation, 5);
    }
    }
