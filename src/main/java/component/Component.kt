package component

import di.BindingFactory
import di.Provider

/** The graph's component: the providers its parts come from. */
class FinancialComponent(
    val dependencies: Provider<*>,
    val sessionRepository: Provider<*>,
    val requestProviders: Provider<Map<Class<*>, Provider<*>>>,
    val isNativeFlow: Provider<*>,
    val context: Provider<*>,
)

/** The accounts repository of the given kind, made from its inputs. */
class AccountsRepositoryFactory(manifestRepository: Provider<*>, dependencies: Provider<*>, context: Provider<*>, kind: Int) :
    BindingFactory(kind, manifestRepository, dependencies, context)
