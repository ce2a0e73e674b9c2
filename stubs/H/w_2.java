// Stands in for Compose's LazyGridSpanLayoutProvider: the grid's lines and each item's span.
package H;

import java.util.List;

import O0.t_2;

public final class w_2 {
    public final List<t_2> lines;

    public w_2(List<t_2> lines) {
        this.lines = lines;
    }

    public t_2 h(int line) {
        return lines.get(line);
    }

    public int l(int index) {
        for (t_2 line : lines)
            if (index >= line.a && index < line.a + line.b.size()) return (int) line.b.get(index - line.a).a;
        return 1;
    }
}
