package app.ui.compose;

/**
 * The same table as PropertyTable.properties, under the name ActionDispatcher uses.
 */
public final class ComposeProperties {
    public static final nd.x_2[] properties = PropertyTable.properties;
}
