// Stands in for a camera event source: the flow of camera events it gives.
package com.google.firebase.messaging

class CameraEventSource(@JvmField val events: Any)
