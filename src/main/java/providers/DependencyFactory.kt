package providers

import di.BindingFactory
import di.Provider
import modules.AppModule

/** A dependency of the given kind made from its inputs. */
class DependencyFactory private constructor(kind: Int, vararg inputs: Any?) : BindingFactory(kind, *inputs) {
    constructor(input: Provider<*>, kind: Int) : this(kind, input)

    /** The module's binding, made from the dependencies. */
    constructor(module: AppModule, dependencies: Provider<*>) : this(module.kind, module, dependencies)
}
