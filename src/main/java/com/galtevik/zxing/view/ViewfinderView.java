/*
 * Draws the scanning overlay over the camera preview and handles taps on its second tip. onDraw
 * reads the frame rectangle from the ScanFrameManager singleton and masks everything outside it.
 * It then either shows a captured result bitmap, or draws the corner marks, tip texts, moving scan
 * line and extension hook and reschedules itself to animate. onDrawText records the hit box of the
 * second tip, which onTouchEvent tests before firing the input-click listener. Subclasses override
 * onDrawText or onDrawExtend to change the text area.
 */
package com.galtevik.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.galtevik.zxing.CaptureActivity;
import com.wellatra.qrcodezxing.R;

import unnamed.DensityUtils;
import unnamed.ScanFrameManager;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial transparency outside
 * it, as well as the scan line animation and the tip texts.
 */
public class ViewfinderView extends View {

	public final Paint paint;
	public Bitmap resultBitmap;
	public final int maskColor;
	public final int resultColor;
	public final int cornerColor;

	public Context context;

	public static int cornerWidth = 50;

	public static int cornerHeight = 2;

	/**
	 * 扫描线滑动的长度，当达到边框底部时，重置为0
	 */
	public int mOffset;


	/**
	 * 文字提示,与扫码框的间隔
	 */
	public int mTextTopScan = 30;

	/**
	 * 第二行文字提示,与第一行文字的间隔
	 */
	public int secondLineTextTop = 0;

	public int mTextLeft;
	public int mTextTop;
	public int mTextRight;
	public int mTextBottom;
	/**
	 * 主要文字提示
	 */
	public String mTipContent;

	/**
	 * 副文字提示
	 */
	public String mOperationContent;
	/**
	 * 主要文字矩形框
	 */
	public Rect mTipRect = new Rect();
	/**
	 * 副文字矩形框
	 */
	public Rect mOperationRect = new Rect();

	/**
	 * 副文字topMargin
	 */
	public int mSecondLineTextMarginTop;
	/**
	 * Index into SCANNER_ALPHA, advanced modulo its 8 entries on each animated draw.
	 */
	public int scannerAlpha;
	public static final int[] SCANNER_ALPHA = { 0, 64, 128, 192, 255, 192,
			128, 64 };
	public static final int OPAQUE = 0xFF;

	public CaptureActivity.OnInputClickListener onInputClickListener;

	/**
	 * 初始化 画笔
	 */
	public ViewfinderView(Context context) {
		super(context);
		this.context = context;
		paint = new Paint();
		Resources resources = getResources();
		maskColor = resources.getColor(R.color.viewfinder_mask);
		resultColor = resources.getColor(R.color.result_view);
		cornerColor = resources.getColor(R.color.color_blue);
		scannerAlpha = 0;
		paint.setTextSize(DensityUtils.sp2px(getContext(), 14));
		paint.setAntiAlias(true);
		// cornerWidth and cornerHeight are static, so each newly constructed view resets them for
		// every instance. cornerWidth is the arm length of each corner mark and cornerHeight its
		// thickness.
		cornerHeight=DensityUtils.dip2px(getContext(),2);
		cornerWidth=DensityUtils.dip2px(getContext(),12);
		mTextTopScan=DensityUtils.dip2px(getContext(),30);
		secondLineTextTop=DensityUtils.dip2px(getContext(),20);

	}

	public void drawMoveLine(Rect frame, Canvas canvas) {
		// The line moves 6 px per draw. With a frame from y=400 to y=1000, it reaches the bottom
		// after 100 draws.
		mOffset += 6;
		//设置y坐标
		int y = frame.top + mOffset;
		//如果高于或者等于框的底部，将偏移值置为0
		if (y >= frame.bottom) {
			// The reset only affects the next call; this call still draws at the bottom edge.
			mOffset = 0;
		}
		Path path = new Path();
		path.moveTo(frame.left, y);
		float width = frame.right - frame.left;
		// Two quadratic curves, out and back, with control points 5 px above and below y, outline
		// a thin lens. It is painted with whatever color onDrawText left on paint.
		path.rQuadTo(width / 2, -5, width, 0);
		path.rQuadTo(-width / 2, 5, -width, 0);
		canvas.drawPath(path, paint);//绘制扫描线
	}

	@Override
	public void onDraw(Canvas canvas) {
		canvas.drawColor(Color.parseColor("#59000000"));
		Rect frame = ScanFrameManager.getInstance().getFrameRect();
		if (frame == null) {
			return;
		}

		int width = canvas.getWidth();
		int height = canvas.getHeight();
		// The four rectangles above, left of, right of and below the frame leave the frame
		// uncovered. The +1 offsets keep the frame's right and bottom edge lines unmasked.
		paint.setColor(resultBitmap != null ? resultColor : maskColor);
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
		canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1,
				paint);
		canvas.drawRect(0, frame.bottom + 1, width, height, paint);

		if (resultBitmap != null) {
			paint.setAlpha(OPAQUE);
			canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
		} else {
			paint.setColor(cornerColor);

			// Each corner is two rectangles, one horizontal and one vertical, cornerWidth long and
			// about cornerHeight thick, reaching slightly outside the frame.
			canvas.drawRect(frame.left, frame.top - cornerHeight, frame.left + cornerWidth, frame.top + 2, paint);// left/top
			canvas.drawRect(frame.left - cornerHeight, frame.top - cornerHeight, frame.left + 2, frame.top + cornerWidth, paint);// left/top

			canvas.drawRect(frame.left -cornerHeight, frame.bottom - cornerWidth, frame.left + 2, frame.bottom, paint);// left/bottom
			canvas.drawRect(frame.left - cornerHeight, frame.bottom - 1, frame.left + cornerWidth, frame.bottom + cornerHeight + 1, paint);
			//left/bottom

			canvas.drawRect(frame.right - cornerWidth, frame.top - cornerHeight, frame.right, frame.top + 2, paint);// right/top
			canvas.drawRect(frame.right - 1, frame.top - cornerHeight, frame.right + cornerHeight +1, frame.top + cornerWidth, paint);
			//right/top



			canvas.drawRect(frame.right - cornerWidth, frame.bottom - 1, frame.right, frame.bottom + cornerHeight + 2, paint);// right/bottom
			canvas.drawRect(frame.right - 2, frame.bottom - 2 - cornerWidth, frame.right + cornerHeight, frame.bottom + cornerHeight +2, paint);
			//right/bottom


			scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.length;

			//onDrawText
			onDrawText(canvas, frame);
			//drawMoveLine
			drawMoveLine(frame, canvas);

			// Redraws only the frame region after 1 ms, which drives the scan line animation. In
			// result mode nothing is rescheduled, so the animation stops.
			postInvalidateDelayed(1, frame.left, frame.top, frame.right, frame.bottom);
			// The hook receives mTextBottom from the preceding onDrawText in its mTextTop
			// parameter.
			onDrawExtend(canvas,frame,cornerWidth,cornerHeight,paint,mTextBottom);

		}
	}

	public void onDrawText(Canvas canvas, Rect frame) {
		// Both tip strings must be non-null here, so setContent has to run before the first draw.
		paint.getTextBounds(mTipContent, 0, mTipContent.length(), mTipRect);
		paint.getTextBounds(mOperationContent, 0, mOperationContent.length(),
				mOperationRect);

		paint.setColor(Color.WHITE);
		// Baseline of the first tip: the frame bottom plus the tip's text height plus the 30dp
		// gap.
		int tipOffsetY = frame.bottom + mTipRect.height() + mTextTopScan;
		canvas.drawText(mTipContent, (getScreenWidth() - mTipRect.width()) / 2,
				tipOffsetY, paint);
		// Despite its name, this is the horizontal start that centers the second tip on display
		// width.
		int operationOffsetY = (getScreenWidth() - mOperationRect.width()) / 2;
		mSecondLineTextMarginTop = tipOffsetY + secondLineTextTop + mTipRect.height();
		paint.setColor(Color.WHITE);
		canvas.drawText(mOperationContent, operationOffsetY,
				mSecondLineTextMarginTop, paint);
		mTextLeft = operationOffsetY;
		// The tap area spans the second tip horizontally. Vertically it runs from half the gap
		// below the first tip's baseline to 70 px past the second tip's height.
		mTextTop = tipOffsetY + mTextTopScan/2;
		mTextRight = operationOffsetY + mOperationRect.width();
		mTextBottom = mTextTop + mOperationRect.height()+70;

	}

	public void onDrawExtend(Canvas canvas, Rect frame, int cornerWidth, int cornerHeight, Paint paint, int mTextTop) {

	}



	public void drawResultBitmap(Bitmap barcode) {
		resultBitmap = barcode;
		// Switches to result mode. drawViewfinder clears the bitmap and brings the animated view
		// back.
		invalidate();
	}

	public void drawViewfinder() {
		resultBitmap = null;
		invalidate();
	}

	public int getScreenWidth() {
		// Uses the display width rather than the view's own width, so texts center on the screen.
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (event.getX() > mTextLeft && event.getX() < mTextRight && event.getY() > mTextTop && event.getY() < mTextBottom) {
				if (onInputClickListener != null) {
					onInputClickListener.onClick(this);
				}
			}
		}
		// Consumes every event so that the matching ACTION_UP reaches this view.
		return true;
	}

	public void setContent(String tipContent, String operationContent){
		mTipContent = tipContent;
		mOperationContent = operationContent;
	}
	public void setOnInputClickListener(CaptureActivity.OnInputClickListener listener){
		onInputClickListener = listener;
	}
}
