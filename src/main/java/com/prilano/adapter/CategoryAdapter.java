/*
 * Shows a list of categories, each row with an image loaded by Glide, a category name and a
 * subcategory name. Taps are passed to an ItemClickListener with the row position and its
 * Category, so setItemClickListener must be called before any row is tapped.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.services.model.Category;

import java.util.ArrayList;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ItemCategoryBinding;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder>{
    private Context context;
    private ArrayList<Category> categories;
    ItemClickListener mListener;

    public CategoryAdapter(Context context, ArrayList<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemCategoryBinding binding = ItemCategoryBinding.inflate(inflater,parent,false);
        return new CategoryAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The listener field is read when the tap happens, not at bind time, so it may be set
        // after binding; the position, however, is fixed when the row is bound.
        holder.binding.getRoot().setOnClickListener(view -> mListener.onItemClick(position,categories.get(position)));
        // The splash screen drawable is shown while the image loads and also if loading fails, so
        // a row never shows an empty image slot.
        Glide.with(context).load(categories.get(position).getUrl_img()).error(R.drawable.splash_screen).placeholder(R.drawable.splash_screen).into(holder.binding.categoryImage);
        holder.binding.categoryName.setText(categories.get(position).getCategory_name());
        holder.binding.subcategoryName.setText(categories.get(position).getSub_category_name());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public void setItemClickListener(ItemClickListener listener){
        this.mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCategoryBinding binding;

        public ViewHolder(@NonNull ItemCategoryBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position,Category category);
    }
}
