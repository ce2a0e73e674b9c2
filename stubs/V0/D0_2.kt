// Stands in for Compose's text layout result proxy: the layout it wraps.
package V0

class D0_2(@JvmField val a: u2.L_2)
