package androidx.datastore.core

/*
 * Stand-ins for AndroidX DataStore (not served).
 */

/** DataStore's InitializerApi: updateData runs the migration step over the stored value and answers the result. */
interface InitializerApi {
    suspend fun updateData(transform: RunMigrationsTransform): Any?
}

/**
 * The transform of DataStore's DataMigrationInitializer.runMigrations: each migration that wants
 * the value migrates it in turn, and its clean-up is queued in cleanUps to run once the migrated
 * value is stored.
 */
class RunMigrationsTransform(
    private val migrations: List<Any?>,
    private val cleanUps: MutableList<suspend () -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) {
    suspend fun invoke(startingData: Any?): Any? {
        var data = startingData
        for (migration in migrations) {
            val step = migration as DataMigration
            if (step.shouldMigrate(data)) {
                cleanUps.add { step.cleanUp() }
                data = step.migrate(data)
            }
        }
        return data
    }
}

/** DataStore's DataMigration. */
interface DataMigration {
    suspend fun shouldMigrate(currentData: Any?): Boolean

    suspend fun migrate(currentData: Any?): Any?

    suspend fun cleanUp()
}
