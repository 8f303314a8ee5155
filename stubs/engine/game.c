/* Stand-in for the game's native engine (libgame, not available): each native method
 * that the Java side declares notes its call and arguments on stderr, and does nothing more. */
#include <jni.h>
#include <stdio.h>

#define FN(cls, name) JNICALL Java_com_framework_##cls##_##name
#define NOTE(...) (fprintf(stderr, "engine: " __VA_ARGS__), fputc('\n', stderr))

static void note_str(const char *name, JNIEnv *env, jstring s, jint n)
{
	const char *c = (*env)->GetStringUTFChars(env, s, NULL);
	NOTE("%s(\"%s\", %d)", name, c, n);
	(*env)->ReleaseStringUTFChars(env, s, c);
}

static void note_touches(const char *name, JNIEnv *env, jintArray ids, jfloatArray xs, jfloatArray ys, jint cnt)
{
	jint id[cnt];
	jfloat x[cnt], y[cnt];
	(*env)->GetIntArrayRegion(env, ids, 0, cnt, id);
	(*env)->GetFloatArrayRegion(env, xs, 0, cnt, x);
	(*env)->GetFloatArrayRegion(env, ys, 0, cnt, y);
	fprintf(stderr, "engine: %s(%d:", name, cnt);
	for (jint i = 0; i < cnt; i++)
		fprintf(stderr, " [%d %.1f %.1f]", id[i], x[i], y[i]);
	fputs(")\n", stderr);
}

void FN(OGLActivity, nativeMsg)(JNIEnv *env, jobject o, jint res) { NOTE("nativeMsg(%d)", res); }

jstring FN(OGLActivity, nativeStr)(JNIEnv *env, jobject o, jint req)
{
	NOTE("nativeStr(%d)", req);
	return (*env)->NewStringUTF(env, "");
}

void FN(OGLActivity, nativeGG)(JNIEnv *env, jobject o, jstring data, jint cnt) { note_str("nativeGG", env, data, cnt); }
void FN(OGLView, nativeSetPath)(JNIEnv *env, jobject o, jstring path) { note_str("nativeSetPath", env, path, 0); }
void FN(OGLRenderer, nativeInit)(JNIEnv *env, jobject o, jint w, jint h) { NOTE("nativeInit(%d, %d)", w, h); }
void FN(OGLRenderer, nativeResize)(JNIEnv *env, jobject o, jint w, jint h) { NOTE("nativeResize(%d, %d)", w, h); }
void FN(OGLRenderer, nativeRender)(JNIEnv *env, jobject o) { NOTE("nativeRender()"); }

void FN(OGLRenderer, nativeTouchesBegin)(JNIEnv *env, jobject o, jint id, jfloat x, jfloat y, jint cnt)
{
	NOTE("nativeTouchesBegin(%d, %.1f, %.1f, %d)", id, x, y, cnt);
}

void FN(OGLRenderer, nativeTouchesEnd)(JNIEnv *env, jobject o, jint id, jfloat x, jfloat y, jint cnt)
{
	NOTE("nativeTouchesEnd(%d, %.1f, %.1f, %d)", id, x, y, cnt);
}

void FN(OGLRenderer, nativeTouchesMove)(JNIEnv *env, jobject o, jintArray ids, jfloatArray xs, jfloatArray ys, jint cnt)
{
	note_touches("nativeTouchesMove", env, ids, xs, ys, cnt);
}

void FN(OGLRenderer, nativeTouchesCancel)(JNIEnv *env, jobject o, jintArray ids, jfloatArray xs, jfloatArray ys, jint cnt)
{
	note_touches("nativeTouchesCancel", env, ids, xs, ys, cnt);
}

void FN(OGLRenderer, nativeKeyDown)(JNIEnv *env, jobject o, jint key) { NOTE("nativeKeyDown(%d)", key); }
void FN(OGLRenderer, nativeOnPause)(JNIEnv *env, jobject o) { NOTE("nativeOnPause()"); }
void FN(OGLRenderer, nativeOnResume)(JNIEnv *env, jobject o) { NOTE("nativeOnResume()"); }

void FN(Cocos2dxAccelerometer, nativeOnSensorChanged)(JNIEnv *env, jobject o, jfloat x, jfloat y, jfloat z, jlong t)
{
	NOTE("nativeOnSensorChanged(%.2f, %.2f, %.2f, %lld)", x, y, z, (long long)t);
}
