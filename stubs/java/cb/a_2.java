package cb;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in: com.google.firebase.annotations.concurrent.Background (not served) under its release-build name: the qualifier of that executor. */
@Retention(RetentionPolicy.RUNTIME)
public @interface a_2 {
}
