/*
 * Bottom-anchored language picker that lists LanCodeList entries in a RecyclerView and writes the
 * confirmed choice back into the TranslateResActivity held by the listener. setCurrentLanguage
 * must be called before initView, so that the matching entry is pre-selected and stored in item.
 * Item clicks then replace item and the adapter's highlight. On confirm, the listener's type
 * decides between two paths: set the target language, or set the result language and start a
 * translation.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.TranslateLanguageAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.ToastUtils;

import databinding.DialogTranslationBinding;

import flc.ast.activity.TranslateResActivity;

import java.util.List;

import lancode.LanCodeList;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import shi.wan.wu.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.other.LanCode;

public class TranslationDialog extends BaseSmartDialog<DialogTranslationBinding> implements View.OnClickListener, OnItemClickListener {

    private TranslateLanguageAdapter mLanguageAdapter;
    private TranslationConfirmListener listener;
    /**
     * Compared against LanCode.getName() in initView and handed to the adapter as its initial
     * highlight.
     */
    private String currentLanguage; // 当前选择的语言
    /**
     * The LanCode applied on confirm; it stays null until a name matches currentLanguage or a row
     * is clicked.
     */
    private LanCode item;

    public TranslationDialog(Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_translation;
    }

    @Override
    public void initView(View dialogView) {
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.rvLanguage.setLayoutManager(new LinearLayoutManager(getContext()));
        mLanguageAdapter = new TranslateLanguageAdapter();
        mDataBinding.rvLanguage.setAdapter(mLanguageAdapter);

        // 设置当前选择的语言
        mLanguageAdapter.selectedLanguage = currentLanguage;
        mLanguageAdapter.setList(LanCodeList.getList());
        List<LanCode> data = mLanguageAdapter.getData();
        // Scans the whole list with no break, so if two entries share the name the last one wins;
        // with no match, item is left as it was.
        for (LanCode languageBean : data) {
            String name = languageBean.getName();
            if (name.equals(currentLanguage)) {
                item = languageBean;
            }
        }
        mLanguageAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivCancel) {
            dismiss();
        } else if (id == R.id.ivConfirm) {
            dismiss();
            if (listener != null) {
                // the listener is the translate screen's picker; apply the chosen language there
                TranslateResActivity.LanguageSelectListener selectListener = (TranslateResActivity.LanguageSelectListener) listener;
                TranslateResActivity activity = selectListener.activity;
                // Type 1 sets the target language; every other type sets the result language and
                // may also start a translation.
                if (selectListener.type == 1) {
                    activity.mTargetLanCode = item;
                    activity.mDataBinding.targetSpeechText.setText(activity.mTargetLanCode.getName());
                } else {
                    activity.mCurSelLanCode = item;
                    activity.mDataBinding.resultSpeechText.setText(activity.mCurSelLanCode.getName());
                    // A translation starts only when the input box has text; otherwise a hint
                    // toast appears and only the language label changes.
                    if (TextUtils.isEmpty(activity.mDataBinding.editText.getText().toString())) {
                        ToastUtils.showShort(R.string.et_translate_tips);
                    } else {
                        activity.startTranslate();
                    }
                }
            }
        }
    }

    public void setCurrentLanguage(String language) {
        currentLanguage = language;
    }

    public void setListener(TranslationConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // 取消选择当前项并选择新的项
        item = mLanguageAdapter.getItem(position);
        mLanguageAdapter.selectedLanguage = item.getName();
        // Rebinds the whole list so that every row redraws against the new selectedLanguage,
        // including the row that was highlighted before.
        mLanguageAdapter.notifyDataSetChanged();
    }

    public interface TranslationConfirmListener {
    }
}
