// Stand-in for Compose Foundation's padding element: the padding that a padding modifier adds on each side.
package androidx.compose.foundation.layout;

/** Padding on each side, in dp. */
public record Padding(float start, float top, float end, float bottom) {
}
