/*
 * Shows each Banner_Model as an image loaded by Glide and makes the image open the banner's link.
 * An empty open_url shows a toast instead, and any other value is parsed as a URI and handed to
 * whatever activity handles ACTION_VIEW.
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

public class Banner_Adapter extends RecyclerView.Adapter<BannerViewHolder> {

    Context context;
    List<Banner_Model> banner_model;

    public Banner_Adapter(Context context, List<Banner_Model> banner_model) {
        this.context = context;
        this.banner_model = banner_model;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_banner,parent,false);
        return new BannerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final BannerViewHolder holder, final int position) {


        // Glide loads asynchronously and replaces any earlier load into the same recycled view, so
        // a reused row does not keep the previous banner.
        Glide.with(context).load(banner_model.get(position).getImage_url()).into(holder.show_banner_image);

        holder.show_banner_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The link is read at click time using the position captured at bind. Only the
                // empty string counts as no link, and equals is called on the value itself, so
                // open_url must be non-null.
                if (banner_model.get(position).getOpen_url().equals("")){
                    Toast.makeText(context, "Don't Have Any Link", Toast.LENGTH_SHORT).show();
                }
                else {

                    Intent app_open = new Intent(Intent.ACTION_VIEW, Uri.parse(banner_model.get(position).getOpen_url()));
                    // NEW_TASK lets the start succeed from a non-activity context; the other flags
                    // put the opened page in its own document task and leave it out of the
                    // history.
                    app_open.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(app_open);

                }


            }
        });

    }

    @Override
    public int getItemCount() {
        return banner_model.size();
    }
}
