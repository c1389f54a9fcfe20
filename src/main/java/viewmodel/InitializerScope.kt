package viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

/** What a view model's initializer reads: the extras it is created with. */
typealias InitializerScope = CreationExtras
