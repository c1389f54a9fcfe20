package app.handlers

/** Confirms payments. */
class ConfirmationHandler
