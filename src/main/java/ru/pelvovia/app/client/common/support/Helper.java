/*
 * One static check before image loads; a non-Activity context such as the application context
 * always passes, since only activities are tested for their state here.
 */
package ru.pelvovia.app.client.common.support;

import android.app.Activity;
import android.content.Context;

public class Helper {

    /**
     * Glide can load for any context but an activity that is finishing or destroyed.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }
}
