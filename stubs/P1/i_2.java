// Stands in for Compose's Path: the rectangles it outlines and the offset it was moved by.
package P1;

import java.util.ArrayList;

public final class i_2 {
    public final ArrayList<O1.c_2> rects = new ArrayList<>();
    public long offset;

    public void l(long by) {
        offset = O1.b_2.e(offset, by);
    }
}
