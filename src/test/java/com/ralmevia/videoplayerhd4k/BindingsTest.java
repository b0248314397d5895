/*
 * Inflates every generated binding in the app and checks that each public instance field holds a
 * view. View bindings are found by name and built through their static inflate method.
 * Data-binding layouts go through DataBindingUtil, which must return the implementation class
 * named after the layout.
 */
package com.ralmevia.videoplayerhd4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.ralmevia.videoplayerhd4k.databinding.ActFacebookBinding;
import com.ralmevia.videoplayerhd4k.databinding.ActInstagramBinding;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every binding class inflates its layout and binds all its views. */
public class BindingsTest extends AppTestBase {
    /**
     * These are base names: the class name adds Binding, and each class must have a static
     * inflate(LayoutInflater).
     */
    private static final String[] VIEW_BINDINGS = {"ActAddVideos", "ActCommingSoon", "ActDownloaderMain", "ActGallery",
            "ActHome", "ActHomeNext", "DialogRepeatModeLayout", "DialogTimerLayout", "DialogVideoMoreLayout",
            "ExoCustomController", "ExoCustomFloatController", "RowPlaylistItem", "RowPlaylistVideoItem", "RowRecentItem",
            "RowSlidingimagesLayout", "RowVideoItem", "RowWhatsappView", "Toolbar"};
    private static final int[] DATA_BINDING_LAYOUTS = {R.layout.act_facebook, R.layout.act_full_view, R.layout.act_insta_login,
            R.layout.act_instagram, R.layout.act_twitter, R.layout.act_whatsapp, R.layout.frag_history,
            R.layout.frag_whatsapp_image, R.layout.row_file_view, R.layout.row_user_list};

    private LayoutInflater inflater() {
        // The AppCompat theme lets layouts that use AppCompat attributes inflate.
        return LayoutInflater.from(new ContextThemeWrapper(app, R.style.Theme_AppCompat_Light_NoActionBar));
    }

    private static void assertAllBound(Object binding) throws Exception {
        // getFields returns public fields only, inherited ones included, so the views held by the
        // binding's base class are checked as well.
        for (Field field : binding.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), field.get(binding));
            }
        }
    }

    @Test
    public void everyViewBindingInflatesItsLayoutWithAllItsViews() throws Exception {
        for (String name : VIEW_BINDINGS) {
            Class<?> type = Class.forName("com.ralmevia.videoplayerhd4k.databinding." + name + "Binding");
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater());
            assertNotNull(name, binding.getRoot());
            assertAllBound(binding);
        }
    }

    @Test
    public void everyDataBindingLayoutIsBoundThroughTheMapper() throws Exception {
        for (int layout : DATA_BINDING_LAYOUTS) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater(), layout, null, false);
            // Underscores are dropped from the entry name: frag_history becomes fraghistory, plus
            // bindingimpl, which equals FragHistoryBindingImpl in lower case.
            String name = app.getResources().getResourceEntryName(layout).replace("_", "");
            assertEquals(name + "bindingimpl", binding.getClass().getSimpleName().toLowerCase());
            assertAllBound(binding);
        }
        ActFacebookBinding facebook = ActFacebookBinding.inflate(inflater());
        // The included layout_how_to must come through as a nested binding with a root.
        assertNotNull(facebook.layoutHowTo.getRoot());
        assertNotNull(ActInstagramBinding.inflate(inflater()).layoutHowTo.getRoot());
    }
}
