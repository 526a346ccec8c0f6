/*
 * Stand-in for Sweet Mania's native game engine (libgame.so; the C++ renderer and game logic are not
 * here). It implements every native method of EzAppUtils and FacebookUtils by logging the call and its
 * arguments through android.util.Log.i("GameEngine", ...), so that a run can read what the engine got.
 * onIAPSuccess accepts a grant when its count is above zero.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>

static void engine_log(JNIEnv *env, const char *format, ...) {
    va_list args;
    va_start(args, format);
    int length = vsnprintf(NULL, 0, format, args);
    va_end(args);

    char *message = malloc(length + 1);
    va_start(args, format);
    vsnprintf(message, length + 1, format, args);
    va_end(args);

    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    jstring tag = (*env)->NewStringUTF(env, "GameEngine");
    jstring text = (*env)->NewStringUTF(env, message);
    (*env)->CallStaticIntMethod(env, log, info, tag, text);
    (*env)->DeleteLocalRef(env, text);
    (*env)->DeleteLocalRef(env, tag);
    (*env)->DeleteLocalRef(env, log);
    free(message);
}

/* Logs a call with its count (1 to 3) of string arguments; a null string is logged as null. */
static void log_strings(JNIEnv *env, const char *name, int count, jstring a, jstring b, jstring c) {
    jstring strings[3] = {a, b, c};
    const char *chars[3] = {"", "", ""};
    for (int i = 0; i < count; i++) {
        chars[i] = strings[i] != NULL ? (*env)->GetStringUTFChars(env, strings[i], NULL) : "null";
    }
    engine_log(env, "%s(%s%s%s%s%s)", name,
               chars[0], count > 1 ? ", " : "", chars[1], count > 2 ? ", " : "", chars[2]);
    for (int i = 0; i < count; i++) {
        if (strings[i] != NULL) {
            (*env)->ReleaseStringUTFChars(env, strings[i], chars[i]);
        }
    }
}

JNIEXPORT jstring JNICALL
Java_com_valberia_helper_EzAppUtils_getGameLocalID(JNIEnv *env, jclass clazz, jstring gameId) {
    log_strings(env, "getGameLocalID", 1, gameId, NULL, NULL);
    return gameId;
}

JNIEXPORT jstring JNICALL
Java_com_valberia_helper_EzAppUtils_getGameClientLocalID(JNIEnv *env, jclass clazz) {
    engine_log(env, "getGameClientLocalID()");
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jboolean JNICALL
Java_com_valberia_helper_EzAppUtils_onIAPSuccess(JNIEnv *env, jclass clazz, jint iapCode, jint iapCount) {
    engine_log(env, "onIAPSuccess(%d, %d)", iapCode, iapCount);
    return iapCount > 0 ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_com_valberia_helper_EzAppUtils_onIAPPaied(JNIEnv *env, jclass clazz, jstring customId, jstring productId) {
    log_strings(env, "onIAPPaied", 2, customId, productId, NULL);
}

JNIEXPORT void JNICALL
Java_com_valberia_helper_EzAppUtils_onIAPShipped(JNIEnv *env, jclass clazz, jstring orderId, jstring productId) {
    log_strings(env, "onIAPShipped", 2, orderId, productId, NULL);
}

JNIEXPORT void JNICALL
Java_com_valberia_helper_EzAppUtils_onGiftCardKey(JNIEnv *env, jclass clazz, jstring key) {
    log_strings(env, "onGiftCardKey", 1, key, NULL, NULL);
}

JNIEXPORT void JNICALL
Java_com_valberia_helper_FacebookUtils_onFaceBookLoginDone(JNIEnv *env, jclass clazz) {
    engine_log(env, "onFaceBookLoginDone()");
}

JNIEXPORT void JNICALL
Java_com_valberia_helper_FacebookUtils_onFaceBookLoginCancelled(JNIEnv *env, jclass clazz) {
    engine_log(env, "onFaceBookLoginCancelled()");
}

JNIEXPORT void JNICALL
Java_com_valberia_helper_FacebookUtils_onFetchFriendsInfoFailed(JNIEnv *env, jclass clazz) {
    engine_log(env, "onFetchFriendsInfoFailed()");
}

JNIEXPORT void JNICALL
Java_com_valberia_helper_FacebookUtils_onFaceBookFriendsInfo(JNIEnv *env, jclass clazz, jstring friendsInfo) {
    log_strings(env, "onFaceBookFriendsInfo", 1, friendsInfo, NULL, NULL);
}

JNIEXPORT void JNICALL
Java_com_valberia_helper_FacebookUtils_onFaceBookRequestDone(JNIEnv *env, jclass clazz,
                                                            jstring requestId, jstring recipients, jstring data) {
    log_strings(env, "onFaceBookRequestDone", 3, requestId, recipients, data);
}

JNIEXPORT void JNICALL
Java_com_valberia_helper_FacebookUtils_onFaceBookRequestFailed(JNIEnv *env, jclass clazz) {
    engine_log(env, "onFaceBookRequestFailed()");
}

JNIEXPORT void JNICALL
Java_com_valberia_helper_FacebookUtils_onFaceBookSessionStatusChanged(JNIEnv *env, jclass clazz, jboolean opened) {
    engine_log(env, "onFaceBookSessionStatusChanged(%s)", opened ? "true" : "false");
}
