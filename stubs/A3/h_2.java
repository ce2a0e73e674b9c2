// Stands in for react-native-screens' event emitter: the view tag, its React context and the event dispatcher.
package A3;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

public final class h_2 {
    public final int a;
    public final ReactContext b;
    public final EventDispatcher c;

    public h_2(int a, ReactContext b, EventDispatcher c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
