/*
 * Has five tool entries, each starting the picture picker with a type. The three picture tools use
 * SelectPicActivity's constants, and 8 and 9 are types the picker hands on to IdentifyActivity.
 */
package flc.ast.fragment;

import app.databinding.ToolGridBaseBinding;

import flc.ast.activity.SelectPicActivity;

import shi.wan.wu.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The picture tools: each entry opens the picker for its type (SelectPicActivity).
 */
public class ToolsFragment extends BaseNoModelFragment<ToolGridBaseBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_tools;
    }

    @Override
    public void initView() {
        mDataBinding.ivBeautify.setOnClickListener(v -> SelectPicActivity.start(mContext, SelectPicActivity.TYPE_BEAUTIFY));
        mDataBinding.ivFreeJoin.setOnClickListener(v -> SelectPicActivity.start(mContext, SelectPicActivity.TYPE_PUZZLE));
        mDataBinding.ivLongJoin.setOnClickListener(v -> SelectPicActivity.start(mContext, SelectPicActivity.TYPE_LONG_JOIN));
        // 8 and 9 reach the picker's default case, so each takes exactly one picture and goes to
        // IdentifyActivity.
        mDataBinding.ivPicToText.setOnClickListener(v -> SelectPicActivity.start(mContext, 8));
        mDataBinding.ivPhotoTranslation.setOnClickListener(v -> SelectPicActivity.start(mContext, 9));
    }

    @Override
    public void initData() {
    }
}
