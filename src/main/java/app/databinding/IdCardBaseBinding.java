/*
 * Holds the ten views of an ID card screen: a horizontal scroller with front and back card images,
 * a main image, a list, three action buttons and two bar layouts. A subclass resolves the views
 * and passes them to the constructor, which keeps each one in a public final field for direct use
 * by screen code.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;

public abstract class IdCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalScrollView idCardScroll;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView copyButton;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final RoundImageView idCardFront;

    @NonNull
    public final RoundImageView idCardBack;

    @NonNull
    public final RoundImageView image;

    @NonNull
    public final RelativeLayout rlEvent1;

    @NonNull
    public final RelativeLayout rlEvent5;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Parameters follow the field order. Several share a type (three ImageViews, three
     * RoundImageViews and two RelativeLayouts), so a call in the wrong order still compiles and
     * binds the wrong view.
     */
    public IdCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalScrollView idCardScroll, ImageView backButton, ImageView copyButton,
        ImageView deleteButton, RoundImageView idCardFront, RoundImageView idCardBack,
        RoundImageView image, RelativeLayout rlEvent1, RelativeLayout rlEvent5,
        RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idCardScroll = idCardScroll;
        this.backButton = backButton;
        this.copyButton = copyButton;
        this.deleteButton = deleteButton;
        this.idCardFront = idCardFront;
        this.idCardBack = idCardBack;
        this.image = image;
        this.rlEvent1 = rlEvent1;
        this.rlEvent5 = rlEvent5;
        this.rvList = rvList;
    }
}
