// Stand-in for Compose Foundation's BringIntoViewRequester: nothing scrolls here.
package androidx.compose.foundation.relocation

class BringIntoViewRequester
