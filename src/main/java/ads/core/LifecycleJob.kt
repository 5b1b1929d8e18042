package ads.core

import kotlinx.coroutines.Job

/** The job of a lifecycle-bound dispatcher; its LifecycleController cancels it on destroy. */
class LifecycleJob(val job: Job = Job())
