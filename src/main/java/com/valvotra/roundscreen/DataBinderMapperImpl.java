/*
 * Turns an inflated view and its layout resource id into the matching generated binding object for
 * the twenty layouts of this module. A lookup uses two keys in turn. INTERNAL_LAYOUT_ID_LOOKUP
 * maps the resource id to a small local number that picks a switch case. The view's tag must then
 * equal "layout/" plus the layout name plus "_0" before that case builds its binding class.
 * getLayoutId goes the other way, from such a tag string back to the resource id. The table, the
 * constants and both switches must therefore list the same layouts.
 */
package com.valvotra.roundscreen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ATempLayoutBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.AdsItemBindingImpl;
import app.databinding.AppNameItemBindingImpl;
import app.databinding.BorderIconItemBindingImpl;
import app.databinding.BottomBugBindingImpl;
import app.databinding.ConfigFragmentBindingImpl;
import app.databinding.ExitDialogBindingImpl;
import app.databinding.GetStartedFragmentBindingImpl;
import app.databinding.HeaderItemBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.InfosFragmentBindingImpl;
import app.databinding.MainFragmentBindingImpl;
import app.databinding.MenuItemBindingImpl;
import app.databinding.SeekBarItemBindingImpl;
import app.databinding.SettingsFragmentBindingImpl;
import app.databinding.StyleFragmentBindingImpl;
import app.databinding.TitleItemBindingImpl;
import app.databinding.TitleWithIconItemBindingImpl;
import app.databinding.UnlockFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resource IDs to their generated binding classes. Layouts it does not
 * know are left to the mappers returned by collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the id is not one of these layouts.
   */
  private static final int LAYOUT_ATEMPLAYOUT = 1;

  /**
   * Each LAYOUT_ constant is used twice, as a value in the lookup table and as a case label in
   * getDataBinder, so the numbers must stay positive and distinct.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ADSITEM = 3;

  private static final int LAYOUT_APPNAMEITEM = 4;

  private static final int LAYOUT_BORDERICONITEM = 5;

  private static final int LAYOUT_BOTTOMBUG = 6;

  private static final int LAYOUT_CONFIGFRAGMENT = 7;

  private static final int LAYOUT_EXITDIALOG = 8;

  private static final int LAYOUT_GETSTARTEDFRAGMENT = 9;

  private static final int LAYOUT_HEADERITEM = 10;

  private static final int LAYOUT_IMAGEITEM = 11;

  private static final int LAYOUT_INFOSFRAGMENT = 12;

  private static final int LAYOUT_MAINFRAGMENT = 13;

  private static final int LAYOUT_MENUITEM = 14;

  private static final int LAYOUT_SEEKBARITEM = 15;

  private static final int LAYOUT_SETTINGSFRAGMENT = 16;

  private static final int LAYOUT_STYLEFRAGMENT = 17;

  private static final int LAYOUT_TITLEITEM = 18;

  private static final int LAYOUT_TITLEWITHICONITEM = 19;

  /**
   * The highest local number, equal to the count of layouts this mapper handles.
   */
  private static final int LAYOUT_UNLOCKFRAGMENT = 20;

  /**
   * Created with room for 20 entries, one per layout constant, so filling it in the static block
   * below does not need to grow it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each layout needs both an entry here and a matching case in getDataBinder(). Without the
    // entry, getDataBinder() returns null for that layout instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_temp_layout, LAYOUT_ATEMPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_item, LAYOUT_ADSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_name_item, LAYOUT_APPNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.border_icon_item, LAYOUT_BORDERICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_bug, LAYOUT_BOTTOMBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_fragment, LAYOUT_CONFIGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_dialog, LAYOUT_EXITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_started_fragment, LAYOUT_GETSTARTEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_item, LAYOUT_HEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infos_fragment, LAYOUT_INFOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seek_bar_item, LAYOUT_SEEKBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.style_fragment, LAYOUT_STYLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_item, LAYOUT_TITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_with_icon_item, LAYOUT_TITLEWITHICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlock_fragment, LAYOUT_UNLOCKFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependent mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding base adapters library brings its own mapper; listing it here is how layouts
    // from that library get bindings.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.ads_item maps to 3 and selects the ads_item case; an id missing from the
    // table yields 0, fails the > 0 test and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so an id outside the table returns null even
      // when the view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag is an error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ATEMPLAYOUT: {
          // The tag must match exactly. A view tagged for another layout, or for this layout with
          // a different suffix, throws here instead of being bound with the wrong class.
          if("layout/a_temp_layout_0".equals(tag)) {
            return new ATempLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_temp_layout is invalid. Received: " + tag);
        }
        // Every case below follows the same pattern: exact tag match builds the binding, anything
        // else throws with the layout name and the tag received.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSITEM: {
          if("layout/ads_item_0".equals(tag)) {
            return new AdsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ads_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPNAMEITEM: {
          if("layout/app_name_item_0".equals(tag)) {
            return new AppNameItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BORDERICONITEM: {
          if("layout/border_icon_item_0".equals(tag)) {
            return new BorderIconItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for border_icon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMBUG: {
          if("layout/bottom_bug_0".equals(tag)) {
            return new BottomBugBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_bug is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGFRAGMENT: {
          if("layout/config_fragment_0".equals(tag)) {
            return new ConfigFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for config_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITDIALOG: {
          if("layout/exit_dialog_0".equals(tag)) {
            return new ExitDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GETSTARTEDFRAGMENT: {
          if("layout/get_started_fragment_0".equals(tag)) {
            return new GetStartedFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for get_started_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERITEM: {
          if("layout/header_item_0".equals(tag)) {
            return new HeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEITEM: {
          if("layout/image_item_0".equals(tag)) {
            return new ImageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOSFRAGMENT: {
          if("layout/infos_fragment_0".equals(tag)) {
            return new InfosFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for infos_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEM: {
          if("layout/menu_item_0".equals(tag)) {
            return new MenuItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEKBARITEM: {
          if("layout/seek_bar_item_0".equals(tag)) {
            return new SeekBarItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for seek_bar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STYLEFRAGMENT: {
          if("layout/style_fragment_0".equals(tag)) {
            return new StyleFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for style_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEITEM: {
          if("layout/title_item_0".equals(tag)) {
            return new TitleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEWITHICONITEM: {
          if("layout/title_with_icon_item_0".equals(tag)) {
            return new TitleWithIconItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for title_with_icon_item is invalid. Received: " + tag);
        }
        // The last local number, 20; a layout added later needs its own constant, table entry,
        // case here and tag in getLayoutId.
        case  LAYOUT_UNLOCKFRAGMENT: {
          if("layout/unlock_fragment_0".equals(tag)) {
            return new UnlockFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for unlock_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, because every local number in it has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout an untagged first view throws; a
      // tagged one still leads to null, since no layout here has a case for an array of views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag becomes the empty string, because switching on a null String throws
    // NullPointerException; the empty string matches no case and ends at return 0.
    switch(tag == null ? "" : tag) {
      case "layout/a_temp_layout_0": return R.layout.a_temp_layout;
      case "layout/activity_main_0": return R.layout.activity_main;
      case "layout/ads_item_0": return R.layout.ads_item;
      case "layout/app_name_item_0": return R.layout.app_name_item;
      case "layout/border_icon_item_0": return R.layout.border_icon_item;
      case "layout/bottom_bug_0": return R.layout.bottom_bug;
      case "layout/config_fragment_0": return R.layout.config_fragment;
      case "layout/exit_dialog_0": return R.layout.exit_dialog;
      case "layout/get_started_fragment_0": return R.layout.get_started_fragment;
      case "layout/header_item_0": return R.layout.header_item;
      case "layout/image_item_0": return R.layout.image_item;
      case "layout/infos_fragment_0": return R.layout.infos_fragment;
      case "layout/main_fragment_0": return R.layout.main_fragment;
      case "layout/menu_item_0": return R.layout.menu_item;
      case "layout/seek_bar_item_0": return R.layout.seek_bar_item;
      case "layout/settings_fragment_0": return R.layout.settings_fragment;
      case "layout/style_fragment_0": return R.layout.style_fragment;
      case "layout/title_item_0": return R.layout.title_item;
      case "layout/title_with_icon_item_0": return R.layout.title_with_icon_item;
      case "layout/unlock_fragment_0": return R.layout.unlock_fragment;
    }
    // Any tag not listed above, including null, gets 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
