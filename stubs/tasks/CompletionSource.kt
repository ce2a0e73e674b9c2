// Stands in for a task library's completion source and success listener; the task is a kotlinx job.
package tasks

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class CompletionSource {
  @JvmField val task: CompletableJob = Job()
}

interface SuccessListener {
  fun onSuccess(result: Any?)
}
