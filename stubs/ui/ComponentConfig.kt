// Stands in for a UI component's configuration and its source.
package ui

class ComponentConfig(@JvmField val name: String)

interface ConfigSource {
  fun config(): ComponentConfig
}
