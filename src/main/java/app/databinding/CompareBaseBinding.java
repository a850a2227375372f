/*
 * Holds the six views of a compare screen: two tab labels, a compare image and three image
 * buttons. A subclass finds the views in the inflated layout and passes them to the constructor,
 * which stores each one in a public final field so screen code can use the views without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class CompareBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView compareImage;

  @NonNull
  public final ImageView retButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final StkTextView tab1Text;

  @NonNull
  public final StkTextView tab2Text;

  /**
   * Arguments follow the field order. Four of them are ImageViews, so a subclass that passes two
   * of them in the wrong order still compiles and silently binds the wrong view.
   */
  public CompareBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backButton, ImageView compareImage, ImageView retButton, ImageView saveButton,
      StkTextView tab1Text, StkTextView tab2Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.compareImage = compareImage;
    this.retButton = retButton;
    this.saveButton = saveButton;
    this.tab1Text = tab1Text;
    this.tab2Text = tab2Text;
  }
}
