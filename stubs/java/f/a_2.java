/*
 * Stand-in: androidx.activity.result.ActivityResult under its release-build name, with its fields
 * as the release build named them: t = result code, u = data intent (may be null).
 */
package f;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class a_2 {
    public final int t;
    public final Intent u;

    public a_2(ActivityResult result) {
        this.t = result.getResultCode();
        this.u = result.getData();
    }
}
