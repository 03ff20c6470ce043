package ii;

import okhttp3.internal.concurrent.TaskRunner;

/** Stand-in: OkHttp's TaskRunner (internal) under its release-build name; i = the shared INSTANCE. */
public final class d_2 {
    public static final TaskRunner i = TaskRunner.INSTANCE;
}
