/*
 * Backs the library management list with an in-memory list of LibraryItem, one row per item
 * showing its name and URL with edit and delete buttons. getView recycles rows through a
 * ViewHolder kept in the view tag. On each bind it copies the item's id, name and URL into keyed
 * tags on the buttons. The click handlers read those tags back and call onEditLibrary or
 * onDeleteLibrary on the ManageLibrary screen.
 */
package com.prilano.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.globalvars.MyApp;
import com.prilano.items.LibraryItem;
import com.prilano.settings2.ManageLibrary;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class ManageLibraryAdapter extends BaseAdapter {
    private ManageLibrary vMLibrary;
    private LayoutInflater inflater = null;
    ArrayList<LibraryItem> libraryItems;
    private MyApp vMyApp;

    public ManageLibraryAdapter(ManageLibrary mLibrary, ArrayList<LibraryItem> items) {
        vMLibrary = mLibrary;
        vMyApp = (MyApp) vMLibrary.getApplicationContext();
        // The inflater is taken from the screen once in the constructor and reused for every new
        // row.
        inflater = (LayoutInflater) vMLibrary.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        libraryItems = items;
    }

    @Override
    public int getCount() {
        return libraryItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the LibraryItem itself, while getItemId returns only the position.
        return libraryItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        TextView txtName;
        TextView txtURL;
        Button btnEdit;
        Button btnDelete;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_manage_library, null);
            holder = new ViewHolder();
            holder.txtName = convertView.findViewById(R.id.txtName);
            holder.txtURL = convertView.findViewById(R.id.txtURL);
            holder.btnEdit = convertView.findViewById(R.id.btnEdit);
            holder.btnDelete = convertView.findViewById(R.id.btnDelete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LibraryItem item = libraryItems.get(position);
        holder.txtName.setText(item.vName);
        holder.txtURL.setText(item.vURL);

        // String resource ids serve only as unique tag keys, which lets one button carry several
        // values. The tags are rewritten on every bind, so a recycled button always holds the
        // current row's item.
        holder.btnEdit.setTag(R.string._temp_object, item.vID);
        holder.btnEdit.setTag(R.string._temp_object_2, item.vName);
        holder.btnEdit.setTag(R.string._temp_object_3, item.vURL);
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String vID = (String) view.getTag(R.string._temp_object);
                String vName = (String) view.getTag(R.string._temp_object_2);
                String vURL = (String) view.getTag(R.string._temp_object_3);
                Log.e("", "");
                vMLibrary.onEditLibrary(vID, vName, vURL);
            }
        });

        // Delete needs only the id and name, so the URL key is not set on this button.
        holder.btnDelete.setTag(R.string._temp_object, item.vID);
        holder.btnDelete.setTag(R.string._temp_object_2, item.vName);
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String vID = (String) view.getTag(R.string._temp_object);
                String vName = (String) view.getTag(R.string._temp_object_2);
                vMLibrary.onDeleteLibrary(vID, vName);
            }
        });
        return convertView;
    }
}
