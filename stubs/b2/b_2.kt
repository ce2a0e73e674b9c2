// Stands in for Compose's KeyEvent: the platform key event a.
package b2

class b_2(@JvmField val a: android.view.KeyEvent)
