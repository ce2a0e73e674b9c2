package app.prompt;

/** One parsed path command: the numbers and flags of one segment. */
public abstract class TrackedItem {
}
