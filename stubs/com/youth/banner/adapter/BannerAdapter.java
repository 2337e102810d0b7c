/*
 * Stand-in for the banner library's adapter: the served library has no static a(adapter, position,
 * view). A click on a banner item is handed on to the listener set on the adapter, with that item.
 */
package com.youth.banner.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnBannerListener<T> {
        void onBannerClick(T data, int position);
    }

    protected final List<T> mDatas;
    private OnBannerListener<T> mOnBannerListener;

    public BannerAdapter(List<T> datas) {
        mDatas = datas;
    }

    public void setOnBannerListener(OnBannerListener<T> listener) {
        mOnBannerListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public static <T> void a(BannerAdapter<T, ?> adapter, int position, View view) {
        if (adapter.mOnBannerListener != null) {
            adapter.mOnBannerListener.onBannerClick(adapter.mDatas.get(position), position);
        }
    }
}
