// Stands in for AndroidX profile installer's diagnostics callback.
package profile

interface InstallCallback {
  fun onProfileCompressed()
  fun onInstallResult(code: Int, data: Any?)
}
