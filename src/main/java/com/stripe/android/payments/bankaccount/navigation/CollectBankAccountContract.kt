package com.stripe.android.payments.bankaccount.navigation

/** The contract that launches bank account collection. */
class CollectBankAccountContract
