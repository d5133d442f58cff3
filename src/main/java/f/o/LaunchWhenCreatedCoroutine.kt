package f.o

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.whenCreated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launch Coroutine starting when [Lifecycle] state is at least [Lifecycle.State.CREATED].
 */
fun LifecycleCoroutineScope.launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job {
    return launch {
        // The block waits until the lifecycle reaches CREATED; the returned Job covers the wait.
        lifecycle.whenCreated(block)
    }
}
