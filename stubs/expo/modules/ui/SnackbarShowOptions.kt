// Stands in for Expo UI's snackbar options record.
package expo.modules.ui

class SnackbarShowOptions(
    @JvmField val message: String,
    @JvmField val actionLabel: String?,
    @JvmField val withDismissAction: Boolean,
    @JvmField val duration: String?,
)
