/*
 * Fills the detail layout once from the static stkResBean, loading the picture with Glide; nothing
 * is reloaded on return.
 */
package flc.ast.activity;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMovieDetailBinding;

import hjdksg.nbhjfk.dldk.R;

import stark.common.bean.StkResBean;

/**
 * Shows one movie: its picture, name and description.
 */
public class MovieDetailActivity extends BaseAc<ActivityMovieDetailBinding> {

    /**
     * Set before starting this activity.
     */
    public static StkResBean stkResBean;

    @Override
    public int onCreate() {
        return R.layout.activity_movie_detail;
    }

    @Override
    public void initView() {
        // stkResBean must be set before the start; it is read only here in initView, so a later
        // change is not shown.
        Glide.with(this).load(stkResBean.getThumbUrl()).into(mDataBinding.ivImg);
        mDataBinding.tvName.setText(stkResBean.getName());
        mDataBinding.tvDesc.setText(stkResBean.getDesc());
    }

    @Override
    public void initData() {
    }
}
