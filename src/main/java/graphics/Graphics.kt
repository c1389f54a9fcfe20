/*
 * Declares two empty classes, ImageState and ImageCache, holding no fields.
 */
package graphics

class ImageState

class ImageCache
