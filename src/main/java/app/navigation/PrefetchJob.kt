package app.navigation

import app.navigation.NavigationOwner

/** Returns the result of the repository's prefetch call. */
suspend fun runPrefetch(owner: NavigationOwner): Any? =
    owner.repository.prefetchData()
