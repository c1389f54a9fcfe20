// Stand-in for Play services' TaskCompletionSource: the source that finishes a task, as listeners hold it.
package com.google.android.gms.tasks

class TaskCompletionSource
