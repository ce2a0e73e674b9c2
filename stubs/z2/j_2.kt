// Stands in for Compose's text-field offset mapping of the visual transformation; the input service keeps none.
package z2

class j_2
