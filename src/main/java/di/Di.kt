package di

/** Gives a value each time it is asked. */
fun interface Provider<T> {
    fun get(): T
}

/** Gives the one instance it holds. */
class InstanceProvider<T> private constructor(private val instance: T) : Provider<T> {
    override fun get(): T = instance

    companion object {
        @JvmStatic
        fun <T> of(instance: T): Provider<T> = InstanceProvider(instance)
    }
}

/** Stands for a provider that can exist only after those that need it; its delegate is set once all exist. */
class DelegateProvider : Provider<Any?> {
    private var delegate: Provider<*>? = null

    override fun get(): Any? = checkNotNull(delegate) { "The delegate is not set" }.get()

    companion object {
        @JvmStatic
        fun setDelegate(provider: DelegateProvider, delegate: Provider<*>) {
            check(provider.delegate == null) { "The delegate is set already" }
            provider.delegate = delegate
        }
    }
}

object ScopedProviders {
    /** A provider that makes its value once, on first use, and gives that value after. */
    @JvmStatic
    fun <T> doubleCheck(provider: Provider<T>): Provider<T> = object : Provider<T> {
        private val value by lazy { provider.get() }

        override fun get(): T = value
    }
}

/** The providers of the graph, by the class of the request each serves. */
class ProviderMap(private val entries: Map<Class<*>, Provider<*>>) : Provider<Map<Class<*>, Provider<*>>> {
    override fun get(): Map<Class<*>, Provider<*>> = entries

    companion object {
        /** How many request classes the graph serves. */
        const val capacity = 11
    }
}

class ProviderMapBuilder {
    val entries = LinkedHashMap<Class<*>, Provider<*>>(ProviderMap.capacity)

    fun put(key: Class<*>, provider: Provider<*>) {
        entries[key] = provider
    }
}

/** What a factory made: the factory's class, its kind, and the values its inputs gave. */
data class Binding(val maker: Class<*>, val kind: Int, val values: List<Any?>)

/** Makes a Binding from the values that its inputs (providers, or plain values) give when asked. */
open class BindingFactory(private val kind: Int, private vararg val inputs: Any?) : Provider<Any?> {
    override fun get(): Any? = Binding(javaClass, kind, inputs.map { if (it is Provider<*>) it.get() else it })
}
