// Stands in for Expo UI's composable content scope under its renamed name (d is dispatch).
package rc;

public final class q_2 extends host.ModalBottomSheetScope {
    public void d(h8.w_2 dispatcher, Object payload) {
        dispatch(dispatcher, payload);
    }
}
