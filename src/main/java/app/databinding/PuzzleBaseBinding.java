/*
 * Holds the ten views of a puzzle screen: a puzzle view, top and bottom bars, two recycler lists,
 * a description text, two tab labels, and back and save buttons. A subclass finds them in the
 * inflated layout and passes them to the constructor, which stores each one in a public final
 * field that screen code reads directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class PuzzleBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView saveButton;

    @NonNull
    public final PuzzleView puzzleView;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final StkRecycleView colorList;

    @NonNull
    public final StkRecycleView list;

    @NonNull
    public final TextView descText;

    @NonNull
    public final StkTextView tab1Text;

    @NonNull
    public final StkTextView tab2Text;

    /**
     * Arguments match the field order. Pairs of the same type (ImageView, RelativeLayout,
     * StkRecycleView, StkTextView) still compile if swapped, so order is the only guard against
     * binding the wrong view.
     */
    public PuzzleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, ImageView saveButton, PuzzleView puzzleView, RelativeLayout topBar,
        RelativeLayout bottomBar, StkRecycleView colorList, StkRecycleView list, TextView descText,
        StkTextView tab1Text, StkTextView tab2Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.puzzleView = puzzleView;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.colorList = colorList;
        this.list = list;
        this.descText = descText;
        this.tab1Text = tab1Text;
        this.tab2Text = tab2Text;
    }
}
