// Stand-in for the maker's collage library (not served): n pieces cut by slanted lines; theme 0 cuts
// across (slanted columns), 1 cuts down (slanted rows).
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberSlantLayout extends PuzzleLayout {
    public static final int THEME_COUNT = 2;
    private static final float SLANT = 0.08f;
    private final int theme;

    public NumberSlantLayout(int n, int theme) {
        this.theme = theme;
        for (int i = 0; i < n; i++) {
            float a0 = cut(i, n, true), b0 = cut(i, n, false), a1 = cut(i + 1, n, true), b1 = cut(i + 1, n, false);
            areas.add(theme == 0 ? new float[]{a0, 0, a1, 0, b1, 1, b0, 1} : new float[]{0, a0, 1, b0, 1, b1, 0, a1});
        }
    }

    /** Position of cut i at the start (or end) edge; the outer edges stay straight. */
    private static float cut(int i, int n, boolean start) {
        float p = (float) i / n;
        if (i == 0 || i == n) return p;
        return p + (start ? SLANT : -SLANT);
    }

    public int getTheme() {
        return theme;
    }
}
