/*
 * Builds a coroutine dispatcher once, when the object is first used, and it posts to the main
 * thread's Looper through an asynchronous Handler. If building it throws, runCatching leaves
 * instance null, so users must check for null.
 */
package dispatch2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object MainHandler{
    @Volatile
    private var choreographer: Choreographer?=null
    val instance:HandlerDispatcher?
    init {
        instance=runCatching{createHandler(Looper.getMainLooper()).asCoroutineDispatcher()}.getOrNull()
    }

    fun createHandler(mainLooper: Looper): Handler {
        var result:Handler
        // Prefer an asynchronous Handler; fall back to a plain one when the hidden constructor is missing
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            val handlerClass=Handler::class.java
            val method=handlerClass.getDeclaredMethod("createAsync",Looper::class.java)
            // createAsync is static, so invoke gets null as its receiver.
            result=method.invoke(null,mainLooper) as Handler
        }
        else{
            val constructor:Constructor<Handler>
            try {
                constructor=Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java,Boolean::class.java)
            }catch (e:NoSuchMethodException){
                return Handler(mainLooper)
            }
            // The true argument is the constructor's async flag. The null callback leaves message
            // handling to the Handler itself.
            result=constructor.newInstance(mainLooper,null,true)
        }
        return result
    }
}
