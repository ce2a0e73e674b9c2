package app.coroutines;

/** One named state of a StateMachine. */
public final class MachineState {
    public final String name;

    public MachineState(String name) {
        this.name = name;
    }
}
