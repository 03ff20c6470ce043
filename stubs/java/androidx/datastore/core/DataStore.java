package androidx.datastore.core;

/** Stand-in: androidx.datastore.core.DataStore (not served): updateData(transform), getData = the data flow. */
public interface DataStore {
    Object updateData(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation continuation);

    kotlinx.coroutines.flow.Flow getData();
}
