package pool

/** Stand-in under the release-build name: androidx.core.util.Pools.Pool over any object. */
interface Pool : androidx.core.util.Pools.Pool<Any>
