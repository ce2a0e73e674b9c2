// Stands in for Expo's Module: a native module that the host creates, asks for its definition and
// gives its app context.
package expo.modules.kotlin.modules;

import java.util.Map;

import expo.modules.kotlin.AppContext;

public abstract class Module {
    public AppContext _appContext;

    public AppContext getAppContext() {
        return _appContext;
    }

    public abstract ModuleDefinition definition();

    public void sendEvent(String name, Map<String, ?> body) {
        _appContext.events.accept(name, body);
    }
}
