package app.viewmodel

/** The scope that a view model initializer runs in. */
class InitializerScope
