/*
 * Binds a list of App_Download_Model entries to RecyclerView rows, each showing an app title, an
 * icon loaded by Glide and a coin amount. Tapping a row opens the app_download screen and passes
 * that entry's five values as intent extras, so that screen needs no access to the list. The list
 * is held by reference, so changes to it appear only after the adapter is notified.
 */
package com.TalneZo.shayari;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class App_Download_Adapter extends RecyclerView.Adapter<App_Download_ViewHolder> {

    Context context;
    List<App_Download_Model> app_download_model;

    public App_Download_Adapter(Context context, List<App_Download_Model> app_download_model) {
        this.context = context;
        this.app_download_model = app_download_model;
    }

    @NonNull
    @Override
    public App_Download_ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; passing
        // the parent still lets the layout's size parameters apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.install_and_earn_layout, parent, false);
        return new App_Download_ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull App_Download_ViewHolder holder, final int position) {

        // All five values are read once into final locals so the click listener below can capture
        // them; a tap sends the entry as it was when the row was bound.
        final String app_title = app_download_model.get(position).getApp_title();
        final String app_icon = app_download_model.get(position).getIcon_url();
        final String download_url = app_download_model.get(position).getDownload_url();
        final String package_name = app_download_model.get(position).getPackage_name();
        final String download_coin = app_download_model.get(position).getDownload_coin();


        holder.show_app_title.setText(app_title);
        Glide.with(context).load(app_icon).into(holder.show_app_icon);
        holder.show_download_amount_tv.setText(download_coin);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These extra keys must match the ones the app_download screen reads; renaming one
                // here makes that screen find nothing under the old name.
                Intent intent = new Intent(context,app_download.class);
                intent.putExtra("app_title",app_title);
                intent.putExtra("app_icon",app_icon);
                intent.putExtra("download_url",download_url);
                intent.putExtra("package_name",package_name);
                intent.putExtra("download_coin",download_coin);
                context.startActivity(intent);
            }
        });



    }

    @Override
    public int getItemCount() {
        return app_download_model.size();
    }
}
