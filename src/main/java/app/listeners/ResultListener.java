package app.listeners;

/** Receives int results on two channels and keeps the latest of each. */
public class ResultListener {
    public int published;
    public int alternate;

    public void publish(int value) {
        published = value;
    }

    public void publishAlternate(int value) {
        alternate = value;
    }
}
