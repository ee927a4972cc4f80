package unnamed

import android.graphics.drawable.Drawable

/**
 * What a components cell (WCellView) shows, read from its attributes: the title with its icon
 * and colour, a subtitle, the description with its colour and icon, whether the right arrow
 * shows, the checked state (check box or switch) and the badge's number (null: a plain dot).
 */
data class ItemViewModel(
    val titleIcon: Drawable?,
    val title: String,
    val titleColor: Int,
    val subTitle: String?,
    val desc: String?,
    val descColor: Int,
    val descIcon: Drawable?,
    val rightIconStatus: Boolean,
    val badgeCheckStatus: Boolean,
    val badgeNum: Int?
)
