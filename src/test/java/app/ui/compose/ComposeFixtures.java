/*
 * Runs a four-argument content function against a fresh composer over the given slots and returns
 * the first node it records.
 */
package app.ui.compose;

import java.util.ArrayList;

import kotlin.jvm.functions.Function4;

final class ComposeFixtures {
    static Object[] draw(Function4 content, Object scope, Object props, ArrayList<Object> slots, int flags) {
        r1.I_2 composer = new r1.I_2(slots);
        content.invoke(scope, props, composer, flags);
        return composer.nodes.get(0);
    }
}
