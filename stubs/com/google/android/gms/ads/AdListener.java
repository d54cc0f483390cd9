// Stand-in for Play Services ads' AdListener: the type only (held by SeamlessMMAView, never called).
package com.google.android.gms.ads;

public abstract class AdListener {
}
