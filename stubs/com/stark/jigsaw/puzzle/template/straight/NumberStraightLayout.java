// Stand-in for the maker's collage library (not served): n rectangles; theme 0 stacks rows, 1 places
// columns, 2 fills a grid.
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberStraightLayout extends PuzzleLayout {
    public static final int THEME_COUNT = 3;
    private final int theme;

    public NumberStraightLayout(int n, int theme) {
        this.theme = theme;
        int cols = theme == 0 ? 1 : theme == 1 ? n : (int) Math.ceil(Math.sqrt(n));
        int rows = (n + cols - 1) / cols;
        for (int i = 0; i < n; i++) {
            int r = i / cols, c = i % cols;
            int inRow = r == rows - 1 ? n - r * cols : cols;
            float x0 = (float) c / inRow, x1 = (float) (c + 1) / inRow, y0 = (float) r / rows, y1 = (float) (r + 1) / rows;
            areas.add(new float[]{x0, y0, x1, y0, x1, y1, x0, y1});
        }
    }

    public int getTheme() {
        return theme;
    }
}
