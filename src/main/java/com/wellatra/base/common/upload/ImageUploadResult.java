/*
 * A Result subtype with no members of its own; callers read the inherited fields, such as url.
 */
package com.wellatra.base.common.upload;

public class ImageUploadResult extends Result {
}
