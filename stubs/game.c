/* Stand-in for the native game library (libgame), which is not rebuilt here: each callback that the
 * Java side makes into the game writes its name and arguments to android.util.Log under the tag "game". */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static void logLine(JNIEnv *env, const char *name, jstring arg, const char *rest) {
	const char *text = arg ? (*env)->GetStringUTFChars(env, arg, NULL) : "null";
	size_t size = strlen(name) + strlen(text) + strlen(rest) + 4;
	char *line = malloc(size);
	snprintf(line, size, "%s(%s%s)", name, text, rest);
	if (arg)
		(*env)->ReleaseStringUTFChars(env, arg, text);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, line));
	free(line);
}

JNIEXPORT void JNICALL Java_com_og_common_OGMainActivity_nativeSmsRechargeResult(JNIEnv *env, jclass c, jstring tips, jint iType, jint type) {
	char rest[32];
	snprintf(rest, sizeof rest, ", %d, %d", iType, type);
	logLine(env, "nativeSmsRechargeResult", tips, rest);
}

JNIEXPORT void JNICALL Java_com_og_common_OGMainActivity_onPaySucceeded(JNIEnv *env, jclass c, jstring order) {
	logLine(env, "onPaySucceeded", order, "");
}

JNIEXPORT void JNICALL Java_com_og_common_OGMainActivity_onPayFailed(JNIEnv *env, jclass c, jstring message) {
	logLine(env, "onPayFailed", message, "");
}

JNIEXPORT void JNICALL Java_com_og_common_OGMainActivity_onGetProductList(JNIEnv *env, jclass c, jstring list) {
	logLine(env, "onGetProductList", list, "");
}
