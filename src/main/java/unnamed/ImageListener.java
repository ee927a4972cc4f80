package unnamed;

/**
 * Told about the bitmap an ImageRequest loaded before it is shown (ImageRequest.Builder.transform);
 * returning true from any of its callbacks keeps the bitmap off the view.
 */
public interface ImageListener extends ImageLoadListener {
}
