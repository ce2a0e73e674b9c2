// Stands in for expo-print's PrintOptions: the HTML or the file uri to print.
package expo.modules.print

class PrintOptions(@JvmField var html: String? = null, @JvmField var uri: String? = null)
