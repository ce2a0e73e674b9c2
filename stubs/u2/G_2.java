// Stands in for Compose's SpanStyle: its attributes by name; c merges another style over it.
package u2;

import java.util.HashMap;
import java.util.Map;

public final class G_2 {
    public final Map<String, Object> a;

    public G_2(Map<String, Object> a) {
        this.a = a;
    }

    public G_2 c(G_2 other) {
        if (other == null) return this;
        HashMap<String, Object> merged = new HashMap<>(a);
        merged.putAll(other.a);
        return new G_2(merged);
    }
}
