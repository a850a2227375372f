// Stand-in for the maker's collage library (not served): a layout is a list of areas, each a polygon
// in the unit square (x0, y0, x1, y1, ...).
package com.stark.jigsaw.puzzle;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleLayout {
    protected final List<float[]> areas = new ArrayList<>();

    public List<float[]> getAreas() {
        return areas;
    }
}
