/*
 * Holds the icon, title and coin views of one install_and_earn_layout row, looked up once when the
 * holder is made so App_Download_Adapter can refill them on every bind without repeated
 * findViewById calls.
 */
package com.TalneZo.shayari;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class App_Download_ViewHolder extends RecyclerView.ViewHolder {

    ImageView show_app_icon;
    TextView show_app_title,show_download_amount_tv;

    public App_Download_ViewHolder(@NonNull View itemView) {
        super(itemView);

        show_app_icon = itemView.findViewById(R.id.show_app_icon);
        show_app_title = itemView.findViewById(R.id.show_app_title);
        show_download_amount_tv = itemView.findViewById(R.id.show_download_amount_tv);


    }
}
