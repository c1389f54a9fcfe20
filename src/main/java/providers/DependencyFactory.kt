package providers

import di.BindingFactory
import di.Provider
import modules.AppModule

/** A dependency of the given kind made from its inputs. */
class DependencyFactory : BindingFactory {
    constructor(input: Provider<*>, kind: Int) : super(kind, input)

    /** The module's binding, made from the dependencies. */
    constructor(module: AppModule, dependencies: Provider<*>) : super(module.kind, module, dependencies)
}
