/*
 * Builds a waiting dialog in code, a spinner beside a text line, which a touch outside does not
 * close; createDialog is the only way in, and setMessage changes the text later.
 */
package com.og.common;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

// 等待对话框：转圈和提示文字，点击外部不消失
public class OGDialog extends Dialog {
	private final TextView mMessage;

	private OGDialog(Context context) {
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setPadding(30, 30, 30, 30);
		layout.addView(new ProgressBar(context));
		mMessage = new TextView(context);
		// The standard message id lets callers find this text view through findViewById, as
		// ScreenTest does.
		mMessage.setId(android.R.id.message);
		mMessage.setPadding(20, 0, 0, 0);
		layout.addView(mMessage);
		setContentView(layout);
		setCanceledOnTouchOutside(false);
	}

	public static OGDialog createDialog(Context context) {
		return new OGDialog(context);
	}

	public void setMessage(String message) {
		mMessage.setText(message);
	}
}
