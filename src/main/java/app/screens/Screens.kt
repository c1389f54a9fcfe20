package app.screens

import app.forms.FormInteractor

/** The card form screen. */
class FormScreen(@JvmField val interactor: FormInteractor)

/** The screen shown while a payment is processed. */
class ProcessingScreen

/** Hands each result to [onResult]. */
class ResultSink(private val onResult: (Any?) -> Unit) {
    fun send(result: Any?) = onResult(result)
}
