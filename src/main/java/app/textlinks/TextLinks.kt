package app.textlinks

import app.richtext.LinkStyles

/** Lets a transform replace the style. */
class StyleBuilder(@JvmField var style: LinkStyles?)

/** The current link styles and the transforms, each a (StyleBuilder) -> Any?, applied to them on each use. */
class StyleTransformer(@JvmField var current: LinkStyles?) {
    @JvmField val transforms = ArrayList<Any?>()
}
