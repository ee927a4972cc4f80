/*
 * Exposes a non-null list of annotations attached to the implementing object.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Annotated {

    @NotNull
    List<Annotation> getAnnotations();
}
