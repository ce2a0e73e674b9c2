// Stands in for Compose runtime's MutableFloatState under its renamed name: e reads the float.
package r1;

public class f0_2 {
    public float value;

    public f0_2(float value) {
        this.value = value;
    }

    public float e() {
        return value;
    }
}
