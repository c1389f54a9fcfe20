package app.ui.fallback

import app.ui.callbacks.ActivityLauncherHost
import app.ui.hosts.ActivityHost

/** Launches through the given launcher, or through one on the host's activity. */
class FallbackLauncher(val launcher: ActivityLauncherHost) {
    constructor(host: ActivityHost) : this(ActivityLauncherHost(host.activity))
}
