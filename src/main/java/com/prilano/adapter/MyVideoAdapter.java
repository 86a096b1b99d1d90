/*
 * Shows a list of MyVideo items as rows built from ItemVideoBinding. Each row has a cover picture
 * loaded by Glide and the title, and its category line is hidden. Taps go to the single listener
 * given through setItemClickListener, which has to be set before any row is tapped.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.services.model.MyVideo;

import java.util.ArrayList;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ItemVideoBinding;

public class MyVideoAdapter extends RecyclerView.Adapter<MyVideoAdapter.ViewHolder> {
    ItemClickListener mListener;

    private Context context;
    private ArrayList<MyVideo> myVideos;
    private String TAG = MyVideoAdapter.class.getName();

    public MyVideoAdapter(Context context, ArrayList<MyVideo> myVideos) {
        this.context = context;
        this.myVideos = myVideos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemVideoBinding binding = ItemVideoBinding.inflate(inflater, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The click reports the position bound here, together with the item at that index in
        // myVideos.
        holder.binding.getRoot().setOnClickListener(view -> mListener.onItemClick(position, this.myVideos.get(position)));

        // The vdo_cover drawable shows while the cover loads, and stays in place if the load
        // fails, for example on an unreachable cover URL.
        Glide.with(context)
                .load(this.myVideos.get(position).getCoverurl())
                .error(R.drawable.vdo_cover)
                .placeholder(R.drawable.vdo_cover)
                .into(holder.binding.videoImage);

        holder.binding.videoName.setText(myVideos.get(position).getTitle());
        // Rows from this adapter never show a category.
        holder.binding.videoCategory.setVisibility(View.GONE);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemVideoBinding binding;
        public ViewHolder(ItemVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position, MyVideo item);
    }

    @Override
    public int getItemCount() {
        // If myVideos is null, size() throws and the catch reports 0 rows, so nothing is drawn.
        try {
            return myVideos.size();
        } catch (Exception e) {
            return 0;
        }
    }

    public void setItemClickListener(ItemClickListener ItemClickListener) {
        this.mListener=ItemClickListener;
    }
}
