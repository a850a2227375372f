/*
 * Lists translation languages by name and colours the chosen one green and the others grey. The
 * choice is read from the public selectedLanguage field, matched against each LanCode's display
 * name.
 */
package app.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import shi.wan.wu.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.other.LanCode;

public class TranslateLanguageAdapter extends StkProviderMultiAdapter<LanCode> {

    /**
     * Holds a language display name, not a code; it must be set before any row binds, since
     * convert calls equals on it and a null value throws NullPointerException.
     */
    public String selectedLanguage;

    public TranslateLanguageAdapter() {
        addItemProvider(new TranslateLanguageProvider());
    }

    public class TranslateLanguageProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_translate;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            LanCode lanCode = (LanCode) item;
            helper.setText(R.id.tvTranslateName, lanCode.getName());
            // Matching is an exact, case-sensitive string compare, so the name stored here must
            // equal getName() character for character.
            helper.setTextColor(R.id.tvTranslateName, selectedLanguage.equals(lanCode.getName()) ? Color.parseColor("#00D595") : Color.parseColor("#A6A6A6"));
        }
    }
}
