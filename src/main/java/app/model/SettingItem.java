/*
 * Holds one list entry as a serializable set of public fields that callers read and write
 * directly.
 */
package app.model;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.io.Serializable;

public class SettingItem implements Serializable {
    public String name;
    public String title;

    public String description;
    public String subtitle;

    public ItemType type;
    public int iconRes;
    public boolean hasNewStyle;

    public UnifiedNativeAd extra;
    public boolean enabled;

    public int position;
    public int colorRes;
    public int viewType;
    public boolean premium;

    public SettingItem() {
    }

    /**
     * Fills only name, description and type; the booleans stay false, the ints zero and the other
     * references null.
     */
    public SettingItem(String name, String description, ItemType type) {
        this.name = name;
        this.description = description;
        this.type = type;
    }
}
