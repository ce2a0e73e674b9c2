// Stands in for Compose's LayoutDirection.
package G2;

public enum m_2 {
    Ltr, Rtl
}
