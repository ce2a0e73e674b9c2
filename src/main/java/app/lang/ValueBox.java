package app.lang;

/** A shared cell that holds one value. */
public final class ValueBox {
    public Object value;
}
