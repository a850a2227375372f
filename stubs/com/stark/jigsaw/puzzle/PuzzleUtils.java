// Stand-in for the maker's collage library (not served): the layouts offered for n pictures.
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {
    public static List<PuzzleLayout> getPuzzleLayouts(int n) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (int theme = 0; theme < NumberSlantLayout.THEME_COUNT; theme++) layouts.add(new NumberSlantLayout(n, theme));
        for (int theme = 0; theme < NumberStraightLayout.THEME_COUNT; theme++) layouts.add(new NumberStraightLayout(n, theme));
        return layouts;
    }

    /** type 0: slant, 1: straight. */
    public static PuzzleLayout getPuzzleLayout(int type, int n, int theme) {
        return type == 0 ? new NumberSlantLayout(n, theme) : new NumberStraightLayout(n, theme);
    }
}
