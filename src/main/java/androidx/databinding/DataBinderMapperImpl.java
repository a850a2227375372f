/*
 * Maps the app's bound layouts to their binding classes. The constructor registers one AppMapper
 * with MergedDataBinderMapper. AppMapper turns a root tag into a layout id through LAYOUTS, and
 * getDataBinder turns a layout id into a new binding for a single root view. Multi-root views and
 * BR ids are not handled: both of those methods return null. LAYOUTS and the switch list the same
 * 23 layouts, so a newly bound layout needs an entry in both.
 */
package androidx.databinding;

import android.view.View;

import app.binding.AboutPageBinding;
import app.binding.ListItemBinding;
import app.binding.ListPageBinding;
import app.databinding.ActivityAnimalPlantResBinding;
import app.databinding.ActivityHomeBinding;
import app.databinding.ActivityIdentifyBinding;
import app.databinding.ColorSelectBinding;
import app.databinding.CompareBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.IdCardBinding;
import app.databinding.PuzzleBinding;
import app.databinding.RecycleListBinding;
import app.databinding.ResultBinding;
import app.databinding.ScaleImageBinding;
import app.databinding.SelectPicBinding;
import app.databinding.SmartRefreshListBinding;
import app.databinding.TextItemBinding;
import app.databinding.ToolGridBinding;
import app.databinding.TranslateBinding;
import app.databinding.ViewPagerTabBinding;
import app.databinding.ViewPagerTabHeaderBinding;
import databinding.DialogHomeBinding;
import databinding.DialogTranslationBinding;

import java.util.HashMap;
import java.util.Map;

import shi.wan.wu.R;

/**
 * What the data binding compiler generates: the app's mapper from each bound layout (its id, or
 * its root tag "layout/<name>_0") to the binding class of that layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * AppMapper is the only mapper added here.
     */
    DataBinderMapperImpl() {
        addMapper(new AppMapper());
    }

    static class AppMapper extends DataBinderMapper {
        /**
         * Keys have the form "layout/<name>_0" and values are R.layout ids. The map is filled once
         * in the static block and only read afterwards.
         */
        private static final Map<String, Integer> LAYOUTS = new HashMap<>();

        static {
            LAYOUTS.put("layout/activity_identify_0", R.layout.activity_identify);
            LAYOUTS.put("layout/activity_animal_plant_res_0", R.layout.activity_animal_plant_res);
            LAYOUTS.put("layout/activity_other_res_0", R.layout.activity_other_res);
            LAYOUTS.put("layout/activity_text_res_0", R.layout.activity_text_res);
            LAYOUTS.put("layout/activity_translation_res_0", R.layout.activity_translation_res);
            LAYOUTS.put("layout/activity_pic_beautify_0", R.layout.activity_pic_beautify);
            LAYOUTS.put("layout/activity_pic_puzzle_0", R.layout.activity_pic_puzzle);
            LAYOUTS.put("layout/activity_pic_split_0", R.layout.activity_pic_split);
            LAYOUTS.put("layout/activity_select_pic_0", R.layout.activity_select_pic);
            LAYOUTS.put("layout/activity_home_0", R.layout.activity_home);
            LAYOUTS.put("layout/activity_about_0", R.layout.activity_about);
            LAYOUTS.put("layout/dialog_del_0", R.layout.dialog_del);
            LAYOUTS.put("layout/dialog_home_0", R.layout.dialog_home);
            LAYOUTS.put("layout/dialog_translation_0", R.layout.dialog_translation);
            LAYOUTS.put("layout/fragment_record_0", R.layout.fragment_record);
            LAYOUTS.put("layout/fragment_wiki_0", R.layout.fragment_wiki);
            LAYOUTS.put("layout/fragment_wiki_list_0", R.layout.fragment_wiki_list);
            LAYOUTS.put("layout/fragment_tools_0", R.layout.fragment_tools);
            LAYOUTS.put("layout/fragment_records_0", R.layout.fragment_records);
            LAYOUTS.put("layout/fragment_home_0", R.layout.fragment_home);
            LAYOUTS.put("layout/fragment_settings_0", R.layout.fragment_settings);
            LAYOUTS.put("layout/item_color_0", R.layout.item_color);
            LAYOUTS.put("layout/item_setting_0", R.layout.item_setting);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // Case labels must be compile-time constants, so the R.layout fields of shi.wan.wu.R
            // must be final. Several layouts map to bindings with unrelated names, e.g.
            // activity_other_res gives IdCardBinding, and dialog_del gives TextItemBinding. Any id
            // not listed returns null.
            switch (layoutId) {
                case R.layout.activity_identify:
                    return new ActivityIdentifyBinding(component, view);
                case R.layout.activity_animal_plant_res:
                    return new ActivityAnimalPlantResBinding(component, view);
                case R.layout.activity_other_res:
                    return new IdCardBinding(component, view);
                case R.layout.activity_text_res:
                    return new ResultBinding(component, view);
                case R.layout.activity_translation_res:
                    return new TranslateBinding(component, view);
                case R.layout.activity_pic_beautify:
                    return new CompareBinding(component, view);
                case R.layout.activity_pic_puzzle:
                    return new PuzzleBinding(component, view);
                case R.layout.activity_pic_split:
                    return new ScaleImageBinding(component, view);
                case R.layout.activity_select_pic:
                    return new SelectPicBinding(component, view);
                case R.layout.activity_home:
                    return new ActivityHomeBinding(component, view);
                case R.layout.activity_about:
                    return new AboutPageBinding(component, view);
                case R.layout.dialog_del:
                    return new TextItemBinding(component, view);
                case R.layout.dialog_home:
                    return new DialogHomeBinding(component, view);
                case R.layout.dialog_translation:
                    return new DialogTranslationBinding(component, view);
                case R.layout.fragment_record:
                    return new RecycleListBinding(component, view);
                case R.layout.fragment_wiki:
                    return new ViewPagerTabHeaderBinding(component, view);
                case R.layout.fragment_wiki_list:
                    return new SmartRefreshListBinding(component, view);
                case R.layout.fragment_tools:
                    return new ToolGridBinding(component, view);
                case R.layout.fragment_records:
                    return new ViewPagerTabBinding(component, view);
                case R.layout.fragment_home:
                    return new FragmentHomeBinding(component, view);
                case R.layout.fragment_settings:
                    return new ListPageBinding(component, view);
                case R.layout.item_color:
                    return new ColorSelectBinding(component, view);
                case R.layout.item_setting:
                    return new ListItemBinding(component, view);
                default:
                    return null;
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            // No layout here is bound as several root views, so every call returns null.
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            // A null tag and an unknown tag both give 0. For example, "layout/activity_home_0"
            // returns R.layout.activity_home, while "layout/activity_home_1" returns 0.
            Integer id = tag == null ? null : LAYOUTS.get(tag);
            return id == null ? 0 : id;
        }

        @Override
        public String convertBrIdToString(int id) {
            // No BR ids exist in this mapper, so every id gives null.
            return null;
        }
    }
}
