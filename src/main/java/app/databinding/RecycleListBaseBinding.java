/*
 * Holds the two views of a list layout, the list itself and an image named ivNoDate, in public
 * final fields set once by the constructor from the views a subclass finds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class RecycleListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNoDate;

    @NonNull
    public final StkRecycleView rvList;

    /**
     * The ImageView comes before the list, and a subclass must pass them in this order.
     */
    public RecycleListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNoDate, StkRecycleView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoDate = ivNoDate;
        this.rvList = rvList;
    }
}
