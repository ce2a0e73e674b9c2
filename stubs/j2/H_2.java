// Stands in for Compose's LayoutNodeDrawScope: draws through its canvas scope x; b draws the node's content.
package j2;

public final class H_2 extends geometry.Density implements R1.e_2 {
    public final R1.c_2 x;
    private final G2.m_2 layoutDirection;

    public H_2(R1.c_2 x, G2.m_2 layoutDirection) {
        super(x.density);
        this.x = x;
        this.layoutDirection = layoutDirection;
    }

    public G2.m_2 getLayoutDirection() {
        return layoutDirection;
    }

    public void b() {
        x.a("content");
    }

    @Override
    public long g() {
        return x.g();
    }

    @Override
    public void a(Object... op) {
        x.a(op);
    }
}
