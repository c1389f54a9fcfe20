// Stand-in for Compose Material's ModalBottomSheetValue: the value a modal bottom sheet settles at.
package androidx.compose.material;

/** The value a modal bottom sheet settles at. */
public enum ModalBottomSheetValue {
    Hidden,
    Expanded
}
