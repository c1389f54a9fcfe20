package app.runtime

/** The scope that a disposable effect runs in. */
class EffectScope
