/*
 * Declares an empty final class that holds no fields or methods.
 */
package app.ui.compose;

public final class PlaceholderHolder {}
