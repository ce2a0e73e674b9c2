package app.effects;

import java.util.ArrayList;

/** The effect operations that run on one container. */
public final class EffectsController {
    public final ArrayList<OperationPair> operations = new ArrayList<>();
}
