package app.ui.compose;

import reflect.PropertyRef;

/**
 * The same table as PropertyTable.properties, under the name the modal sheet files use.
 */
public final class PropertyRefs {
    public static final PropertyRef[] all = PropertyTable.properties;
}
