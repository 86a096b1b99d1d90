/*
 * Lists ebook contents in one of two layouts chosen by typeShow. A value of 0 gives a compact
 * thumbnail with cover and title; any other value gives a full card that adds author, publisher,
 * print year and main category. onCreateViewHolder and onBindViewHolder branch on the same
 * typeShow, and the ViewHolder constructor used decides which of its two binding fields is filled.
 * Covers load through Glide with the splash screen as placeholder and error image, and taps go to
 * the listener with the position and Content.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.services.model.Content;

import java.util.ArrayList;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ItemEbookBinding;
import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ItemThumbnailBinding;

public class EbookAdapter extends RecyclerView.Adapter<EbookAdapter.ViewHolder>{
    private String TAG = EbookAdapter.class.getName();
    private Context context;
    private ArrayList<Content> contents;
    /**
     * Set only in the constructor, which keeps creation and binding on the same layout;
     * getItemViewType is not overridden, so all rows share one view type.
     */
    private int typeShow;
    ItemClickListener mListener;

    public EbookAdapter(Context context, ArrayList<Content> contents,int typeShow) {
        this.context = context;
        this.contents = contents;
        this.typeShow = typeShow;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if(typeShow==0){//thumbnail
            ItemThumbnailBinding thumbnailBinding = ItemThumbnailBinding.inflate(inflater,parent,false);
            return new EbookAdapter.ViewHolder(thumbnailBinding);
        }else{//full
            ItemEbookBinding ebookBinding = ItemEbookBinding.inflate(inflater,parent,false);
            return new EbookAdapter.ViewHolder(ebookBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if(typeShow==0){
            // The listener receives the position captured when this row was bound.
            holder.thumbnailBinding.getRoot().setOnClickListener(view -> mListener.onItemClick(position,contents.get(position)));
            Glide.with(context).load(contents.get(position).getCoverurl()).error(R.drawable.splash_screen).placeholder(R.drawable.splash_screen).into(holder.thumbnailBinding.thumbnailImage);
            holder.thumbnailBinding.thumbnailTitle.setText(contents.get(position).getNode_title());
        }else{
            holder.ebookBinding.getRoot().setOnClickListener(view -> mListener.onItemClick(position,contents.get(position)));
            Glide.with(context).load(contents.get(position).getCoverurl()).error(R.drawable.splash_screen).placeholder(R.drawable.splash_screen).into(holder.ebookBinding.ebookImage);
            holder.ebookBinding.ebookName.setText(contents.get(position).getNode_title());
            // Each detail line is a fixed label followed by the field value; string concatenation
            // prints a null field as the text null.
            holder.ebookBinding.ebookAuthor.setText("ผู้แต่ง : "+contents.get(position).getAuthor());
            holder.ebookBinding.ebookPublisher.setText("สำนักพิมพ์ : "+contents.get(position).getPublisher_name());
            holder.ebookBinding.ebookYear.setText("ปีที่พิมพ์ : "+contents.get(position).getPrint_year());
            holder.ebookBinding.ebookCategory.setText("หมวดหลัก : "+contents.get(position).getCategory_name());
        }
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    public void setItemClickListener(ItemClickListener listener){
        this.mListener = listener;
    }

    /**
     * Exactly one of the two binding fields is non-null, depending on which constructor built the
     * holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemThumbnailBinding thumbnailBinding;
        ItemEbookBinding ebookBinding;
        public ViewHolder(@NonNull ItemThumbnailBinding itemView) {
            super(itemView.getRoot());
            this.thumbnailBinding = itemView;
        }
        public ViewHolder(@NonNull ItemEbookBinding itemView) {
            super(itemView.getRoot());
            this.ebookBinding = itemView;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position,Content content);
    }
}
