package factories

import di.BindingFactory
import di.Provider

/** A binding of the given kind taken from the component. */
class ComponentFactory(kind: Int, component: Provider<*>) : BindingFactory(kind, component)

/** A binding of the given kind made from the context. */
class ContextFactory(context: Provider<*>, kind: Int) : BindingFactory(kind, context)

/** A binding of the given kind that a module (or the component) makes from one input. */
class ModuleFactory(module: Any, input: Provider<*>, kind: Int) : BindingFactory(kind, module, input)
