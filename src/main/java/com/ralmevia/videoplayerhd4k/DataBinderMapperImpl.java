/*
 * Resolves data-binding classes for the app's ten binding layouts. getDataBinder turns an R.layout
 * id into a private local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * inflated root view carries the matching "layout/<name>_0" tag and constructs the corresponding
 * BindingImpl, while ids missing from the table yield null. getLayoutId does the reverse lookup,
 * from tag string to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString maps
 * binding variable ids to names. collectDependencies returns the base adapters mapper so that
 * layouts it knows can also be resolved.
 */
package com.ralmevia.videoplayerhd4k;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmevia.videoplayerhd4k.databinding.ActFacebookBindingImpl;
import com.ralmevia.videoplayerhd4k.databinding.ActFullViewBindingImpl;
import com.ralmevia.videoplayerhd4k.databinding.ActInstaLoginBindingImpl;
import com.ralmevia.videoplayerhd4k.databinding.ActInstagramBindingImpl;
import com.ralmevia.videoplayerhd4k.databinding.ActTwitterBindingImpl;
import com.ralmevia.videoplayerhd4k.databinding.ActWhatsappBindingImpl;
import com.ralmevia.videoplayerhd4k.databinding.FragHistoryBindingImpl;
import com.ralmevia.videoplayerhd4k.databinding.FragWhatsappImageBindingImpl;
import com.ralmevia.videoplayerhd4k.databinding.RowFileViewBindingImpl;
import com.ralmevia.videoplayerhd4k.databinding.RowUserListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 10 and are only used inside this class. They must stay above zero,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not one
   * of ours".
   */
  private static final int LAYOUT_ACTFACEBOOK = 1;

  private static final int LAYOUT_ACTFULLVIEW = 2;

  private static final int LAYOUT_ACTINSTALOGIN = 3;

  private static final int LAYOUT_ACTINSTAGRAM = 4;

  private static final int LAYOUT_ACTTWITTER = 5;

  private static final int LAYOUT_ACTWHATSAPP = 6;

  private static final int LAYOUT_FRAGHISTORY = 7;

  private static final int LAYOUT_FRAGWHATSAPPIMAGE = 8;

  private static final int LAYOUT_ROWFILEVIEW = 9;

  private static final int LAYOUT_ROWUSERLIST = 10;

  /**
   * Maps each R.layout id to one of the local constants above; the initial capacity of 10 matches
   * the ten entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_facebook, LAYOUT_ACTFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_full_view, LAYOUT_ACTFULLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_insta_login, LAYOUT_ACTINSTALOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_instagram, LAYOUT_ACTINSTAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_twitter, LAYOUT_ACTTWITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_whatsapp, LAYOUT_ACTWHATSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_history, LAYOUT_FRAGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_whatsapp_image, LAYOUT_FRAGWHATSAPPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_file_view, LAYOUT_ROWFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user_list, LAYOUT_ROWUSERLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the table, so get returns 0 and the method
    // falls through to return null, leaving the layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant the root view came from, so binding is refused
      // when it is missing rather than guessed.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTFACEBOOK: {
          // Example: inflating act_facebook gives local id 1, and the root tag must equal
          // "layout/act_facebook_0". Calling equals on the literal returns false for a non-String
          // tag, which then reaches the IllegalArgumentException below instead of binding
          // mismatched views.
          if ("layout/act_facebook_0".equals(tag)) {
            return new ActFacebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_facebook is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFULLVIEW: {
          if ("layout/act_full_view_0".equals(tag)) {
            return new ActFullViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_full_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINSTALOGIN: {
          if ("layout/act_insta_login_0".equals(tag)) {
            return new ActInstaLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_insta_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINSTAGRAM: {
          if ("layout/act_instagram_0".equals(tag)) {
            return new ActInstagramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_instagram is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTWITTER: {
          if ("layout/act_twitter_0".equals(tag)) {
            return new ActTwitterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_twitter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWHATSAPP: {
          if ("layout/act_whatsapp_0".equals(tag)) {
            return new ActWhatsappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_whatsapp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHISTORY: {
          if ("layout/frag_history_0".equals(tag)) {
            return new FragHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGWHATSAPPIMAGE: {
          if ("layout/frag_whatsapp_image_0".equals(tag)) {
            return new FragWhatsappImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_whatsapp_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILEVIEW: {
          if ("layout/row_file_view_0".equals(tag)) {
            return new RowFileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_file_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUSERLIST: {
          if ("layout/row_user_list_0".equals(tag)) {
            return new RowUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_user_list is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for the multi-root case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a non-null tag still ends at return
      // null on this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "unknown" value returned for tags absent from the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/row_user_list_0" yields R.layout.row_user_list; any unlisted string gets
    // null from the map and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Chains the library's base adapters mapper so that bindings declared there are found
    // alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder classes are initialized on first access, so their tables are built only when
   * getLayoutId or convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must stay identical to the tag strings compared in getDataBinder, or getLayoutId and
     * getDataBinder disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/act_facebook_0", R.layout.act_facebook);
      sKeys.put("layout/act_full_view_0", R.layout.act_full_view);
      sKeys.put("layout/act_insta_login_0", R.layout.act_insta_login);
      sKeys.put("layout/act_instagram_0", R.layout.act_instagram);
      sKeys.put("layout/act_twitter_0", R.layout.act_twitter);
      sKeys.put("layout/act_whatsapp_0", R.layout.act_whatsapp);
      sKeys.put("layout/frag_history_0", R.layout.frag_history);
      sKeys.put("layout/frag_whatsapp_image_0", R.layout.frag_whatsapp_image);
      sKeys.put("layout/row_file_view_0", R.layout.row_file_view);
      sKeys.put("layout/row_user_list_0", R.layout.row_user_list);
    }
  }
}
