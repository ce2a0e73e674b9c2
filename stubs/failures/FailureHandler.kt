// Stands in for a task library's failure listener.
package failures

interface FailureHandler {
  fun onFailure(cause: Throwable?)
}
