// Stands in for Compose's AnnotatedString: the text y and its annotations a.
package u2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class g_2 {
    public final String y;
    public final List<e_2> a;

    public g_2(String y, List<e_2> a) {
        this.y = y;
        this.a = a;
    }

    /** flatMapAnnotations: each annotation is replaced by the list the transform gives for it. */
    public g_2 b(Function1 transform) {
        ArrayList<e_2> mapped = new ArrayList<>();
        for (e_2 range : a) mapped.addAll((List<e_2>) transform.invoke(range));
        return new g_2(y, mapped);
    }
}
