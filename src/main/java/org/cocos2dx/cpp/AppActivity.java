/*
 * Keeps the most recently created AppActivity in a static field so static code elsewhere can reach
 * the running activity.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {

    private static AppActivity sActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivity = this;
    }

    public static AppActivity getsActivity() {
        return sActivity;
    }
}
