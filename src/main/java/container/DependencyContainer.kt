package container

/** The instances a component may ask for, by their type. */
class DependencyContainer(private val instances: Map<Class<*>, Any>) {
    fun get(type: Class<*>): Any? = instances[type]
}
