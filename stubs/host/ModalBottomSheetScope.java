// Stands in for Expo UI's composable content scope: sends a payload through a view's event dispatcher.
package host;

import sheet.SheetState;

public class ModalBottomSheetScope {
    public void dispatch(SheetState dispatcher, Object payload) {
        dispatcher.sent.add(payload);
    }
}
