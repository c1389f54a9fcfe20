package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

/** The scope that a view model initializer runs in: the extras it is created with. */
class InitializerScope : CreationExtras()
