package app.ui.compose;

/**
 * The references of the delegated properties that the compose callbacks read, one per slot.
 */
public final class PropertyTable {
    public static final nd.x_2[] properties = new nd.x_2[76];

    static {
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new nd.x_2();
        }
    }
}
