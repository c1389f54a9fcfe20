package repository

import component.FinancialComponent
import di.BindingFactory
import di.Provider

/** The session repository, made from its inputs. */
class SessionRepositoryFactory(
    module: Provider<*>, component: Provider<*>, requests: Provider<*>, configuration: Provider<*>,
    enableLogging: Provider<*>, uiContext: Provider<*>, publishableKey: Provider<*>, isTestMode: Provider<*>,
) : BindingFactory(0, module, component, requests, configuration, enableLogging, uiContext, publishableKey, isTestMode)

/** The manifest repository, made from its inputs. */
class ManifestRepositoryFactory(
    module: Provider<*>, requests: Provider<*>, configuration: Provider<*>, enableLogging: Provider<*>,
    uiContext: Provider<*>, headers: Provider<*>, publishableKey: Provider<*>, isTestMode: Provider<*>, context: Provider<*>,
) : BindingFactory(0, module, requests, configuration, enableLogging, uiContext, headers, publishableKey, isTestMode, context)

/** Makes the component from the providers it holds; they are asked only when the component is used. */
class ComponentProviderFactory(
    private val dependencies: Provider<*>,
    private val sessionRepository: Provider<*>,
    private val requestProviders: Provider<Map<Class<*>, Provider<*>>>,
    private val isNativeFlow: Provider<*>,
    private val context: Provider<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Provider<Any?> {
    override fun get(): Any? = FinancialComponent(dependencies, sessionRepository, requestProviders, isNativeFlow, context)
}
