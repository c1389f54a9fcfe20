package components

import container.DependencyContainer

/** Makes one component's instance from the container's dependencies. */
fun interface InstanceFactory {
    fun create(componentContainer: DependencyContainer): Any?
}

/** A component as it is registered: the factory that makes it. */
class ComponentSpec(@JvmField val factory: InstanceFactory)
