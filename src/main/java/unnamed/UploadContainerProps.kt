/*
 * Data class bundling a hint string, an integer size and a click listener.
 */
package unnamed

import android.view.View

data class UploadContainerProps(val hint: String, val size: Int, val onUploadListener: View.OnClickListener)
