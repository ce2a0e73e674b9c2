// Stands in for CameraX camera-pipe's use-case camera: holds its torch control [c].
package y;

public final class d_2 {
    public final A.l1_2 c;

    public d_2(A.l1_2 c) {
        this.c = c;
    }
}
