package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope that owns the channel its coroutines send on. */
public final class ChannelScope implements CoroutineScope {
    public final CoroutineContext context;
    public final PromptChannel channel;

    public ChannelScope(CoroutineContext context, PromptChannel channel) {
        this.context = context;
        this.channel = channel;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
