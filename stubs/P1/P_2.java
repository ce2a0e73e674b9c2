// Stands in for Compose's GraphicsLayerScope: density, shadow elevation, shape and clip of a layer.
package P1;

public final class P_2 {
    public final geometry.Density v0;
    public float elevation;
    public T_2 shape;
    public boolean clip;

    public P_2(geometry.Density v0) {
        this.v0 = v0;
    }

    public void o(float elevation) {
        this.elevation = elevation;
    }

    public void q(T_2 shape) {
        this.shape = shape;
    }

    public void f(boolean clip) {
        this.clip = clip;
    }
}
