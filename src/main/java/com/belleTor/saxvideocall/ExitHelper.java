/*
 * Kills the current process by its own pid instead of finishing the activity.
 */
package com.belleTor.saxvideocall;

/**
 * Back on a content screen exits the app.
 */
public class ExitHelper {
    public static void handleBackPressed() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
