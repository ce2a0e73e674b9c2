// Stands in for Compose's PressInteraction.Press: one press on a clickable node.
package J0

class n_2
