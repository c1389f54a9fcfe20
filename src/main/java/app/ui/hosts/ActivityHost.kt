/*
 * Wraps an activity so launchers can be built on it.
 */
package app.ui.hosts

import android.app.Activity

class ActivityHost(val activity: Activity)
