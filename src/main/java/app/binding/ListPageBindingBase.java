/*
 * Holds a list page's RecyclerView, TitleBar and RelativeLayout in final fields. The component,
 * root and local field count go to ViewDataBinding unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

public abstract class ListPageBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final TitleBar tbTitle;

    @NonNull
    public final RelativeLayout vContainer;

    public ListPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvItems, TitleBar tbTitle, RelativeLayout vContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
        this.tbTitle = tbTitle;
        this.vContainer = vContainer;
    }
}
