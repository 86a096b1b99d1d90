/*
 * Builds a row of page indicator dots for a list of banners, one dot per banner. Each dot is
 * inflated from its view binding in onCreateViewHolder. onBindViewHolder then marks only the dot
 * whose position equals currentItem as selected, so the selected drawable state shows which banner
 * is current.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilano.services.model.Banner;

import java.util.ArrayList;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ItemIndicatorCircleBinding;

public class BannerIndicatorAdapter extends RecyclerView.Adapter<BannerIndicatorAdapter.ViewHolder>{
    private String TAG = BannerIndicatorAdapter.class.getName();
    private Context context;
    private ArrayList<Banner> banners;
    /**
     * Position of the highlighted dot, set only in the constructor; a value outside 0 to size
     * minus one leaves every dot unselected.
     */
    private int currentItem;
    ItemClickListener mListener;

    public BannerIndicatorAdapter(Context context, ArrayList<Banner> banners,int currentItem) {
        this.context = context;
        this.banners = banners;
        this.currentItem = currentItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemIndicatorCircleBinding binding = ItemIndicatorCircleBinding.inflate(inflater,parent,false);
        return new BannerIndicatorAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // With three banners and currentItem 1, positions 0 and 2 are unselected and position 1 is
        // selected.
        holder.binding.itemIndicatorBanner.setSelected(currentItem==position);
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemIndicatorCircleBinding binding;
        public ViewHolder(@NonNull ItemIndicatorCircleBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position,Banner banner);
    }
}
