// Stands in for Expo UI's host view: its props and the proxy of its React Native shadow node.
package expo.modules.ui;

import host.ShadowNodeProxy;
import state.StateHolder;

public class HostView {
    public final Props props;
    public final ShadowNodeProxy shadowNodeProxy;

    public HostView(Props props, ShadowNodeProxy shadowNodeProxy) {
        this.props = props;
        this.shadowNodeProxy = shadowNodeProxy;
    }

    public Props getProps() {
        return props;
    }

    public ShadowNodeProxy getShadowNodeProxy() {
        return shadowNodeProxy;
    }

    public static final class Props {
        public final StateHolder useViewportSizeMeasurement;

        public Props(StateHolder useViewportSizeMeasurement) {
            this.useViewportSizeMeasurement = useViewportSizeMeasurement;
        }

        public StateHolder getUseViewportSizeMeasurement() {
            return useViewportSizeMeasurement;
        }
    }
}
