/*
 * Stand-in for libmsaoaidsec.so, the native part of the MSA OAID SDK (not served here).
 * The app's Application calls System.loadLibrary("msaoaidsec"); the SDK's Java side here
 * (stubs/com/bun/miitmdid) reports no OAID and calls into no native code, so this library
 * only has to load. It is built for the machine the JVM runs on.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}
