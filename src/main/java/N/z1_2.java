package N;

/** The value a modal bottom sheet settles at. */
public enum z1_2 {
    Hidden,
    Expanded
}
