package N0

/** How a field's text is shown. */
interface E_2
