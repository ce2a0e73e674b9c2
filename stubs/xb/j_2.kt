// Stands in for Expo's CodedException: an error reported back to JavaScript.
package xb

class j_2(message: String, cause: Throwable?) : Exception(message, cause)
