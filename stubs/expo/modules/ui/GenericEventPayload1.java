// Stands in for Expo UI's GenericEventPayload1 record; the callbacks only hand it on.
package expo.modules.ui;

public final class GenericEventPayload1 {
}
