/*
 * Draws item dividers in a LinearLayoutManager list, choosing the divider by the adapter's view
 * type: type 0 gets a thin 1 px light strip and type 1 a thick 30 px paler strip, while other
 * types get neither gap nor divider. getItemOffsets first reserves the gap on each item's trailing
 * side (right when horizontal, bottom when vertical), and onDrawOver then paints a rectangle into
 * that gap. One shared Paint has its colour switched before each rectangle, and the orientation
 * chosen at construction decides both the offset side and the drawing routine.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration : RecyclerView.ItemDecoration {
    private var orientation: Int = 0
    /**
     * Sizes are in pixels, used both for the reserved offset and the drawn rectangle width.
     */
    private var smallDividerSize = 1
    private var largeDividerSize = 30
    private val dividerPaint = Paint()
    private var smallDividerColor = Color.parseColor("#EAEAEA")
    private var largeDividerColor = Color.parseColor("#F7F7F7")

    private lateinit var context: Context

    constructor(mContext: Context, orientation: Int) : super() {
        this.context = mContext;
        dividerPaint.isAntiAlias = true
        dividerPaint.color = smallDividerColor
        setOrientation(orientation)
    }

    /**
     * Takes effect on the next draw, since each thin divider sets the paint colour from this
     * field.
     */
    fun setSmallDividerColor(smallDividerColor: Int) {
        this.smallDividerColor = smallDividerColor
    }

    /**
     * 绘制垂直分割线
     *
     * @param canvas
     * @param parent
     * @param state
     */
    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paddingTop = parent.paddingTop
        val paddingBottom = parent.height - parent.paddingBottom
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // The view type decides the divider, so an adapter must be attached; the !! throws
            // otherwise.
            val position = parent.getChildAdapterPosition(child)
            val viewType = parent.adapter!!.getItemViewType(position)
            when (viewType) {
                0 -> {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // The strip starts just past the child's right margin, inside the gap
                    // getItemOffsets reserved; e.g. child.right 200 with margin 0 paints x from
                    // 200 to 201 for type 0.
                    val left = child.right + params.rightMargin
                    val right = left + smallDividerSize
                    dividerPaint.color = smallDividerColor
                    // The strip spans the parent's height minus its top and bottom padding.
                    canvas.drawRect(left.toFloat(), paddingTop.toFloat(), right.toFloat(), paddingBottom.toFloat(), dividerPaint)
                }
                1 -> {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val left = child.right + params.rightMargin
                    val right = left + largeDividerSize
                    dividerPaint.color = largeDividerColor
                    canvas.drawRect(left.toFloat(), paddingTop.toFloat(), right.toFloat(), paddingBottom.toFloat(), dividerPaint)
                }
            }
        }
    }

    /**
     * 绘制水平分割线
     *
     * @param canvas
     * @param parent
     * @param state
     */
    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paddingLeft = parent.paddingLeft
        val paddingRight = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // Logs the visible child count on every draw pass.
        Log.d("DifWidthDecoration", String.format("childCount -> %d", childCount))
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val viewType = parent.adapter!!.getItemViewType(position)
            when (viewType) {
                0 -> {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // Starts just below the child's bottom margin, where the vertical offset left
                    // the gap; e.g. bottom 480 with type 1 paints y from 480 to 510.
                    val top = child.bottom + params.bottomMargin
                    val bottom = top + smallDividerSize
                    dividerPaint.color = smallDividerColor
                    canvas.drawRect(paddingLeft.toFloat(), top.toFloat(), paddingRight.toFloat(), bottom.toFloat(), dividerPaint)
                }
                1 -> {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val top = child.bottom + params.bottomMargin
                    val bottom = top + largeDividerSize
                    dividerPaint.color = largeDividerColor
                    canvas.drawRect(paddingLeft.toFloat(), top.toFloat(), paddingRight.toFloat(), bottom.toFloat(), dividerPaint)
                }
            }
        }
    }

    /**
     * 设置偏移，4个参数代表4个方向上的偏移，通过4个偏移值来绘制一个区域。
     * 对应item来讲，我们于是就有一个可以绘制的区域，这块区域就是间隙。
     *
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // View types other than 0 and 1 leave outRect as passed in, so they get no gap.
        val position = parent.getChildAdapterPosition(view)
        val viewType = parent.adapter!!.getItemViewType(position)
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            when (viewType) {
                // Kotlin indexed assignment calls Rect.set(left, top, right, bottom), so this is
                // set(0, 0, 1, 0): a 1 px gap on the right only.
                0 -> outRect[0, 0, smallDividerSize] = 0
                1 -> outRect[0, 0, largeDividerSize] = 0
            }
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            when (viewType) {
                // Same call pattern, giving set(0, 0, 0, 1): the gap goes below the item.
                0 -> outRect[0, 0, 0] = smallDividerSize
                1 -> outRect[0, 0, 0] = largeDividerSize

            }
        }
    }

    /**
     * Runs after the children are drawn, so the dividers paint on top of item content that reaches
     * into the gap.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            drawVerticalDividers(c, parent, state)
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontalDividers(c, parent, state)
        }
    }

    fun setOrientation(orientation: Int) {
        // Any value other than HORIZONTAL or VERTICAL throws IllegalArgumentException with
        // "invalid orientation".
        require(!(orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL)) { "invalid orientation" }
        this.orientation = orientation
    }
}
