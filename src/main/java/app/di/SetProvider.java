package app.di;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.inject.Provider;

/**
 * Flattens the contributors' values into one set and returns a read-only view of it.
 */
public final class SetProvider implements Provider {
    public volatile Set cachedSet;
    public volatile Set contributors;

    @Override
    public Object get() {
        // Resolves every contributor once and caches the results.
        if (this.cachedSet == null) {
            synchronized (this) {
                if (this.cachedSet == null) {
                    // Filled aside and published whole, so no caller sees a half-filled set and a
                    // contributor that throws leaves nothing cached.
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {

                        // A null contributors set throws NullPointerException. Duplicate values
                        // collapse into one entry.
                        Iterator iteratorOfContributor = this.contributors.iterator();
                        while (iteratorOfContributor.hasNext()) {
                            Provider provider = (Provider) iteratorOfContributor.next();
                            // A ConcurrentHashMap-backed set rejects null, so a contributor
                            // returning null throws.
                            set.add(provider.get());
                        }
                        this.cachedSet = set;
                        this.contributors = null;
                    }
                }
            }
        }
        // Each call wraps the set in a new view, so callers cannot modify it.
        return Collections.unmodifiableSet(this.cachedSet);
    }
}
