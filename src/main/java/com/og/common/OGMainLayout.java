/*
 * A plain FrameLayout subclass whose type marks the game's root layout.
 */
package com.og.common;

import android.content.Context;
import android.widget.FrameLayout;

// 主布局：输入框、GL界面和第二级布局叠放其中
public class OGMainLayout extends FrameLayout {
	public OGMainLayout(Context context) {
		super(context);
	}
}
