package usage

import di.BindingFactory
import di.Provider

/** The usage reporter of the given kind, made from its inputs. */
class UsageFactory(locale: Provider<*>, enableLogging: Provider<*>, publishableKey: Provider<*>, productUsage: Provider<*>, kind: Int) :
    BindingFactory(kind, locale, enableLogging, publishableKey, productUsage)
