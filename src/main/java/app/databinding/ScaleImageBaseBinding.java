/*
 * Holds the six views of a zoomable image screen: a subsampling scale image view, top and bottom
 * bars, a switch text, and back and save buttons. A subclass resolves them from the inflated
 * layout and passes them to the constructor, which keeps each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ScaleImageBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView saveButton;

    @NonNull
    public final TextView switchView;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final SubsamplingScaleImageView scaleImage;

    /**
     * Parameter order matches the field order. The two ImageViews and the two RelativeLayouts can
     * be swapped without a compile error, so order is the only guard.
     */
    public ScaleImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, ImageView saveButton, TextView switchView, RelativeLayout topBar,
        RelativeLayout bottomBar, SubsamplingScaleImageView scaleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.switchView = switchView;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.scaleImage = scaleImage;
    }
}
