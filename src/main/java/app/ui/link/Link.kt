package app.ui.link

import app.ui.callbacks.ActivityLauncherHost
import app.ui.hosts.ActivityHost

class LinkConfigHolder(val launcher: ActivityLauncherHost?)

/** Launches through the given launcher, or through one on the host's activity. */
class LinkLauncher(val launcher: ActivityLauncherHost) {
    constructor(host: ActivityHost) : this(ActivityLauncherHost(host.activity))
}
