// Stands in for Fresco's animated-drawable helper that backends share.
package drawableutil

class DrawableUtil
