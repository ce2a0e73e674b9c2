// Stands in for Compose's pager key-step owner: E0 is the task its node runs on a one-page step.
package f1

class W_2 {
    @JvmField var E0: (suspend () -> Any?)? = null
}
