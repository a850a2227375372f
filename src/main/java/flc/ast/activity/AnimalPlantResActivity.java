/*
 * Shows the result of one image recognition: the picture, name, description and similarity score,
 * all read from static fields. Opening the screen appends a history record unless isDel says it
 * came from history, in which case a delete button is shown instead. History and collections are
 * separate lists in IdentifyRecordStore, matched to this screen by each record's first picture
 * path. Each change reads the whole list, edits it and saves it back.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import com.blankj.utilcode.util.CollectionUtils;

import app.databinding.ActivityAnimalPlantResBinding;
import store.IdentifyRecordStore;

import flc.ast.BaseAc;
import flc.ast.bean.IdentifyRecordBean;
import flc.ast.dialog.DelDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shi.wan.wu.R;

import stark.common.apis.base.IcrDataRet;

public class AnimalPlantResActivity extends BaseAc<ActivityAnimalPlantResBinding> {
    /**
     * Static fields rather than intent extras, so they keep their values until overwritten;
     * initData dereferences sIcrDataRet and its baike_info, so both must be non-null before the
     * activity starts.
     */
    public static String sPicPath;
    public static IcrDataRet sIcrDataRet;
    public static int sType;
    /**
     * True when the screen shows an existing history record: the delete button is shown and
     * initData adds no new record.
     */
    public static boolean isDel;

    @Override
    public int onCreate() {
        return R.layout.activity_animal_plant_res;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(this::handleBack);
        mDataBinding.ivDel.setVisibility(isDel ? View.VISIBLE : View.GONE);
        mDataBinding.ivDel.setOnClickListener(this::handleDelete);
        mDataBinding.ivColl.setOnClickListener(this::handleColl);
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(sPicPath).into(mDataBinding.ivImage);
        mDataBinding.tvName.setText(sIcrDataRet.name);
        mDataBinding.tvDesc.setText(sIcrDataRet.baike_info.description);
        // Score is treated as a fraction: 0.873 times 100 is 87.3, formatted with no decimals as
        // 87, and shown after the similarity label as 87%.
        mDataBinding.tvSimilarity.setText(getText(R.string.similarity) + String.format("%.0f", sIcrDataRet.score * 100.0) + "%");

        List<IdentifyRecordBean> identifyRecordBeans = IdentifyRecordStore.getCollList();
        // Selects the collect button when any collected record's first picture path equals this
        // picture. The loop does not stop at the first match, and each record must have at least
        // one path.
        if (CollectionUtils.isNotEmpty(identifyRecordBeans)) {
            for (IdentifyRecordBean bean : identifyRecordBeans) {
                if (bean.getsPicPath().get(0).equals(sPicPath)) {
                    mDataBinding.ivColl.setSelected(true);
                }
            }
        }

        // Unless the screen was opened from the history, a new history record is appended, built
        // from the name and description just displayed.
        List<IdentifyRecordBean> allRecords = IdentifyRecordStore.getRecordList();
        // A null or empty stored list is replaced by a new list so the add below has somewhere to
        // go.
        if (CollectionUtils.isEmpty(allRecords)) {
            allRecords = new ArrayList<>();
        }
        if (!isDel) allRecords.add(new IdentifyRecordBean(Arrays.asList(sPicPath), mDataBinding.tvName.getText().toString(), mDataBinding.tvDesc.getText().toString(), sType));
        // Saved even when isDel is true, which writes the list back without changes.
        IdentifyRecordStore.saveRecordList(allRecords);
    }

    //处理返回
    private void handleBack(View view) {
        onBackPressed();
    }

    //处理删除
    private void handleDelete(View view) {
        DelDialog delDialog = new DelDialog(mContext);
        // setColl(false) here and setColl(true) in handleColl tell the dialog which of the two
        // confirmations it is for.
        delDialog.setColl(false);
        delDialog.setListener(new DelDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                List<IdentifyRecordBean> allRecords = IdentifyRecordStore.getRecordList();
                // Removes every history record whose first path matches, stepping i back after
                // each removal. With matches at 1 and 2, removing 1 shifts the other into slot 1,
                // and i-- makes the next pass test index 1 again.
                for (int i = 0; i < allRecords.size(); i++) {
                    if (allRecords.get(i).getsPicPath().get(0).equals(sPicPath)) {
                        allRecords.remove(i);
                        i--;
                    }
                }
                IdentifyRecordStore.saveRecordList(allRecords);
                ToastUtils.showShort(getText(R.string.delete_s));
                // Closes the screen once the shown record has been deleted.
                finish();
            }
        });
        delDialog.show();
    }

    //处理收藏
    private void handleColl(View view) {
        // The selected state means the picture is already collected: a selected button asks for
        // confirmation before removing it, and an unselected one collects at once.
        if (mDataBinding.ivColl.isSelected()) {
            DelDialog delDialog = new DelDialog(mContext);
            delDialog.setColl(true);
            delDialog.setListener(new DelDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    cancelColl(sPicPath);
                }
            });
            delDialog.show();
        } else {
            addColl();
        }
    }

    //收藏
    private void addColl() {
        List<IdentifyRecordBean> allRecords = IdentifyRecordStore.getCollList();
        if (CollectionUtils.isEmpty(allRecords)) {
            allRecords = new ArrayList<>();
        }
        // No duplicate check is made here. Only the button state stops repeated adds, because a
        // second tap takes the remove path.
        allRecords.add(new IdentifyRecordBean(Arrays.asList(sPicPath), mDataBinding.tvName.getText().toString(), mDataBinding.tvDesc.getText().toString(), sType));
        IdentifyRecordStore.saveCollList(allRecords);
        mDataBinding.ivColl.setSelected(true);
    }

    //取消收藏
    private void cancelColl(String picPath) {
        List<IdentifyRecordBean> recordBeans = IdentifyRecordStore.getCollList();
        // With nothing stored there is nothing to remove, and the button state is left as it is.
        if (recordBeans == null || recordBeans.size() <= 0) {
            return;
        }
        // Same backward step as in handleDelete, so every collected entry for this picture is
        // removed.
        for (int i = 0; i < recordBeans.size(); i++) {
            if (recordBeans.get(i).getsPicPath().get(0).equals(picPath)) {
                recordBeans.remove(i);
                i--;
            }
        }
        IdentifyRecordStore.saveCollList(recordBeans);
        // The button is cleared only after the save, so it matches the stored list.
        mDataBinding.ivColl.setSelected(false);
    }
}
