/*
 * Holds an activity launcher host, which may be null.
 */
package app.ui.launchers

import app.ui.callbacks.ActivityLauncherHost

class LauncherHolder(val launcher: ActivityLauncherHost?)
