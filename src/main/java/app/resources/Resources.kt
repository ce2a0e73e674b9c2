package app.resources

/** A set of resources that presenters show. */
class ResourceSet(@JvmField val name: String)

class ResourceKey(@JvmField val name: String)
