package app.support;

/** The same debug log as app.util.DebugLog. */
public final class DebugLog extends app.util.DebugLog {
}
