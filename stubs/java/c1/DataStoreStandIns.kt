package c1

/*
 * Stand-ins for AndroidX DataStore (not served) under their release-build names.
 */

/** DataStore's InitializerApi: a runs the migration step over the stored value and answers the result. */
interface a0_2 {
    suspend fun a(transform: g_2): Any?
}

/**
 * DataStore's data-migration step: each migration that wants the value migrates it in turn, and
 * its clean-up is queued in cleanUps to run once the migrated value is stored.
 */
class g_2(
    private val migrations: List<Any?>,
    private val cleanUps: MutableList<suspend () -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) {
    suspend fun invoke(startingData: Any?): Any? {
        var data = startingData
        for (migration in migrations) {
            val step = migration as Migration
            if (step.shouldMigrate(data)) {
                cleanUps.add { step.cleanUp() }
                data = step.migrate(data)
            }
        }
        return data
    }
}

/** DataStore's DataMigration. */
interface Migration {
    suspend fun shouldMigrate(currentData: Any?): Boolean

    suspend fun migrate(currentData: Any?): Any?

    suspend fun cleanUp()
}
