// Stands in for Expo's DOM web view scroll target: a position in pixels.
package expo.modules.webview

class ScrollToParam(@JvmField val x: Int, @JvmField val y: Int)
