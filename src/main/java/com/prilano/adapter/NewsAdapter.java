/*
 * Lists News items in one of two layouts, chosen once by typeShow in the constructor: 0 gives the
 * ItemNewsBinding row and any other value gives the ItemThumbnailGridBinding tile. The same flag
 * steers both onCreateViewHolder and onBindViewHolder, so a holder always carries the binding that
 * bind reads, and its other binding field stays null. Each entry shows the image at getUrl_img
 * through Glide and the title, and passes taps to the listener set by setItemClickListener.
 */
package com.prilano.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.services.model.News;

import java.util.ArrayList;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ItemNewsBinding;
import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ItemThumbnailGridBinding;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    ItemClickListener mListener;

    private Context context;
    private ArrayList<News> news;
    private String TAG = NewsAdapter.class.getName();
    /**
     * Layout mode, fixed at construction: 0 selects the news row, and any other value, such as 1
     * or -1, selects the grid tile.
     */
    private int typeShow;

    public NewsAdapter(Context context, ArrayList<News> news, int typeShow) {
        this.context = context;
        this.news = news;
        this.typeShow = typeShow;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is ignored and the choice rests only on typeShow, so every holder in one
        // adapter has the same layout.
        if (this.typeShow == 0){
            ItemNewsBinding binding = ItemNewsBinding.inflate(inflater, parent, false);
            ViewHolder viewHolder = new ViewHolder(binding);
            return viewHolder;
        }else {
            ItemThumbnailGridBinding binding = ItemThumbnailGridBinding.inflate(inflater, parent, false);
            ViewHolder viewHolder = new ViewHolder(binding);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Must match the branch in onCreateViewHolder: in this mode only binding is set, and in
        // the else branch only gridBinding.
        if (this.typeShow==0){
            holder.binding.getRoot().setOnClickListener(view -> mListener.onItemClick(position, news.get(position)));

            // splash_screen fills the image view while loading and stays there after a failed
            // load.
            Glide.with(this.context)
                    .load(this.news.get(position).getUrl_img())
                    .error(R.drawable.splash_screen)
                    .placeholder(R.drawable.splash_screen)
                    .into(holder.binding.newsImage);

            holder.binding.newsTitle.setText(news.get(position).getTitle());

            // Logs each bound image URL at debug level.
            Log.d(TAG, "url image : " + this.news.get(position).getUrl_img());
        }
        else {
            holder.gridBinding.getRoot().setOnClickListener(view -> mListener.onItemClick(position, news.get(position)));

            Glide.with(this.context)
                    .load(this.news.get(position).getUrl_img())
                    .error(R.drawable.splash_screen)
                    .placeholder(R.drawable.splash_screen)
                    .into(holder.gridBinding.thumbnailImage);

            holder.gridBinding.thumbnailTitle.setText(news.get(position).getTitle());

            Log.d(TAG, "url image : " + this.news.get(position).getUrl_img());
        }
    }

    /**
     * There is one constructor per layout, and whichever one is used leaves the other binding
     * field null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemNewsBinding binding;
        ItemThumbnailGridBinding gridBinding;

        public ViewHolder(ItemNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewHolder(ItemThumbnailGridBinding gridBinding) {
            super(gridBinding.getRoot());
            this.gridBinding = gridBinding;
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position, News item);
    }

    @Override
    public int getItemCount() {
        // news must be non-null, since size() is called on it directly.
        return news.size();
    }

    public void setItemClickListener(ItemClickListener ItemClickListener) {
        this.mListener=ItemClickListener;
    }
}
