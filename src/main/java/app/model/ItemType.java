/*
 * Lists the kinds of entry a SettingItem can be tagged with.
 */
package app.model;

public enum ItemType {
    VERSION, RATE, APP, OTHER, PREMIUM_VERSION, SETTING, INFO;
}
