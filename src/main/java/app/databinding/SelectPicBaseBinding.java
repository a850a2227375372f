/*
 * Holds the five views of a picture selection screen: the picture list, a confirm text, a back
 * button, and top and bottom bars. A subclass finds them in the inflated layout and passes them to
 * the constructor, which stores each in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class SelectPicBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final StkRecycleView picList;

    @NonNull
    public final TextView confirmText;

    /**
     * Arguments follow the field order; topBar and bottomBar share a type, so swapping them still
     * compiles.
     */
    public SelectPicBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, RelativeLayout topBar, RelativeLayout bottomBar,
        StkRecycleView picList, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.picList = picList;
        this.confirmText = confirmText;
    }
}
