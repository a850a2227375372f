/*
 * Data binding for a list page made of a title bar, a RecyclerView and a container layout inside a
 * RelativeLayout root. The constructor finds these views through viewIdMap and hands them to
 * ListPageBindingBase; with no variables, the binding methods only update the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

import shi.wan.wu.R;

public class ListPageBinding extends ListPageBindingBase {

    /**
     * Maps view ids to slots 1 to 3; slot 0 is the root, so mapBindings gets four slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tb_title, 1);
        viewIdMap.put(R.id.rv_items, 2);
        viewIdMap.put(R.id.vContainer, 3);
    }

    /**
     * -1 marks all bits dirty until invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ListPageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
            mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // bindings[0] is the root view, the other slots follow viewIdMap
    private ListPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passed in the base constructor's order: RecyclerView slot 2, title bar slot 1, container
        // slot 3; the root in slot 0 must be a RelativeLayout.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (TitleBar) bindings[1],
            (RelativeLayout) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Ties the binding to the root view, then schedules the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Outside the lock, so scheduling never runs while the flag is held.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to set on views, so a pass just clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims every variable without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
}
