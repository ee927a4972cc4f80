/*
 * Formats a source path, optionally followed by an arrow and the destination and then by a colon
 * and the label; formatPaths only delegates to buildPathLabel.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FileRouteFormatter {

  public static final String formatPaths(File source, File destination, String label) {
    return buildPathLabel(source, destination, label);
  }

  public static final String buildPathLabel(File source, File destination, String label) {
    // Example: source a.txt, destination null and label gone give "a.txt: gone".
    StringBuilder sb = new StringBuilder(source.toString());
    if (destination != null) {
      sb.append(" -> " + destination);
    }
    if (label != null) {
      sb.append(": " + label);
    }
    String pathLabel = sb.toString();
    Intrinsics.checkExpressionValueIsNotNull(pathLabel, "sb.toString()");
    return pathLabel;
  }
}
