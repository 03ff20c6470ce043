package dispatch2

import android.os.Handler
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for kotlinx-coroutines-android's HandlerContext (internal in the library): a main
 * dispatcher over the given handler, handing every call on to the library's public
 * Handler.asCoroutineDispatcher().
 */
class HandlerWrapper(handler: Handler) : MainCoroutineDispatcher() {
    private val target = handler.asCoroutineDispatcher()

    override val immediate: MainCoroutineDispatcher
        get() = target.immediate

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = target.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = target.dispatch(context, block)
}
