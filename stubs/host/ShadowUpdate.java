// Stands in for the shadow node update that sets a view's size (dp; NaN leaves an axis to the layout).
package host;

public final class ShadowUpdate implements Runnable {
    public final ShadowNodeProxy proxy;
    public final double width;
    public final double height;

    public ShadowUpdate(ShadowNodeProxy proxy, double width, double height) {
        this.proxy = proxy;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        proxy.width = width;
        proxy.height = height;
    }
}
