// Stand-in for AdMob's banner view (Google Play services ads, not served here): a type only.
package com.google.android.gms.ads;

public class AdView {
}
