/*
 * Hosts the Cocos2d-x GL view and links the game to Android services: progress dialogs, toasts, an
 * edit box, a web view, APK download, third-party login, pay and shop, SMS billing, Umeng
 * analytics and social sharing. Static entry points reach the single live activity through
 * mInstance. They post Messages to mHandler or use runOnUiThread, so view work runs on the main
 * thread. Results go back through the native methods, and SMS failures go through the GL thread
 * via queueEvent. onCreate must run first, because every static entry point dereferences
 * mInstance. Shared state includes progressDialog with its timer, mWebView, mDownload and
 * m_cYXJDFee.
 */
package com.og.common;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.og.baohuang.thran.R;
import com.og.third.Third360;
import com.og.third.ThirdAbstract;
import com.og.third.ThirdFactory;
import com.og.unite.charge.OGSdkIPayCenter;
import com.og.unite.charge.OGSdkPayCenter;
import com.og.unite.common.OGSDKUserConfig;
import com.og.unite.main.OGSdkThran;
import com.og.unite.shop.OGSDKShopCenter;
import com.og.unite.shop.OGSdkIShopCenter;
import com.og.unite.shop.bean.OGSDKShopData;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.CircleShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMWXHandler;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxEditText;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxRenderer;
import org.json.JSONException;
import org.json.JSONObject;

public class OGMainActivity extends Cocos2dxActivity{

	/**
	 * Message codes for mHandler; each value picks one case in its switch.
	 */
	private static final int HANDLER_DOWNLOAD				=	1;
	private static final int HANDLER_TIP					=	2;
	public static final int HANDLER_DOWNLOAD_CLOSE			=	3;
	private static final int HANDLER_LOGIN360				=	5;
	private static final int HANDLER_SHOWDIALOG				=	6;		
	private static final int HANDLER_HIDEDIALOG				=	7;
	private static final int HANDLER_SHOWTOAST				=	8;
	private static final int HANDLER_SHOWEDITBOX			=	9;
	private static final int HANDLER_HIDEEDITBOX			=	10;
	public static final int HANDLER_SILVER_BUY_CLOSE		=	11;			//停止购买

	/**
	 * Values for the type argument of showSystemProgressDialog. Only Progress_Toast produces a
	 * toast; any other value, Progress_Dialog included, shows the dialog.
	 */
	public static final int Progress_Dialog					=	0;
	public static final int Progress_Toast					=	1;

	/**
	 * Assigned in onCreate. Static methods call getInstance() or use this field directly, so any
	 * call before onCreate throws NullPointerException.
	 */
	static OGMainActivity	 mInstance;
	public static OGMainActivity getInstance()	{return mInstance;}

	/**
	 * Upper bound of seq in generateSequenceNo. seq cycles 0..99, which always fits the two-digit
	 * "00" format.
	 */
	private static final int MAX = 99;
	private static long dialogtimeout	=	 60000;						//超时时间
	/**
	 * Saved when window focus is lost and read when focus returns, to decide whether background
	 * music is resumed.
	 */
	protected static boolean isPlayingBgMusic = false;
	/**
	 * Acquired in onCreate and onResume; released in onPause and onDestroy.
	 */
	private PowerManager.WakeLock mWakeLock;
	/**
	 * True between onResume and onPause; onConfigurationChanged resumes the GL view only while it
	 * is true.
	 */
	private static boolean isForeground = false;
	public boolean		mbWifiChange;
	/**
	 * The root layout holds the Cocos2dxEditText, the GL view and mMainLayout, added in that
	 * order. showWebView also attaches the web view here.
	 */
	private	ViewGroup	mLayout;										// 主布局
	/**
	 * Added after the GL view, so its children draw above the game. The edit box is inflated into
	 * it, and getViewID searches only its direct children.
	 */
	public RelativeLayout	mMainLayout;									// 第二级布局
	/**
	 * Non-null while a download object exists. HANDLER_DOWNLOAD creates one only when this is null
	 * and otherwise just shows progress. onCloseDownload releases it and resets it to null.
	 */
	private OGDownloadAPK	mDownload;										// 系统升级
	private OGWebView		mWebView;										// Web界面
	private OGNetState		mNetListener;									// 网络状态监听
	public static String		m_sLastProductID = "";
	public static long			m_lLastFeeDate = 0;
	public static String		m_sLastStatement = "";
	/**
	 * Created lazily on the UI thread by the SMS buy methods and reused. HANDLER_SILVER_BUY_CLOSE
	 * drops it, so the next purchase builds a fresh one.
	 */
	public OGYXJDFee	m_cYXJDFee;
	/**
	 * Auto-hide timer for progressDialog. Only startTimer and stopTimer touch it.
	 */
	private Timer 		timer;
	/**
	 * Set in onCreate. The getMobile* getters return "" while it is null.
	 */
	public static	TelephonyManager tm=null;
	
	/**
	 * Implemented in the native library loaded by the static block below. Pay, shop and SMS
	 * results are reported to the game through these.
	 */
	public static native void nativeSmsRechargeResult(String sTips,int iType,int type);	
	public static native void onPaySucceeded(String str);
	public static native void onPayFailed(String message);
	
	public static native void onGetProductList(String order);
	
	/**
	 * Writes month, day, hour, minute and second as two digits each. "SS" prints milliseconds with
	 * at least two digits, so this part is 12 or 13 characters: 42 ms gives "42", 123 ms gives
	 * "123".
	 */
	private static final Format dateFormat=new SimpleDateFormat("MMddHHmmssSS");
	private static int seq = 0 ;
	/**
	 * Required argument of Format.format(Object, StringBuffer, FieldPosition); the text is
	 * appended to the buffer whatever the position holds.
	 */
	private static final FieldPosition HELPER_POSITION=new FieldPosition(0);
	/**
	 * Zero-pads seq to two digits, e.g. 7 becomes "07".
	 */
	private static final NumberFormat numberFormat=new DecimalFormat("00");
	
	/**
	 * Set by buySilverBySms and buyDiamondSms before a purchase starts.
	 */
	public static String msProductName;
	
	static { // load the native game library
        // The library must be loaded before any native method is called. Handler() binds to the
        // Looper of the thread running this initializer, and that Looper handles Share messages.
        // Each message carries only a path, which goes to mInstance.ShareExcute.
        System.loadLibrary("game");        
        handler = new Handler(){
    		@Override
    		public void handleMessage(Message msg) {
    			
    			String path = msg.getData().getString("path");
    			mInstance.ShareExcute(path);
    		}    	
    	};
    }

	// 线程间消息处理
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Runs on the main Looper, since the activity is constructed on the main thread.
			// Messages are handled one at a time in the order sent, so a hide sent after a show is
			// always handled after it.
			switch (msg.what) {
				case HANDLER_DOWNLOAD:
					String url = msg.getData().getString("url");
					// A second download request while one exists only re-shows its progress; the
					// tip toast appears only for a new download.
					if (mDownload == null) {
						mDownload = new OGDownloadAPK(url);
						mDownload.run();
						Toast.makeText(mInstance, msg.getData().getString("tip"), Toast.LENGTH_SHORT).show();
					} else {
						mDownload.onShowProgress();
					}
					break;
					
				case HANDLER_TIP:	
					long toasttimeout 		=	msg.getData().getLong("timeout");
					String  tip				=	msg.getData().getString("tip");
					// A missing "timeout" key reads as 0, giving a long toast. onDownloadApp never
					// sets the key, so its tips are always long toasts.
					if(toasttimeout == 0){
						Toast.makeText(mInstance, tip, Toast.LENGTH_LONG).show();
					}else  {
						Toast.makeText(mInstance, tip, Toast.LENGTH_SHORT).show();
					}
					break;
				case HANDLER_DOWNLOAD_CLOSE:
					onCloseDownload();
				break;				
					
				case HANDLER_LOGIN360:
					onLogin360();
					break;
				case HANDLER_SHOWDIALOG:
					long	timeout		=	msg.getData().getLong("timeout");
					// A timeout of 0 or less starts no timer; the dialog then stays until a
					// HANDLER_HIDEDIALOG message arrives.
					if(timeout > 0){
						startTimer(timeout);
					}
					String tipStr	=	msg.getData().getString("text");
					// Built once and reused while shown. HANDLER_HIDEDIALOG resets it to null, so
					// the next show creates a new dialog.
					if (progressDialog == null) {
						progressDialog = OGDialog.createDialog(OGMainActivity.getInstance());
					}
					if (progressDialog != null) {
						progressDialog.setMessage(tipStr);
						progressDialog.show();
					}
					
					break;
				case HANDLER_HIDEDIALOG:
					// Cancels any pending auto-hide, so a stale timer cannot post another hide
					// later.
					stopTimer();
					if (progressDialog != null) {
						progressDialog.dismiss();
						progressDialog = null;
					}
					break;
				case HANDLER_SHOWTOAST:
					String  toastStr 		= 	msg.getData().getString("text");
					Toast.makeText(mInstance, toastStr, Toast.LENGTH_LONG).show();
					break;
				case HANDLER_SHOWEDITBOX:
					// findViewById searches the whole window and returns the first edit_text it
					// finds, which after this inflate is the one just added.
					LayoutInflater.from(mInstance).inflate(R.layout.ogeditbox, mMainLayout);
					EditText editText = (EditText) findViewById(R.id.edit_text);
					editText.requestFocus();
					editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
						public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
							// Each editor action sends the current text to hideEditBox. Returning
							// false leaves default IME handling in place.
							if (v == null || v.getText() == null) {
								return false;
							} else {
								String sResult = v.getText().toString();
								hideEditBox(sResult);
								return false;
							}
						}
					});
					
					// showSoftInput plus toggleSoftInput force the keyboard open even when the IME
					// would not show it implicitly.
					final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
					imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
					break;
				case HANDLER_HIDEEDITBOX:
					{
					String str	=	msg.getData().getString("text");
					// 转义后放入JS字符串字面量
					String jsStr = str == null ? null
							: str.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
					// A second editor action queues a second message, which finds no edit box.
					int index = mMainLayout == null ? -1 : getViewID(R.id.rl_ogeditbox);
					// -1 means no rl_ogeditbox child was found; nothing is removed, but the JS
					// call below still runs.
					if(index >= 0) 
	        			mMainLayout.removeViewAt(index);
	        		// Example: typed text a'b becomes setTextFromClient('a\'b'). A null text
	        		// becomes the literal string 'null'.
	        		mInstance.mWebView.runJS("javascript:setTextFromClient('"+jsStr+"')");
					}
					break;
				case HANDLER_SILVER_BUY_CLOSE:
					// Dropping the reference makes the next buy call construct a new OGYXJDFee.
					m_cYXJDFee = null;
					break;
			}
		}
	};

	OGSMSReceiver	m_cSMSReceiver = null;
	/**
	 * The single social service for this activity; InitShareModule and ShareExcute both configure
	 * it.
	 */
	final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);

	/**
	 * Default handling is wrapped in try/catch, so an exception inside it is only printed.
	 */
	private Handler mYDMMHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				super.handleMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	public OGMainActivity() {
		super();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set right after super.onCreate, so getInstance() later in this method, such as at the tm
		// lookup, already returns this activity.
		mInstance 	= 	this;
		
		// 防止手机休眠
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A screen-bright lock keeps the display on while playing. If acquire throws
        // SecurityException, the game continues without it.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ON_AFTER_RELEASE, "GameWakeLock");
        try {
            mWakeLock.acquire();
        }
        catch (SecurityException e) {

        }
		
		// 检查GLES版本
		if (detectOpenGLES20()) {
			
			String packageName 					= 	this.getApplication().getPackageName();
			super.setPackageName(packageName);

			// FrameLayout
			ViewGroup.LayoutParams framelayout_params =
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.FILL_PARENT);
			mLayout = new OGMainLayout(this);
			mLayout.setLayoutParams(framelayout_params);

			// EditBox
			ViewGroup.LayoutParams edittext_layout_params =
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
			// Added before the GL view, so it sits beneath it. setTextField links the GL view's
			// text input to it, and IME_FLAG_NO_EXTRACT_UI stops the full-screen extract editor.
			Cocos2dxEditText edittext = new Cocos2dxEditText(this);
			edittext.setLayoutParams(edittext_layout_params);
			edittext.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			mLayout.addView(edittext);

			// ...add to FrameLayout
			mGLView = new Cocos2dxGLSurfaceView(this);
			mLayout.addView(mGLView);
			
			mMainLayout = new RelativeLayout(this);
			mLayout.addView(mMainLayout);

			// GLSurfaceView needs the EGL client version set before a renderer is attached, so
			// this order must be kept.
			mGLView.setEGLContextClientVersion(2);
			mGLView.setCocos2dxRenderer(new Cocos2dxRenderer());
			mGLView.setTextField(edittext);

			setContentView(mLayout);

			InitShareModule();
		} else {
			finish();
		}

		// 网路状态
		if (mNetListener == null) {
			mNetListener = new OGNetState();
			IntentFilter filter = new IntentFilter();
			filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
			filter.setPriority(1000);
			mInstance.registerReceiver(mNetListener, filter);
		}
		
		tm 					=	(TelephonyManager) 
				OGMainActivity.getInstance().getSystemService(Context.TELEPHONY_SERVICE); 
			
		MobclickAgent.onError(this);	
		OGSDKUserConfig.setConnectLoading(true);
		
		// If the pay SDK fails to initialise, the activity closes.
		if(!OGSdkThran.getInstance().initSDK(OGMainActivity.getInstance())){
			finish();
		}
	}

	/**
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		if (mNetListener != null) {
			mInstance.unregisterReceiver(mNetListener);
		}
		clearWebviewCache();
		// Pairs with the acquire in onCreate or onResume.
		mWakeLock.release();
		super.onDestroy();
		// Ends the process after destroy, so static state such as mInstance, seq and
		// progressDialog does not carry over into the next launch.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	// ===========================================================
	// Dialog
	// ===========================================================
	 public static OGDialog progressDialog	= 	null;

	// 显示Dialog
	public static void showSystemProgressDialog(String val, int type, int timeout) {
		// A null message becomes a default "please wait" text.
		final String text = val == null ? "请稍候..." : val;		
		// This static value is overwritten on every call, toasts included, so the timeout goes
		// with the message to startTimer.
		dialogtimeout					=		timeout;
		// Both branches put the timeout in the message, but only the dialog case uses it; toasts
		// always use LENGTH_LONG.
		Message message					= 		new Message();
		if(type == Progress_Toast){
			message.what				=		HANDLER_SHOWTOAST;
			message.getData().putLong("timeout", dialogtimeout);
			message.getData().putString("text", text);
			if(getInstance().mHandler != null) {
				getInstance().mHandler.sendMessage(message);
			}
		}else {
			message.what				=		HANDLER_SHOWDIALOG;
			message.getData().putString("text", text);
			message.getData().putLong("timeout", dialogtimeout);
			if(getInstance().mHandler != null) {
				getInstance().mHandler.sendMessage(message);
			}
		}	
	}

	// 隐藏Dialog
	public static void hideSystemProgressDialog() {
		// Goes through the same handler queue as the show messages, so it cannot overtake a show
		// posted before it.
		Message message				= new Message();
		message.what				= HANDLER_HIDEDIALOG;	
		if(getInstance().mHandler != null) {
			getInstance().mHandler.sendMessage(message);
		}
	}
	// ===========================================================
	// "打开网页"相关接口（强联网时打开）
	// ===========================================================
	// 打开网页
	public static void showWebView(final int checknet, final int x, final int y, final int width, final int height, final byte[] url) {
		// The URL arrives as bytes and is decoded as UTF-8. If that throws, the platform default
		// charset is used. Any open web view is closed first, so only one exists at a time.
		mInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String urlStr;
				try {
					urlStr = new String(url, "UTF-8");
				} catch (Exception e) {
					urlStr = new String(url);
				}
				if (mInstance.mWebView != null) {
					mInstance.mWebView.closeView();
					mInstance.mWebView = null;
				}
				mInstance.mWebView = new OGWebView(mInstance);
				mInstance.mWebView.initView(mInstance.mLayout, checknet, x, y, width, height, urlStr);
			}
		});
	}

	// 清除webview缓存
	private void clearWebviewCache() {
		// Deletes the WebView database files; called from onDestroy.
		deleteDatabase("webview.db");
		deleteDatabase("webviewCache.db");
	}

	// 关闭网页
	public static void hideWebView() {
		mInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The field is reset even when no view exists, so this call can be repeated.
				if (mInstance.mWebView != null) {
					mInstance.mWebView.closeView();
				}
				mInstance.mWebView = null;
			}
		});
	}

	// 刷新
	public static void refreshWebView() {
		mInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mInstance.mWebView != null) {
					mInstance.mWebView.reloadView();
				}
			}
		});
	}

	// 显示输入框
	public static void showEditBox() {
		Message message = new Message();
		message.what = HANDLER_SHOWEDITBOX;
		if (getInstance().mHandler != null) {
			getInstance().mHandler.sendMessage(message);
		}
	}

	// 隐藏输入框
	public static void hideEditBox(String str) {
		Message message = new Message();
		message.what = HANDLER_HIDEEDITBOX;
		if (getInstance().mHandler != null) {
			message.getData().putString("text",str);
			getInstance().mHandler.sendMessage(message);
		}
	}
	
	/** 第三方登录 */
	public static void login(final int loginType, final byte[] appID, final byte[] apiKey, final byte[] secretKey, final byte[] account, final byte[] password) {
		// Runs on the caller's thread, unlike showLoginView. If any array is null, new String
		// throws and the catch leaves that string and all later ones null. For example, a null
		// secretKey leaves secretStr, accountStr and passwordStr null.
		ThirdAbstract third = ThirdFactory.getThirdInstance(mInstance, loginType);
		String appIDStr = null;
		String apiKeyStr = null;
		String secretStr = null;
		String accountStr = null;
		String passwordStr = null;
		try {
			appIDStr = new String(appID, "UTF-8");
			apiKeyStr = new String(apiKey, "UTF-8");
			secretStr = new String(secretKey, "UTF-8");
			accountStr = new String(account, "UTF-8");
			passwordStr = new String(password, "UTF-8");
		} catch (Exception e) {
		}
		third.login(appIDStr, apiKeyStr, secretStr, accountStr, passwordStr);
	}
	
	/** 显示登陆界面 */
	public static void showLoginView(final int loginType, final byte[] appID, final byte[] apiKey, final byte[] secretKey) {
		mInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ThirdAbstract third = ThirdFactory.getThirdInstance(mInstance, loginType);
				String appIDStr = null;
				String apiKeyStr = null;
				String secretStr = null;
				try {
					appIDStr = new String(appID, "UTF-8");
					apiKeyStr = new String(apiKey, "UTF-8");
					secretStr = new String(secretKey, "UTF-8");
				} catch (Exception e) {
				}
				third.addLoginView(appIDStr, apiKeyStr, secretStr);
			}
		});
	}
	
	/** 显示支付界面 */
	public static void showPayView(final int Paytype,final String UserName ,final String productID ) {
		mInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The pay result goes back to native code through startQue or onPayFailed.
				OGSdkPayCenter.getInstance().pay(mInstance,Paytype, UserName, productID, "", "", new OGSdkIPayCenter() {

					@Override
					public void onPayResult(int code, String result) {
						Log.i("tester_a", "tester_a arg0 == "+code);
						// 0 is success and is passed to startQue for parsing. Codes 1000–1005 get
						// specific failure messages; any other code gets the generic one.
						if (code == 0) {
							startQue(result);
						} else if (code == 1000) {
							onPayFailed("支付失败：未知错误");
						} else if (code == 1001) {
							onPayFailed("支付失败：无网络");
						} else if (code == 1002) {
							onPayFailed("支付失败：目标地址不合法");
						} else if (code == 1003) {
							onPayFailed("支付失败：服务器回应错误");
						} else if (code == 1004) {
							onPayFailed("支付失败：服务器没有响应");
						} else if (code == 1005) {
							onPayFailed("支付失败：访问接口传递的参数不合法");
						} else {
							onPayFailed("支付失败");
						}
					}

				});
			}
		});
	}
	
	/** 请求商品列表,在java中调用 async */
	public static void GetProductsList(final String UserName ) {
		mInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Only status 1 is forwarded. Any other status sends nothing to native code, so
				// the game receives no product list.
				OGSDKShopCenter.getInstance().getShopList(mInstance,UserName ,"test", new OGSdkIShopCenter() {				
					@Override
					public void onGetShopListResult(OGSDKShopData shopData) {
						if (shopData.status == 1) {
							GetProductList(shopData.resultJson);
						}
					}
				});
			}
		});
	}
	
	/**
	 * 获取商品列表信息
	 * @param data
	 */
	static void GetProductList(String data) {
		Log.i("tester_b", "[GetProductList]  json==" + data);
		try {
			// A missing "ProductList" key makes getString throw. The exception is printed and
			// native code is not called; an empty string is also not forwarded.
			JSONObject json = new JSONObject(data);
			String statement = json.getString("ProductList");
			if(statement != null && statement.length() > 0){
				onGetProductList(statement);
			}
		}catch(JSONException e) {
			e.printStackTrace();			
		}
	}
	
	/*开始支付队列*/
	static void startQue(String data){
		Log.i("tester_b", "[startQue]  json==" + data);
		try {
			JSONObject json	=	new JSONObject(data);
			// Same contract as GetProductList, using the "thranorder" key: missing or empty means
			// no onPaySucceeded.
			String statement = json.getString("thranorder");
			if(statement != null && statement.length() > 0) {
				onPaySucceeded(statement);
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	// ===========================================================
	// 网络相关接口
	// ===========================================================
	// 获取3G是否可连接
	public static boolean is3GAvailable() {
		// Reports whether the mobile network is available, not whether it is connected;
		// isNetworkAvailable is the check that needs an active connected network.
		ConnectivityManager mgr = (ConnectivityManager) mInstance.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = mgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		return (info != null) ? info.isAvailable() : false;
	}

	// 获取wifi是否可连接
	public static boolean isWifiAvailable() {
		ConnectivityManager conMan = (ConnectivityManager) mInstance.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info =conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return (info != null) ? info.isAvailable() : false;
	}

	// 获取是否可连接网络
	public static boolean isNetworkAvailable() {
		boolean bRet = false;
		ConnectivityManager conMan = (ConnectivityManager) mInstance.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conMan != null) {
			NetworkInfo info = conMan.getActiveNetworkInfo();
			if (info != null && info.isConnected()) {
				bRet = true;
			} else {
				bRet = false;
			}
		}
		return bRet;
	}
	
	/**
     * 获取SDCard路径
     * @return SD卡在这里
     */
    public static String getSDCardPath(){
    	// Returns a path ending in "/updatedata/", e.g. "<external storage>/updatedata/" when
    	// media is mounted and "<files dir>/updatedata/" otherwise. The directory is not created
    	// here.
    	boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);         
        String updatePath = "/updatedata/";
        String path;
        
        if (sdCardExist)   {
        	File sdCardFile = Environment.getExternalStorageDirectory();
            path = sdCardFile.getAbsolutePath() + updatePath;
        } else  {
        	File dataFile = mInstance.getFilesDir();
            path = dataFile.getAbsolutePath() + updatePath;
        }
        return path;
    }
    
    public static String listAssertPath(String path)
	{
		try {
			String fileName = null;
			// Joins entries with commas, without a trailing comma. For path "img" with a.png and
			// b.png the result is "img/a.png,img/b.png". An empty folder gives "", and an
			// IOException gives null.
			String[] fileNamesTemp = mInstance.getAssets().list(path);
			StringBuilder sb = new StringBuilder();

			for (int i = 0; i < fileNamesTemp.length; i++) {
				fileName = path + "/" + fileNamesTemp[i];
				sb.append(fileName);
				sb.append(",");
			}
			if( sb.length() > 0 )
			{
				sb.deleteCharAt( sb.length() - 1 ); 
			}				
			
			return sb.toString();
		} catch (IOException e) {
		} 
		return null;
	}


	// 获取渠道号
	private static final String TAG = "OGMainActivity";
	public static String getChannelID()
	{
		// Stays "thran" when the CHANNEL_ID meta-data entry is absent, or when metaData is null
		// and the lookup throws.
		String channelId = "thran";

        try {
        	String pkgName 				=	mInstance.getPackageName();
            ApplicationInfo info 		= 	mInstance.getPackageManager().getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            Object value = info.metaData.get("CHANNEL_ID");
            if(value!=null) 
            	channelId = value.toString();
        }catch (Exception e) {
        }
        Log.i(TAG, "MainActivityMETA-DATA: CHANNEL_ID:" + channelId );
		return channelId;
	}
	
	public static void addUmengEvent(String eventID)
	{
		// Counts one occurrence of eventID in Umeng; the overload below also attaches a value.
		MobclickAgent.onEvent(mInstance, eventID); 
	}
	
	public static void addUmengEvent(String eventID, String value)
	{
		Log.i(TAG, "[addUmengEvent] eventID=" + eventID + " value=" + value);
		MobclickAgent.onEvent(mInstance, eventID, value); 
	}
	
	// 弹出意见反馈界面
	public static void showUmengFeedback()
	{
		// Opens the Umeng feedback screen as a new activity.
		FeedbackAgent agent = new FeedbackAgent( mInstance );
		agent.startFeedbackActivity();
	}
	
	public static void UmengEventBegin(String eventID)
	{
		Log.i(TAG, "[UmengEventBegin] eventID=" + eventID);
		// 开始事件统计
		MobclickAgent.onEventBegin(mInstance, eventID);
	}
	
	public static void UmengEventBegin(String eventID, String value)
	{
		Log.i(TAG, "[UmengEventBegin] eventID=" + eventID + " value=" + value);
		// 开始事件统计
		MobclickAgent.onEventBegin(mInstance, eventID, value);
	}
	
	public static void UmengEventEnd(String eventID)
	{
		Log.i(TAG, "[UmengEventEnd] eventID=" + eventID);
		// 结束事件统计
		MobclickAgent.onEventEnd(mInstance, eventID);
	}
	
	public static void UmengEventEnd(String eventID, String value)
	{
		Log.i(TAG, "[UmengEventEnd] eventID=" + eventID + " value=" + value);
		// 结束事件统计
		MobclickAgent.onEventEnd(mInstance, eventID, value);
	}
	
	public static String importDataBase()
	{
		// "A" is returned when the database is absent or importData fails; otherwise the exported
		// JSON is returned. closeDataBase runs only when initDataBase did.
		String sRet = "A";	//发回错误信息
		if( OGDataBase.isDataBaseExist() )
		{
	    	OGDataBase.initDataBase( mInstance  );
	    	if( OGDataBase.importData() )
	    	{
	    		sRet = OGDataBase.exportToJson();
	    	}
	    	OGDataBase.closeDataBase();
		}
		return sRet;
	}
	
	//调用Android浏览器打开网址url
	public static void openURL(final String url){
		
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		// Throws ActivityNotFoundException if no app can view the URI.
		mInstance.startActivity(i);

	}

	// ===========================================================
	// 暂停相关接口
	// ===========================================================
	@Override
	protected void onPause() {
		super.onPause();
		isForeground = false;
		// The GL view is paused here but not resumed in onResume; onWindowFocusChanged and
		// onConfigurationChanged resume it.
		mGLView.onPause();
		mWakeLock.release();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		isForeground = true;
		mWakeLock.acquire();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
    			// Music resumes on regaining focus only if it was playing when focus was lost.
    			if (isPlayingBgMusic)
                    resumeBackgroundMusic();
    			mGLView.onResume();
	    } else {
    			isPlayingBgMusic = isBackgroundMusicPlaying();
    			pauseBackgroundMusic();
	    }
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (isForeground) {
			mGLView.onResume();
		}
	}
	
	// ===========================================================
	// 私有接口
	// ===========================================================
	// 检查gles版本
	private boolean detectOpenGLES20() {
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		ConfigurationInfo info = am.getDeviceConfigurationInfo();
		// reqGlEsVersion keeps the major version in its upper 16 bits and the minor in its lower
		// bits, so 0x20000 means 2.0 and 0x30000 (3.0) also passes.
		return info.reqGlEsVersion >= 0x20000;
	}

	// ===========================================================
	// 下载安装相关接口（强联网时打开）
	// ===========================================================
	//下载
	public static void onDownloadApp(String url) {
		Message message = new Message();
		// When getSD() reports false, the user only sees the storage error tip and no download
		// starts.
		if (OGUtilities.getSD()) {
			message.what = HANDLER_DOWNLOAD;
			message.getData().putString("url", url);
			message.getData().putString("tip", mInstance.getString(R.string.tip_get_update));
			getInstance().mHandler.sendMessage(message);
		} else {
			message.what = HANDLER_TIP;
			message.getData().putString("tip", mInstance.getString(R.string.error_tip_sd_exit));
			getInstance().mHandler.sendMessage(message);
		}
	}

	//取消下载
	public static void onCloseDownload() {
		// Releases the download and resets the field, so the next HANDLER_DOWNLOAD starts a new
		// one.
		if (getInstance().mDownload != null) {
			getInstance().mDownload.release();
			getInstance().mDownload = null;
		}
	}

	// 登陆360
	public static void login360() {
		Log.i(TAG, "[login360]");
		Message msg = new Message();
		msg.what = HANDLER_LOGIN360;
		// Sent through the handler so onLogin360 runs on the main thread.
		getInstance().mHandler.sendMessage(msg);
	}
	
	// 登陆界面
	private void  onLogin360() {
		Third360	third		= 	Third360.getInstance(this);
		third.addLoginView();
	}
	
    /**
     * Any earlier timer is cancelled before a new one starts, so only one pending auto-hide
     * exists. The delay is in milliseconds. The 1 ms period repeats only until the
     * task cancels the timer on its first run.
     */
    private void startTimer(long delay){
    	if(timer != null){
    		timer.cancel();
    		timer.purge();
        		timer	=	null;
        }   		
    		timer		=	new Timer();

    		TimerTask tt = new TimerTask() {   		
    			@Override
            public void run() { 
            		// The task cancels its own timer on its first run, so it posts the hide only
            		// once. The hide message then calls stopTimer again, which is harmless because
            		// Timer.cancel can be called repeatedly.
            		if(timer != null){
                    timer.cancel();
                    timer.purge();
                }
            		OGMainActivity.hideSystemProgressDialog();
            }
        };   		
        if(timer != null)
          timer.schedule(tt, delay, 1);
    }
    
    private void stopTimer(){
        // The reference is kept after cancel; startTimer cancels it again and replaces it.
        if(timer != null) {
        		timer.cancel();
        		timer.purge();
        }       	
    }

	// ===========================================================
	// Menu相关接口
	// ===========================================================
	// 按键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent evt) {
		// 前进后退
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
			// While a web view exists, Back and Menu go to the GL view so the game handles them;
			// if the GL view is null, the key is consumed.
			if (mInstance.mWebView != null) {	// web界面
				if(mInstance.mGLView!=null){
					return mInstance.mGLView.onKeyDown(keyCode, evt);
				}else{
					return true;
				}
			}else{
				return super.onKeyDown(keyCode, evt);
			}
			
		}
		return super.onKeyDown(keyCode, evt);
	}
	
	// Rid获取view所在位置
	public static int getViewID(int iRid) {
		// Returns the index of the first direct child of mMainLayout with the given id, or -1.
		int iRet = -1;
		for (int i = 0; i < getInstance().mMainLayout.getChildCount(); i++) {
			if (iRid == getInstance().mMainLayout.getChildAt(i).getId()) {
				iRet = i;
				break;
			}
		}
		return iRet;
	}
	
	// 获取手机号码
	public static String getMobileNum()
	{
		String tel="";
		if(tm!=null)
			tel = tm.getLine1Number();
		if(tel==null) tel="";
		return tel;
	}
	
	// 获取手机IMEI
	public static String getMobileIMEI()
	{
		String imei="";
		if(tm!=null)
			imei = tm.getDeviceId();
		if(imei==null) imei="";
		return imei;
	}
	
	// 获取手机IMSI
	public static String getMobileIMSI()
	{
		String imsi="";
		if(tm!=null)
			imsi = tm.getSubscriberId();	//IMSI
		if(imsi==null) imsi="";
		return imsi;
	}

	/***************************************银子购买****************************************************/
	public static String generateSequenceNo() {
		// Example: 14:07:09.042 on 5 March with seq 7 gives "030514070942" + "07" = 14 characters,
		// then two random digits bring it to 16. Math.abs of nextInt() % 10 always yields 0..9.
		Calendar rightNow = Calendar.getInstance();
		StringBuffer sb = new StringBuffer();
		dateFormat.format(rightNow.getTime(),sb, HELPER_POSITION);
		numberFormat.format(seq, sb, HELPER_POSITION);
		if (seq == MAX) {
			seq = 0;
		} else
			seq++;
		Random r = new Random();
		while (sb.length() < 16) {
			sb.append(Math.abs(r.nextInt() % 10));
		}
		return sb.toString();
	}

	/**
	 * 短信点击事件 跳转
	 * 
	 * @param productName
	 */
	public static void buySilverBySms(String productName) {
		String cpParam = generateSequenceNo();		//CP参数，用于唯一标识该请求事务ID
		
		if (cpParam.length() < 16) {
			cpParam = "1234567890123456";
		}

		// The transaction id is appended to a fixed prefix to form the pay code.
		String payCode = "YOUR_PAY_CODE_PREFIX" + cpParam;
		msProductName = productName;
		// The failure goes through queueEvent, so nativeSmsRechargeResult runs on the GL thread.
		// The fee UI below uses fixed coins 30000 and cost 6.0, unlike buyDiamondSms.
		if (!OGUtilities.isYDCard()) {
			getInstance().mGLView.queueEvent(new Runnable() {
				public void run() {
					nativeSmsRechargeResult("支付失败。请您确认移动卡在主卡位置。", 0, 0);
				}
			});
		} else {
			Log.i(TAG, "sendSMS msProductName=" + msProductName+ " cpParam=" + cpParam + " payCode=" + payCode+ " sendCode=106588992");
			
			getInstance().runOnUiThread(new Runnable() {
				public void run(){
					if (getInstance().m_cYXJDFee == null)
						getInstance().m_cYXJDFee = new OGYXJDFee();			
					getInstance().m_cYXJDFee.initView("A01", payCode, 30000, 6.0f, "106588992");
				}
			});
		}
	}
	
	/**
	 * Instance wrapper that passes its arguments to the static buyDiamondSms.
	 */
	public void YDBASEBuyItem(String sPayCode,String sSendCode, String productName,long coin, float costs ){	
		buyDiamondSms(sPayCode, sSendCode, productName, coin, costs);
	}
	
	public static Object rtnActivity(){
		System.out.println("----------rtnActivity");
		// Returns the live activity as Object; it is null before onCreate.
		return getInstance();
	}
	
	/**
	 * 短信点击事件 跳转
	 * 
	 * @param productName
	 * @param costs		计费点费用（元）
	 * @param sSendCode	
	 * @param coin		计费点内容（钻石数量）
	 */
	public static void buyDiamondSms(String sPayCode,String sSendCode,String productName, long coin, float costs ) {
		// Final copies so the anonymous runnables below can capture them.
		final String payCode = sPayCode;
		final long coins = coin;
		final float cost = costs;
		final String sendCode = sSendCode;
		
		msProductName = productName;
		if (!OGUtilities.isYDCard()) {
			// Shows the failure as a toast and sends native code an empty tip.
			getInstance().mGLView.queueEvent(new Runnable() {
				public void run() {
					showSystemProgressDialog("支付失败。请您确认移动卡在主卡位置。", Progress_Toast, 0);
					nativeSmsRechargeResult("", 0, 0);
				}
			});
		} else {
			Log.i(TAG, "sendSMS msProductName=" + msProductName+ "/" +cost +"/" + coins + "/" + sendCode + "/A01");
			getInstance().runOnUiThread(new Runnable() {
				public void run(){
					if (getInstance().m_cYXJDFee == null)
						getInstance().m_cYXJDFee = new OGYXJDFee();			
					getInstance().m_cYXJDFee.initView("A01", payCode, coins, cost, sendCode);	
				}
			});
		}
	}
	
	   /**
     * call SmsManager to send a message to a phone 
     * @param tel     phone number (String)
     * @param content message content
     */
    public void sendSMS(final String productID,  final String tel,  final String content, final long coins) {
    	// Shows the wait dialog with timeout 10, which startTimer treats as milliseconds, then
    	// sends on the UI thread.
    	showSystemProgressDialog(null, Progress_Dialog, 10);
    	
    	runOnUiThread(new Runnable() {
			public void run(){
				OGMainActivity.this.createSendSMS(productID,tel,content,coins);
			}
		});
    }
    
    public void createSendSMS(final String productID,  final String phone,  final String content, final long coins) {
        //send message
        String SENT_SMS_ACTION = "SENT_SMS_ACTION";
        Intent sentIntent = new Intent(SENT_SMS_ACTION);        
        // Request code 0 and flags 0 return the same PendingIntent each call, so every send
        // reports to the one SENT_SMS_ACTION receiver.
        PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, sentIntent, 0);

        // Unregisters the old registration before registering again, so only one is active; its
        // fields are overwritten, so it reports the latest request.
        if (m_cSMSReceiver == null) {
        	m_cSMSReceiver = new OGSMSReceiver();
        } else {
        	unregisterReceiver(m_cSMSReceiver);
        }
        m_cSMSReceiver.productID = productID;
        m_cSMSReceiver.phone = phone;
        m_cSMSReceiver.content = content;
        m_cSMSReceiver.coins = 0;

        // register the Broadcast Receivers 
        registerReceiver(m_cSMSReceiver, new IntentFilter(SENT_SMS_ACTION)); 

        SmsManager smsManager = SmsManager.getDefault(); 
        //divide message into pieces
        List<String> divideContents = smsManager.divideMessage(content); 
        for(String text : divideContents) {
        	smsManager.sendTextMessage(phone, null, text, sentPI, null);        		
		}
    }
	
	/** 显示应用市场 */
	public static void showAppStore(final String packageName) {
		// Searches the app market for the package; throws ActivityNotFoundException if no app
		// handles market: URIs.
		Uri uri = Uri.parse("market://search?q=pname:" + packageName);  
		  Intent it = new Intent(Intent.ACTION_VIEW,uri);  
		  getInstance().startActivity(it);
	}
	
	private void InitShareModule(){
		// Registers the two WX platforms on mController and removes email; ShareExcute adds its
		// own config and handlers later.
		String  appID		=		"YOUR_WECHAT_APP_ID_1";
		String  contentUrl	=		"http://www.game-maker.example";
		//设置微信
		mController.getConfig().supportWXPlatform(this, appID, contentUrl);
		mController.getConfig().supportWXCirclePlatform(this, appID,contentUrl);
		 // 移除邮箱分享
        mController.getConfig().removePlatform( SHARE_MEDIA.EMAIL);
      }
	
	/**
	 * Each getSocialConfig call adds one new weak reference, because WeakReference compares by
	 * identity. The set therefore grows by one per call, and ShareExcute calls it twice per share.
	 */
	private static final Set<WeakReference<SocializeConfig>> configRefs = new HashSet<WeakReference<SocializeConfig>>();
	//各第三方平台开关
	public static boolean SUPPORT_SINA = true;
	public static boolean SUPPORT_RENR = true;
	public static boolean SUPPORT_DOUBAN = true;
	public static boolean SUPPORT_QZONE = true;
	public static boolean SUPPORT_TENC = true;
	public static boolean SUPPORT_FACEBOOK = false;
	public static boolean SUPPORT_TWITTER = false;
	public static boolean SUPPORT_GOOGLE = false;
		/*设置分享平台*/
	public static final SocializeConfig getSocialConfig(Context context) {
		// With the defaults the list is QZONE, WEIXIN, WEIXIN_CIRCLE, SINA, TENCENT, RENREN,
		// DOUBAN. The two WX entries are always present, whatever the flags.
		SocializeConfig config = SocializeConfig.getSocializeConfig();
		WeakReference<SocializeConfig> ref = new WeakReference<SocializeConfig>(config);
		configRefs.add(ref);
		List<SHARE_MEDIA> supportMedias = new ArrayList<SHARE_MEDIA>();
		/*微信,微信朋友圈始终支持*/
		if (SUPPORT_QZONE)
			supportMedias.add(SHARE_MEDIA.QZONE);
		supportMedias.add(SHARE_MEDIA.WEIXIN);
		supportMedias.add(SHARE_MEDIA.WEIXIN_CIRCLE);		
		if (SUPPORT_SINA)
			supportMedias.add(SHARE_MEDIA.SINA);
		if (SUPPORT_TENC)
			supportMedias.add(SHARE_MEDIA.TENCENT);
		if (SUPPORT_RENR)
			supportMedias.add(SHARE_MEDIA.RENREN);
		if (SUPPORT_DOUBAN)
			supportMedias.add(SHARE_MEDIA.DOUBAN);
		config.setPlatforms(supportMedias.toArray(new SHARE_MEDIA[0]));

		// Facebook, Twitter and Google+ are registered with their flags, which default to false.
		config.supportAppPlatform(context, SHARE_MEDIA.FACEBOOK, DESCRIPTOR, SUPPORT_FACEBOOK);
		config.supportAppPlatform(context, SHARE_MEDIA.TWITTER, DESCRIPTOR, SUPPORT_TWITTER);
		config.supportAppPlatform(context, SHARE_MEDIA.GOOGLEPLUS, DESCRIPTOR, SUPPORT_GOOGLE);
		return config;
	}
	
	/*分享服务描述符*/
	public static final String DESCRIPTOR = "com.umeng.share";
	
	 static Handler handler;
	
	 /*收到截屏后开始分享*/
	  static  void  Share(String path){
		  // Only the path is sent; the static handler forwards it to ShareExcute on its Looper.
		  Bundle  bundle   =     new   Bundle(); 
		  bundle.putString("path", path);
		  Message  msg    =    new Message(); 
		  msg.setData(bundle);
		  handler.sendMessage(msg);
	  }
	
     public void ShareExcute(String path){
 		Bitmap bitmap ;
 		// "default" shares the bundled share drawable. Any other value must be an existing file; a
 		// missing file shows a toast and nothing is shared.
 		if(path.compareTo("default")==0)
 		{
 			bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.share);
 		}
 		else
 		{
 	 		File file = new File(path);
 	 		if(!file.exists()){
 	 			Toast.makeText(OGMainActivity.getInstance(), "截屏失败,请重试...",Toast.LENGTH_SHORT).show();
 	 			return ;
 	 		}
 	 		bitmap = BitmapFactory.decodeFile(path);
 		}
 		
 		
 		// The global config and mController's own config come from two separate getSocialConfig
 		// calls.
 		UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL)
 				.setGlobalConfig(getSocialConfig(OGMainActivity.getInstance()));
		String appID		 =		"YOUR_WECHAT_APP_ID_2";
		CircleShareContent   circleMedia	=	new   CircleShareContent();
		circleMedia.setTitle("友盟社会化分享组件-朋友圈");
		circleMedia.setShareImage(new UMImage(OGMainActivity.getInstance(), bitmap));
		mController.setShareMedia(circleMedia);

		mController.setConfig(getSocialConfig(OGMainActivity.getInstance()));
		// 设置平台顺序
		mController.getConfig().setPlatformOrder(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE ,SHARE_MEDIA.QZONE,
					SHARE_MEDIA.QQ, SHARE_MEDIA.SINA);
			
		// Both handlers are set to share only to the circle and are added to the SDK on every
		// call.
		UMWXHandler  wxCircleHandler	=	mController.getConfig().supportWXPlatform(this,appID,"");
		wxCircleHandler.setWXTitle("来自友盟社会化组件");
		wxCircleHandler.setCircleTitle("来自友盟社会化组件");
		wxCircleHandler.setToCircle(true);			//仅仅分享至朋友圈
		wxCircleHandler.addToSocialSDK();
		

		UMWXHandler wxHandler2	=	mController.getConfig().supportWXCirclePlatform(this, appID,"");
		wxHandler2.setCircleTitle("来自友盟社会化组件（SDK）让移动应用快速xxxxxxxxxxxxxx整dddddddxdddd合社交分享功能，微信");
		wxHandler2.setToCircle(true);		//仅仅分享至朋友圈
		wxHandler2.addToSocialSDK();
		
		// Opens the share panel for the media set above.
		mController.openShare(OGMainActivity.getInstance(), false);
	}
      
}
