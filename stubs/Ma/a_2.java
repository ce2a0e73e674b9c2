// Stands in for react-native-screens' screen observer that owns an event emitter.
package Ma;

public final class a_2 implements La.i_2 {
    private final A3.h_2 eventEmitter;

    public a_2(A3.h_2 eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public A3.h_2 getEventEmitter$react_native_screens_release() {
        return eventEmitter;
    }
}
