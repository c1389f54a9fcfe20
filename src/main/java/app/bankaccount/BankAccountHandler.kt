package app.bankaccount

import app.core.TypedWrapper
import app.functions.ValueCallback

/** Collects a bank account: its state, the launcher that starts collection, and where results go. */
class BankAccountHandler(@JvmField val state: BankAccountState, private val onResult: ValueCallback) {
    @JvmField
    var launcher: TypedWrapper? = null

    fun handleInstantDebitsResult(result: Any?) {
        onResult.invoke(result)
    }

    fun handleCollectBankAccountResult(result: Any?) {
        onResult.invoke(result)
    }
}

/** Whether collection is for instant debits, and the argument it starts with. */
class BankAccountState(@JvmField val forInstantDebits: Boolean, @JvmField val argument: String?)

/** The route that bank account collection runs on. */
class BankAccountRoute

/** A reference to the receiver's one-argument method of that name, as owner declares it. */
class FunctionReference(
    arity: Int,
    @JvmField val receiver: Any,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    signature: String,
    flags: Int,
    index: Int,
) : ValueCallback {
    override fun invoke(value: Any?): Any? {
        owner.getMethod(name, Any::class.java).invoke(receiver, value)
        return Unit
    }
}
