/*
 * Plain holders that tie a panel to its host config, color and bound value.
 */
package app.panels

import app.bounds.BoundValue
import app.overlay.HostConfig

class PanelHost(@JvmField val config: HostConfig)

class PanelStyle(@JvmField val color: Int)

class PanelLayout(@JvmField val host: PanelHost, @JvmField val style: PanelStyle, @JvmField val bound: BoundValue)
