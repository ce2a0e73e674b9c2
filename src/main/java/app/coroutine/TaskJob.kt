package app.coroutine

import kotlinx.coroutines.Job

/** A running task's job: kotlinx's Job under the app's name. */
class TaskJob(job: Job) : Job by job
