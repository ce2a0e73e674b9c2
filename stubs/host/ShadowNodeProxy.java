// Stands in for React Native's shadow node proxy: runs each update on the node and keeps the size (dp) set last.
package host;

public class ShadowNodeProxy {
    public double width;
    public double height;

    public void update(Runnable change) {
        change.run();
    }
}
