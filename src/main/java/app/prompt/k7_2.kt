package app.prompt

/** How a snackbar ended. */
enum class k7_2 { Dismissed, ActionPerformed }
