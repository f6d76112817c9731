/*
 * Looks up the title, open-time label, icon and action button of one open_and_earn_layout row
 * once. Open_And_Earn_Adapter can then set text, load the icon and attach the open-or-install
 * handler on every bind.
 */
package com.TalneZo.shayari;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class Open_And_Earn_ViewHolder extends RecyclerView.ViewHolder {

    TextView show_app_title,show_open_time;
    ImageView show_app_icon;
    Button open_and_install_btn;

    public Open_And_Earn_ViewHolder(@NonNull View itemView) {
        super(itemView);

        show_app_title = itemView.findViewById(R.id.show_app_title);
        show_open_time = itemView.findViewById(R.id.show_open_time);
        show_app_icon = itemView.findViewById(R.id.show_app_icon);
        open_and_install_btn = itemView.findViewById(R.id.open_and_install_btn);

    }
}
