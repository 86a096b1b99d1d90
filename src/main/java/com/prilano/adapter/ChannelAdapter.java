/*
 * Lists channels as tappable rows, each showing a title and one of two fixed drawable images.
 * Bound rows forward taps, with their position and Channel, to the listener set through
 * setItemClickListener. That listener must be set before a tap, since the click lambda calls it
 * directly.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.services.model.Channel;

import java.util.ArrayList;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ItemChannelBinding;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ViewHolder>{
    private String TAG = ChannelAdapter.class.getName();
    private Context context;
    private ArrayList<Channel> channels;
    ItemClickListener mListener;

    public ChannelAdapter(Context context, ArrayList<Channel> channels) {
        this.context = context;
        this.channels = channels;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemChannelBinding binding = ItemChannelBinding.inflate(inflater,parent,false);
        return new ChannelAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The position passed to the listener is the one captured when this row was bound.
        holder.channelBinding.getRoot().setOnClickListener(view -> mListener.onItemClick(position,channels.get(position)));
        // The image depends only on position, not on channel data: with three channels, position 0
        // shows channel01 and positions 1 and 2 show channel02. Both branches set the image, so a
        // recycled view never keeps the image of its previous row.
        if(position==0){
            holder.channelBinding.channelImage.setImageResource(R.drawable.channel01);
        }else{
            holder.channelBinding.channelImage.setImageResource(R.drawable.channel02);
        }
        holder.channelBinding.channelTitle.setText(channels.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemChannelBinding channelBinding;
        public ViewHolder(@NonNull ItemChannelBinding itemView) {
            super(itemView.getRoot());
            this.channelBinding = itemView;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position,Channel channel);
    }
}
