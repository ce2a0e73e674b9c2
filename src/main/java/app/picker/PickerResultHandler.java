package app.picker;

/** The Material pickers' name for the promise resolver. */
public class PickerResultHandler extends PromiseResolver {
}
