/*
 * Keeps up to maxPoolSize objects in a fixed array used as a stack: release and add push at index
 * size, and acquire pops the newest. size counts the filled slots.
 */
package pool

import androidx.core.util.Pools

/**
 * Simple [Pools.Pool] implementation that use an Array to store the objects.
 *
 */
class ObjectPool(maxPoolSize: Int = 256) : Pools.Pool<Any> {
    private val pool: Array<Any?>
    private var size: Int

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxPoolSize)
        size = 0
    }

    override fun release(instance: Any): Boolean {
        // Each release scans the filled slots by identity and throws IllegalStateException if the
        // instance is already held. add skips this scan and silently drops the instance when the
        // pool is full.
        for (i in 0 until size) {
            check(pool[i] !== instance) { "Already in the pool!" }
        }
        val currentSize = size
        if (currentSize < pool.size) {
            pool[currentSize] = instance
            size = currentSize + 1
            return true
        }
        // With a pool of size 2, release(a) and release(b) return true, while release(c) returns
        // false and c is not kept.
        return false
    }

    fun add(instance: Any?) {
        if (size < pool.size) {
            pool[size++] = instance
        }
    }

    override fun acquire(): Any? {
        if (size > 0) {
            val lastIndex = size - 1
            val obj = pool[lastIndex] as Any
            pool[lastIndex] = null
            size--
            return obj
        }
        return null
    }
}
