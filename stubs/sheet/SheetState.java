// Stands in for Expo UI's event dispatcher: keeps, in order, the payloads sent to JavaScript through it.
package sheet;

import java.util.ArrayList;

public class SheetState {
    public final ArrayList<Object> sent = new ArrayList<>();
}
