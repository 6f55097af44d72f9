// Stand-in for the ad SDK (play-services-ads): a banner size in dp with its flags.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize m = new AdSize(-1, -2);
    public static final AdSize o = new AdSize(0, 0);
    public final int width;
    public final int height;
    public boolean d;
    public boolean e;
    public int f_4;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
