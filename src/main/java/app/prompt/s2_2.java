package app.prompt;

/** A dropdown menu's expanded flag; b toggles it. */
public final class s2_2 {
    public boolean expanded;

    public void b() {
        expanded = !expanded;
    }
}
