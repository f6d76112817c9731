/*
 * Keeps the banner image view of one custom_banner row, found once so Banner_Adapter can reuse it
 * on every bind.
 */
package com.TalneZo.shayari;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class BannerViewHolder extends RecyclerView.ViewHolder{

    ImageView show_banner_image;

    public BannerViewHolder(@NonNull View itemView) {
        super(itemView);

        show_banner_image = itemView.findViewById(R.id.show_banner_image);

    }
}
