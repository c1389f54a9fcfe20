// Stand-in for AndroidX Lifecycle's view model creation keys.
package androidx.lifecycle;

import android.app.Application;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class p0_2 {
    /** The key under which the creation extras carry the application. */
    public static final CreationExtras.Key<Application> e = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;

    private p0_2() {
    }
}
