package app.prompt;

/** Date picker grid helpers. */
public final class y1_2 {
    /** The space beside each of count cells of cellWidth in width: (width - cells * cellWidth) / count. */
    public static float b(float cells, float cellWidth, float width, float count) {
        return (width - cells * cellWidth) / count;
    }
}
