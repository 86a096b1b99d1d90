/*
 * Lists Content items in one of two layouts, picked once by typeShow: 0 gives the
 * ItemThumbnailVideoBinding tile and any other value gives the ItemVideoBinding row. The holder
 * stores only the binding for that mode, and onBindViewHolder tests the same flag to know which
 * one to fill. Because both read the same field, typeShow and the holder type always agree within
 * one adapter. Both modes load getCoverurl through Glide with vdo_cover as placeholder and error
 * image, show getNode_title, and pass the position and item of a tapped entry to the listener set
 * by setItemClickListener.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.services.model.Content;

import java.util.ArrayList;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ItemThumbnailVideoBinding;
import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ItemVideoBinding;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    ItemClickListener mListener;

    private Context context;
    private ArrayList<Content> contents;
    private final String TAG = VideoAdapter.class.getName();
    /**
     * 0 selects the thumbnail tile, and any other value, such as 1, selects the full video row.
     */
    private int typeShow;

    public VideoAdapter(Context context, ArrayList<Content> contents, int typeShow) {
        this.context = context;
        this.contents = contents;
        this.typeShow = typeShow;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // viewType is not consulted, so all holders of this adapter share one layout.
        if(this.typeShow==0){
            ItemThumbnailVideoBinding binding = ItemThumbnailVideoBinding.inflate(inflater, parent, false);
            ViewHolder viewHolder = new ViewHolder(binding);
            return viewHolder;
        } else {
            ItemVideoBinding binding = ItemVideoBinding.inflate(inflater, parent, false);
            ViewHolder viewHolder = new ViewHolder(binding);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only thumbnailBinding is set in this mode, and only videoBinding in the other.
        if(this.typeShow==0) {

            holder.thumbnailBinding.getRoot().setOnClickListener(view -> mListener.onItemClick(position, contents.get(position)));
            Glide.with(context)
                    .load(contents.get(position).getCoverurl())
                    .error(R.drawable.vdo_cover)
                    .placeholder(R.drawable.vdo_cover)
                    .into(holder.thumbnailBinding.thumbnailImage);

        holder.thumbnailBinding.thumbnailTitle.setText(contents.get(position).getNode_title());
        }
        else{
            holder.videoBinding.getRoot().setOnClickListener(view -> mListener.onItemClick(position, this.contents.get(position)));

            Glide.with(context)
                    .load(contents.get(position).getCoverurl())
                    .error(R.drawable.vdo_cover)
                    .placeholder(R.drawable.vdo_cover)
                    .into(holder.videoBinding.videoImage);

            holder.videoBinding.videoName.setText(contents.get(position).getNode_title());
            // Only the row layout shows a category, as a fixed Thai label followed by
            // getCategory_name.
            holder.videoBinding.videoCategory.setText("หมวดหลัก : " + contents.get(position).getCategory_name());
        }
    }

    /**
     * There is one constructor per layout, and the binding field for the other layout stays null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemVideoBinding videoBinding;
        ItemThumbnailVideoBinding thumbnailBinding;

        public ViewHolder(ItemVideoBinding videoBinding) {
            super(videoBinding.getRoot());
            this.videoBinding = videoBinding;
        }

        public ViewHolder(ItemThumbnailVideoBinding thumbnailBinding) {
            super(thumbnailBinding.getRoot());
            this.thumbnailBinding = thumbnailBinding;
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position, Content item);
    }

    @Override
    public int getItemCount() {
        // contents must be non-null, since size() is called on it directly.
        return contents.size();
    }

    public void setItemClickListener(ItemClickListener ItemClickListener) {
        this.mListener=ItemClickListener;
    }
}
