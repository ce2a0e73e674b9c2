// Stands in for AndroidX's activity-result callback.
package results

interface ActivityResultHandler {
  fun onActivityResult(result: Any?)
}
