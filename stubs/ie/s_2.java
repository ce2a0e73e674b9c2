// Stands in for kotlin-reflect's member deserializer: turns a function's proto into its
// descriptor, here the function's name read from the string table.
package ie;

import java.util.List;

import Qd.A_2;

public class s_2 {
    public final List<String> names;

    public s_2(List<String> names) {
        this.names = names;
    }

    public Object loadFunction(A_2 function) {
        return names.get(function.name);
    }
}
