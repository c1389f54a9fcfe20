package drawing

/** The area being drawn: its size in pixels. */
class DrawContext(val width: Float, val height: Float)
