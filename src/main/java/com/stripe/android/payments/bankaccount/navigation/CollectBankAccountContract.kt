package com.stripe.android.payments.bankaccount.navigation

import android.content.Context
import android.content.Intent
import args.SheetActivityArgs
import dordevik.support.DordeVikUtils
import params.SheetConfiguration

/** The contract that launches bank account collection: the sheet, for the next action's session. */
open class CollectBankAccountContract {
    fun createIntent(context: Context, input: Any?): Intent {
        val configuration = when (input) {
            is H8.PaymentNextActionArgs -> SheetConfiguration(input.clientSecret, input.publishableKey)
            else -> (input as H8.SetupNextActionArgs).let { SheetConfiguration(it.clientSecret, it.publishableKey) }
        }
        return DordeVikUtils.createSheetIntent(context, SheetActivityArgs(configuration))
    }

    /** The result is the intent the sheet finished with. */
    open fun parseResult(intent: Intent?): Any? = intent
}

/** The contract that launches bank account collection for instant debits: its result is the instant-debits result. */
class CollectBankAccountForInstantDebitsContract : CollectBankAccountContract() {
    override fun parseResult(intent: Intent?): Any? = CollectBankAccountForInstantDebitsResult(intent)
}

/** What collection for instant debits returns: the intent the sheet finished with. */
data class CollectBankAccountForInstantDebitsResult(val intent: Intent?)
