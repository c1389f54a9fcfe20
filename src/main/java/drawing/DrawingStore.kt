/*
 * Declares DrawingStore, a class with no state and no members.
 */
package drawing

class DrawingStore
