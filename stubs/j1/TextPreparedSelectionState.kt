// Stands in for Compose's TextPreparedSelectionState: a caches the x position for vertical moves.
package j1

class TextPreparedSelectionState {
    @JvmField var a: Float? = null
}
