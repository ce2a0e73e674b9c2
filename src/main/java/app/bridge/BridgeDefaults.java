package app.bridge;

/** The bridge's defaults object that ModuleFactory kind 0 creates; none of its members is called. */
public final class BridgeDefaults {
}
