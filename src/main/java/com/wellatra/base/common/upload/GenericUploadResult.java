/*
 * A Result subtype with no members of its own; it only names the result type for generic uploads.
 */
package com.wellatra.base.common.upload;

public class GenericUploadResult extends Result {
}
