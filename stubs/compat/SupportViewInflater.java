// Build glue (not the app's code): the other side of AndroidxViewInflater. An androidx AppCompat
// dialog on a support-library activity inflates through the activity's (support) view factory, which
// would build the support classes that the shared resource table's appcompat layouts name; where the
// inflating context's theme asks for androidx views (viewInflaterClass compat.AndroidxViewInflater),
// they are built as their androidx classes. Other views are left to the support inflater as before.
package compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import android.support.v7.app.AppCompatViewInflater;

public class SupportViewInflater extends AppCompatViewInflater {
    private final AndroidxViewInflater androidx = new AndroidxViewInflater();

    @Override
    protected View createView(Context context, String name, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.support.v7.appcompat.R.attr.viewInflaterClass});
        boolean wantsAndroidx = AndroidxViewInflater.class.getName().equals(a.getString(0));
        a.recycle();
        return wantsAndroidx ? androidx.createView(context, name, attrs) : null;
    }
}
