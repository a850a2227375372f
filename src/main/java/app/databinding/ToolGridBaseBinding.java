/*
 * Holds the five tool images of a grid (ivBeautify, ivFreeJoin, ivLongJoin, ivPhotoTranslation and
 * ivPicToText) in public final fields that the constructor fills from views a subclass finds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolGridBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBeautify;

    @NonNull
    public final ImageView ivFreeJoin;

    @NonNull
    public final ImageView ivLongJoin;

    @NonNull
    public final ImageView ivPhotoTranslation;

    @NonNull
    public final ImageView ivPicToText;

    /**
     * All five parameters are ImageViews, so only their order maps each one to the right field; a
     * swap still compiles.
     */
    public ToolGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBeautify, ImageView ivFreeJoin, ImageView ivLongJoin, ImageView ivPhotoTranslation,
        ImageView ivPicToText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBeautify = ivBeautify;
        this.ivFreeJoin = ivFreeJoin;
        this.ivLongJoin = ivLongJoin;
        this.ivPhotoTranslation = ivPhotoTranslation;
        this.ivPicToText = ivPicToText;
    }
}
