package app.media;

import java.util.ArrayDeque;

/** Takes output requests and queues them until they are served. */
public final class OutputHandler {
    public final ArrayDeque<OutputRequest> requests = new ArrayDeque<>();

    public void accept(OutputRequest request) {
        requests.add(request);
    }
}
