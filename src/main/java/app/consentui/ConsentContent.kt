package app.consentui

/** The consent pane's content. */
class ConsentContent
