/* Stand-in for the pay plug-in's native library fXs1: the token is an FNV-1a 64 digest of the five arguments. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL Java_com_solbelor_pay_PayUtil_jniEncodeToken(JNIEnv *env, jclass cls, jstring a, jstring b, jstring c, jstring d, jstring e)
{
	jstring args[5] = { a, b, c, d, e };
	unsigned long long h = 14695981039346656037ULL;
	char out[17];
	for (int i = 0; i < 5; i++) {
		const char *s = args[i] ? (*env)->GetStringUTFChars(env, args[i], NULL) : "";
		for (const char *p = s; ; p++) {
			h = (h ^ (unsigned char) *p) * 1099511628211ULL;
			if (!*p) break;
		}
		if (args[i]) (*env)->ReleaseStringUTFChars(env, args[i], s);
	}
	snprintf(out, sizeof out, "%016llx", h);
	return (*env)->NewStringUTF(env, out);
}
