package O9

import S.ValueState

class ToggleState(@JvmField val state: ValueState)
