// Stand-in for the sign-in SDK's platform factory, which is not rebuilt here: 360 is the one platform,
// whatever type is asked for.
package com.og.third;

import android.content.Context;
import android.util.Log;

public class ThirdFactory {
	public static ThirdAbstract getThirdInstance(Context context, int loginType) {
		Log.i("third", "login type " + loginType);
		return Third360.getInstance(context);
	}
}
