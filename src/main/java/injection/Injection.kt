package injection

import di.BindingFactory
import di.Provider

/** A class the graph can fill. */
interface Injectable

/** A provider of the given kind made from the settings and the work context. */
class ProviderFactory(config: Provider<*>, workContext: Provider<*>, kind: Int) : BindingFactory(kind, config, workContext)
