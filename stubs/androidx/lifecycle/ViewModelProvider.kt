// Stand-in for AndroidX Lifecycle's ViewModelProvider: the key under which the creation extras carry the application.
package androidx.lifecycle

import android.app.Application
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelProvider private constructor() {
    class AndroidViewModelFactory private constructor() {
        companion object {
            @JvmField
            val APPLICATION_KEY: CreationExtras.Key<Application> = object : CreationExtras.Key<Application> {}
        }
    }
}
