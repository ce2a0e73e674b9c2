// Stands in for react-native-screens' navigation state event: named by its type, carrying the state.
package Na;

import com.facebook.react.uimanager.events.Event;

public final class b_2 extends Event {
    public final La.h_2 state;
    public final String type;

    public b_2(int surfaceId, int viewTag, La.h_2 state, String type) {
        super(surfaceId, viewTag);
        this.state = state;
        this.type = type;
    }

    @Override
    public String getEventName() {
        return type;
    }
}
