/*
 * Caches the GIF-capable icon, title and description views of one notification_layout row for
 * Notification_Adapter. The icon field is looked up by the id show_notficition_image, so the
 * layout must define that exact id.
 */
package com.TalneZo.shayari;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import pl.droidsonroids.gif.GifImageView;

class NotificationViewHolder extends RecyclerView.ViewHolder {

    TextView show_notifition_title, show_notification_dec;
    GifImageView show_notficition_icon;

    public NotificationViewHolder(@NonNull View itemView) {
        super(itemView);

        show_notficition_icon = itemView.findViewById(R.id.show_notficition_image);
        show_notifition_title = itemView.findViewById(R.id.show_notifition_title);
        show_notification_dec = itemView.findViewById(R.id.show_notification_dec);

    }
}
