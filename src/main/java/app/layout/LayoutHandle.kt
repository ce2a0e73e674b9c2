package app.layout

/** A laid-out child: where it sits inside its scrolling parent. */
class LayoutHandle(@JvmField val left: Float, @JvmField val top: Float)
