/*
 * Stores the two end colours for a recolouring tab title and leaves the blending to subclasses.
 * Every title starts in the normal colour.
 */
package app.text;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tab title whose colour a pager drives: onEnter/onLeave while it scrolls (f from 0 to 1),
 * onSelected/onDeselected at rest.
 */
public abstract class BaseGradientTextView extends AppCompatTextView {
    protected int selectedColor = Color.BLACK;
    protected int normalColor = Color.GRAY;

    public BaseGradientTextView(Context context) {
        super(context);
        // Starts in the normal colour because no selection has been reported yet. Until setColors
        // is called, that is gray, and selected is black.
        setTextColor(normalColor);
    }

    /**
     * Also sets the text to the normal colour, so calling this on a selected title shows it
     * unselected until the next onSelected.
     */
    public void setColors(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        setTextColor(normalColor);
    }

    public abstract void onSelected(int index, int totalCount);

    public abstract void onDeselected(int index, int totalCount);

    public abstract void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    public abstract void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
