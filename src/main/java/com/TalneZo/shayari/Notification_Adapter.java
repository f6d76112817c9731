/*
 * Renders each Notification_Model as an optional image, a title and a description, and makes the
 * whole row open the entry's link. Rows with an empty image URL hide the icon. Rows with an empty
 * link show a toast instead of opening anything.
 */
package com.TalneZo.shayari;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class Notification_Adapter extends RecyclerView.Adapter<NotificationViewHolder> {

    private Context context;
    private List<Notification_Model> notification_model;


    public Notification_Adapter(Context context, List<Notification_Model> notification_model) {
        this.context = context;
        this.notification_model = notification_model;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_layout, parent, false);
        return new NotificationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, final int position) {

        // The load starts even when the URL is empty; the visibility check at the end of this
        // method then hides the icon for that case.
        Glide.with(context).load(notification_model.get(position).getImageUrl()).into(holder.show_notficition_icon);
        holder.show_notifition_title.setText(notification_model.get(position).getTitle());
        holder.show_notification_dec.setText(notification_model.get(position).getDec());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The model is read again at click time using the position captured at bind, so
                // the list must still hold an entry at that index.
                if (notification_model.get(position).getOpenUrl().equals("")) {
                    Toast.makeText(context, "Don't Have Any Link", Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notification_model.get(position).getOpenUrl()));
                    // Same flags as the banner link: NEW_TASK permits starting from the stored
                    // context, and the others open the link in a separate document task with no
                    // history entry.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

            }
        });

        // Visibility is set in both branches because holders are recycled. A row that hid its icon
        // for one entry must show it again when rebound to an entry that has an image.
        if (notification_model.get(position).getImageUrl().equals("")){
            holder.show_notficition_icon.setVisibility(View.GONE);
        }
        else {
            holder.show_notficition_icon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return notification_model.size();
    }
}
